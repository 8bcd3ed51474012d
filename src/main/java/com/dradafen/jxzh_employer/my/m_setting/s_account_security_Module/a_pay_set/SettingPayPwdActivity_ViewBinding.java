/*
 * Binds SettingPayPwdActivity's toolbar and routes taps on the next button to its onClickView.
 * unbind later undoes both, nulling the field and detaching the listener.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_pay_set;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class SettingPayPwdActivity_ViewBinding implements Unbinder {
  private SettingPayPwdActivity target;

  private View nextView;

  public SettingPayPwdActivity_ViewBinding(final SettingPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.settingToolbar = Utils.findRequiredViewAsType(source, R.id.setting_paypwd_toolbar, "field 'settingToolbar'", Toolbar.class);
    // The next button is looked up only as a plain View, because just its click is needed and no
    // field holds it.
    view = Utils.findRequiredView(source, R.id.setting_paypwd_next_tv, "method 'onClickView'");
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
    SettingPayPwdActivity target = this.target;
    // target doubles as the bound flag, so unbinding a second time throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingToolbar = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
