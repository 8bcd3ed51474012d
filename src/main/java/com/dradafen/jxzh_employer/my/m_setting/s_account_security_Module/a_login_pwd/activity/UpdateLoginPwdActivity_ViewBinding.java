/*
 * Connects UpdateLoginPwdActivity's three view fields and its submit button to the inflated
 * layout, and releases them again on unbind.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_login_pwd.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class UpdateLoginPwdActivity_ViewBinding implements Unbinder {
  private UpdateLoginPwdActivity target;

  private View submitView;

  public UpdateLoginPwdActivity_ViewBinding(final UpdateLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if an id is missing from source, Butter Knife fails and quotes the
    // field name in its message.
    target.loginPwdToolbar = Utils.findRequiredViewAsType(source, R.id.login_pwd_toolbar, "field 'loginPwdToolbar'", Toolbar.class);
    target.updateNewEt = Utils.findRequiredViewAsType(source, R.id.update_pwd_new, "field 'updateNewEt'", EditText.class);
    target.updateOldEt = Utils.findRequiredViewAsType(source, R.id.update_pwd_old, "field 'updateOldEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_pwd_sumbit, "method 'onClickView'");
    submitView = view;
    // The debouncing listener drops a rapid second tap and forwards the click to onClickView,
    // which filters on the submit id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateLoginPwdActivity target = this.target;
    // target doubles as the bound flag, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPwdToolbar = null;
    target.updateNewEt = null;
    target.updateOldEt = null;

    // submitView is kept only so its listener can be detached here.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
