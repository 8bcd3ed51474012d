/*
 * Binds WebPreviewActivity's WebView, toolbar and title TextView from the inflated view by id, and
 * releases them on unbind.
 */
package com.dradafen.jxzh_employer.webview;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class WebPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; nulling it in unbind is what marks the binding as spent.
   */
  private WebPreviewActivity target;

  public WebPreviewActivity_ViewBinding(WebPreviewActivity target, View source) {
    this.target = target;

    // Lookups fail with an exception naming the field if an id is absent or has the wrong type, so
    // the layout must provide wv_web_preview, toolbar and tv_title.
    target.wvWebPreview = Utils.findRequiredViewAsType(source, R.id.wv_web_preview, "field 'wvWebPreview'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WebPreviewActivity target = this.target;
    // Calling unbind twice reaches this throw, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected after unbinding.
    target.wvWebPreview = null;
    target.toolbar = null;
    target.tvTitle = null;
  }
}
