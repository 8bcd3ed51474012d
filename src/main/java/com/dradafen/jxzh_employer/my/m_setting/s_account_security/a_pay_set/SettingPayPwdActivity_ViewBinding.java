/*
 * Binds SettingPayPwdActivity's toolbar by id and sends debounced taps on the next button to
 * onClickView; unbind clears both and may run only once.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_pay_set;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class SettingPayPwdActivity_ViewBinding implements Unbinder {
  private SettingPayPwdActivity target;

  private View viewSettingNext;

  public SettingPayPwdActivity_ViewBinding(final SettingPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.settingToolbar = Utils.findRequiredViewAsType(source, R.id.setting_toolbar, "field 'settingToolbar'", Toolbar.class);
    // The button is kept in a field only so unbind can detach its listener; the activity has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.setting_next, "method 'onClickView'");
    viewSettingNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPayPwdActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingToolbar = null;

    viewSettingNext.setOnClickListener(null);
    viewSettingNext = null;
  }
}
