/*
 * Connects RegisterSettingPwdActivity to its layout. It looks up five required views by id into
 * the activity's package-private fields and sends submit-button clicks to onClickView. unbind
 * nulls those fields and removes the listener.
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

public class RegisterSettingPwdActivity_ViewBinding implements Unbinder {
  private RegisterSettingPwdActivity target;

  private View certificationGoView;

  public RegisterSettingPwdActivity_ViewBinding(final RegisterSettingPwdActivity target,
      View source) {
    this.target = target;

    View view;
    target.registerSettingPwdToolbar = Utils.findRequiredViewAsType(source, R.id.register_settingpwd_toolbar, "field 'registerSettingPwdToolbar'", Toolbar.class);
    target.settingPwdPolicyAgreement = Utils.findRequiredViewAsType(source, R.id.register_settingPwd_PolicyAgreement, "field 'settingPwdPolicyAgreement'", TextView.class);
    target.registerSettingPwdCb = Utils.findRequiredViewAsType(source, R.id.register_setpwd_cb, "field 'registerSettingPwdCb'", CheckBox.class);
    target.rSetPwd = Utils.findRequiredViewAsType(source, R.id.register_setpwd_pwd, "field 'rSetPwd'", EditText.class);
    target.rSetPwdConfrim = Utils.findRequiredViewAsType(source, R.id.register_setpwd_confrim, "field 'rSetPwdConfrim'", EditText.class);
    // The submit button is bound for clicks only and kept in certificationGoView so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.register_certification_go, "method 'onClickView'");
    certificationGoView = view;
    // The debouncing listener ignores rapid repeat taps, which helps stop a quick double tap from
    // submitting the password twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSettingPwdActivity target = this.target;
    // Throws on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerSettingPwdToolbar = null;
    target.settingPwdPolicyAgreement = null;
    target.registerSettingPwdCb = null;
    target.rSetPwd = null;
    target.rSetPwdConfrim = null;

    // Clearing the listener releases the anonymous class that holds the activity.
    certificationGoView.setOnClickListener(null);
    certificationGoView = null;
  }
}
