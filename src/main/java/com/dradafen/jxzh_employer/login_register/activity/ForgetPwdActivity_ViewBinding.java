/*
 * Binds ForgetPwdActivity's toolbar, get-code label and two input fields, and routes taps on the
 * get-code label and the next button to onClickView through debouncing listeners. unbind clears
 * the fields, detaches both listeners and throws if called twice.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * The same View as forgetpwdGetCodeTv, kept here so its listener can be removed after that field
   * is nulled.
   */
  private View getCodeView;

  private View nextView;

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.forgetpwdToolbar = Utils.findRequiredViewAsType(source, R.id.forgetpwd_toolbar, "field 'forgetpwdToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.forgetpwd_getcode_tv, "field 'forgetpwdGetCodeTv' and method 'onClickView'");
    target.forgetpwdGetCodeTv = Utils.castView(view, R.id.forgetpwd_getcode_tv, "field 'forgetpwdGetCodeTv'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.etPhoneForgetPwd = Utils.findRequiredViewAsType(source, R.id.et_phone_forget_pwd, "field 'etPhoneForgetPwd'", EditText.class);
    target.etCodeForgetPwd = Utils.findRequiredViewAsType(source, R.id.et_code_forget_pwd, "field 'etCodeForgetPwd'", EditText.class);
    // The next button has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.forgetpwd_next_tv, "method 'onClickView'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // target is cleared next, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetpwdToolbar = null;
    target.forgetpwdGetCodeTv = null;
    target.etPhoneForgetPwd = null;
    target.etCodeForgetPwd = null;

    // Detaching listeners drops their references to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
