/*
 * Connects LoginCodeActivity to its layout. The constructor fills the send-code button, both text
 * fields, the agreement checkbox and its text from source by ID. It attaches debouncing click
 * listeners that forward to target.onClickView for the send-code button, the register link and the
 * login button. It keeps those three views so that unbind can detach their listeners after nulling
 * the target's fields.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  private View viewVerificationCodeGo;

  private View viewRegisterGo;

  private View viewLoginGo;

  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    // The send-code view is both a bound field and a click target, so it is found once and then
    // cast to RTextView; a missing ID or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.verification_code_go, "field 'verificationCodeGo' and method 'onClickView'");
    target.verificationCodeGo = Utils.castView(view, R.id.verification_code_go, "field 'verificationCodeGo'", RTextView.class);
    viewVerificationCodeGo = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just accepted,
    // so a fast double tap leads to a single onClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etPhoneVerificationLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_verification_login, "field 'etPhoneVerificationLogin'", EditText.class);
    target.etCodeVerificationLogin = Utils.findRequiredViewAsType(source, R.id.et_code_verification_login, "field 'etCodeVerificationLogin'", EditText.class);
    target.boxProtocolLoginCode = Utils.findRequiredViewAsType(source, R.id.box_protocol_login_code, "field 'boxProtocolLoginCode'", CheckBox.class);
    target.tvProtocolLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_protocol_login_code, "field 'tvProtocolLoginCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verificationlogin_register_go, "method 'onClickView'");
    viewRegisterGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_verification_login, "method 'onClickView'");
    viewLoginGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationCodeGo = null;
    target.etPhoneVerificationLogin = null;
    target.etCodeVerificationLogin = null;
    target.boxProtocolLoginCode = null;
    target.tvProtocolLoginCode = null;

    // Detaching the listeners matters because each anonymous listener captured target, so they
    // would otherwise keep a reference to the activity.
    viewVerificationCodeGo.setOnClickListener(null);
    viewVerificationCodeGo = null;
    viewRegisterGo.setOnClickListener(null);
    viewRegisterGo = null;
    viewLoginGo.setOnClickListener(null);
    viewLoginGo = null;
  }
}
