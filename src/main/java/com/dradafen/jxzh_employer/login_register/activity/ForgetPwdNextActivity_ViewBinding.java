/*
 * Binds ForgetPwdNextActivity's toolbar, two password fields and confirm button, and routes taps
 * on the confirm button to onViewClicked. unbind clears all four fields, detaches the listener and
 * throws if called twice.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;

public class ForgetPwdNextActivity_ViewBinding implements Unbinder {
  private ForgetPwdNextActivity target;

  private View okResetView;

  public ForgetPwdNextActivity_ViewBinding(final ForgetPwdNextActivity target, View source) {
    this.target = target;

    View view;
    target.forgetpwdNextToolbar = Utils.findRequiredViewAsType(source, R.id.forgetpwd_next_toolbar, "field 'forgetpwdNextToolbar'", Toolbar.class);
    target.et1PwdReset = Utils.findRequiredViewAsType(source, R.id.et1_pwd_reset, "field 'et1PwdReset'", EditText.class);
    target.et2PwdReset = Utils.findRequiredViewAsType(source, R.id.et2_pwd_reset, "field 'et2PwdReset'", EditText.class);
    // One View serves as both the typed RTextView field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_ok_reset, "field 'tvOkReset' and method 'onViewClicked'");
    target.tvOkReset = Utils.castView(view, R.id.tv_ok_reset, "field 'tvOkReset'", RTextView.class);
    okResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdNextActivity target = this.target;
    // target is cleared next, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetpwdNextToolbar = null;
    target.et1PwdReset = null;
    target.et2PwdReset = null;
    target.tvOkReset = null;

    // Removing the listener drops its reference to the activity.
    okResetView.setOnClickListener(null);
    okResetView = null;
  }
}
