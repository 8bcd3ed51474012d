/*
 * Binds WebPayActivity's toolbar, WebView and title TextView from the inflated view by id, and
 * clears them again on unbind.
 */
package com.dradafen.jxzh_employer.webview;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class WebPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value marks the bindings as already
   * cleared.
   */
  private WebPayActivity target;

  public WebPayActivity_ViewBinding(WebPayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the expected type,
    // so the layout must hold all three.
    target.webPayToolbar = Utils.findRequiredViewAsType(source, R.id.web_pay_toolbar, "field 'webPayToolbar'", Toolbar.class);
    target.wvWebPay = Utils.findRequiredViewAsType(source, R.id.wv_web_pay, "field 'wvWebPay'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WebPayActivity target = this.target;
    // unbind is single-use: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.webPayToolbar = null;
    target.wvWebPay = null;
    target.tvTitle = null;
  }
}
