/*
 * Connects LoginSmsActivity's view fields and click handling to a root view, and reverses this in
 * unbind. The constructor looks up each required view by id and casts it into the matching
 * activity field. It gives four views a DebouncingOnClickListener that forwards to onClickView;
 * wechat_auth_tv gets only a listener and no field. The views with listeners are also kept here,
 * so unbind can detach them after clearing the activity fields. unbind works only once: a second
 * call throws IllegalStateException.
 */
package com.dradafen.jxzh_employer.login_register.l_login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class LoginSmsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private LoginSmsActivity target;

  private View codeGoView;
  private View protocolView;
  private View loginView;
  private View wechatView;

  public LoginSmsActivity_ViewBinding(LoginSmsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, and the method where one exists, for the error
    // raised when the id is missing from the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.verification_code_go, "field 'verificationCodeGo' and method 'onClickView'");
    target.verificationCodeGo = Utils.castView(view, R.id.verification_code_go, "field 'verificationCodeGo'", RTextView.class);
    codeGoView = view;
    // Debouncing keeps a rapid double tap from reaching onClickView twice, and this is on top of
    // the @ClickInterval on that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etPhoneVerificationLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_verification_login, "field 'etPhoneVerificationLogin'", EditText.class);
    target.etCodeVerificationLogin = Utils.findRequiredViewAsType(source, R.id.et_code_verification_login, "field 'etCodeVerificationLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol_login_code, "field 'tvProtocolLoginCode' and method 'onClickView'");
    target.tvProtocolLoginCode = Utils.castView(view, R.id.tv_protocol_login_code, "field 'tvProtocolLoginCode'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClickView'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Looked up only to attach the click listener, since the activity declares no field for this
    // view.
    view = Utils.findRequiredView(source, R.id.wechat_auth_tv, "method 'onClickView'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginSmsActivity target = this.target;
    // Takes target into a local and clears the field first, so the nulling below still has the
    // activity to work on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.verificationCodeGo = null;
    target.etPhoneVerificationLogin = null;
    target.etCodeVerificationLogin = null;
    target.tvProtocolLoginCode = null;
    target.loginTv = null;

    // Detaching the listeners removes each view's reference to the activity through these
    // listeners.
    codeGoView.setOnClickListener(null);
    codeGoView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
