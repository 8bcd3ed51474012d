/*
 * Binds only the toolbar of SettingPayPwdNextActivity, so there is no click listener to detach;
 * unbind nulls the field and throws if called twice.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_pay_set;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class SettingPayPwdNextActivity_ViewBinding implements Unbinder {
  private SettingPayPwdNextActivity target;

  public SettingPayPwdNextActivity_ViewBinding(SettingPayPwdNextActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no set_paypwd_toolbar view of type Toolbar.
    target.setPaypwdToolbar = Utils.findRequiredViewAsType(source, R.id.set_paypwd_toolbar, "field 'setPaypwdToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SettingPayPwdNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setPaypwdToolbar = null;
  }
}
