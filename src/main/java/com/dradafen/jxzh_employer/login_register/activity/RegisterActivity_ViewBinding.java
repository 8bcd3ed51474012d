/*
 * Wires RegisterActivity to its layout. The constructor looks up each required view by id, assigns
 * it to the activity's package-private fields and routes both buttons' clicks to onClickView;
 * unbind reverses all of it. The two button views are kept so their listeners can be removed
 * later.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View codeGoView;

  private View nextGoView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here; the quoted text names the field and method that needed it, for the
    // error message.
    view = Utils.findRequiredView(source, R.id.register_code_go, "field 'registerCodeGo' and method 'onClickView'");
    target.registerCodeGo = Utils.castView(view, R.id.register_code_go, "field 'registerCodeGo'", RTextView.class);
    codeGoView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to onClickView,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.registerToolbar = Utils.findRequiredViewAsType(source, R.id.register_toolbar, "field 'registerToolbar'", Toolbar.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.register_code_phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.register_code_code_et, "field 'codeEt'", EditText.class);
    target.registerAgreement = Utils.findRequiredViewAsType(source, R.id.register_agreement, "field 'registerAgreement'", TextView.class);
    target.registerSetpwdCb = Utils.findRequiredViewAsType(source, R.id.register_agreement_cb, "field 'registerSetpwdCb'", CheckBox.class);
    // The next button is bound only for clicks, so it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.register_next_go, "method 'onClickView'");
    nextGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerCodeGo = null;
    target.registerToolbar = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.registerAgreement = null;
    target.registerSetpwdCb = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    codeGoView.setOnClickListener(null);
    codeGoView = null;
    nextGoView.setOnClickListener(null);
    nextGoView = null;
  }
}
