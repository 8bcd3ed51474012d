/*
 * Binds the webView and toolbar fields of a SignContractActivity to the views with ids webView and
 * toolbar inside a root view, and nulls both fields on unbind. A missing id or a wrong type throws
 * during construction, and a second unbind throws IllegalStateException.
 */
package com.dradafen.jxzh_employer.orders.o_delay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class SignContractActivity_ViewBinding implements Unbinder {
  private SignContractActivity target;

  public SignContractActivity_ViewBinding(SignContractActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SignContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
  }
}
