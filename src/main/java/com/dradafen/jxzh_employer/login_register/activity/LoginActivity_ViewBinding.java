/*
 * Connects LoginActivity to its inflated layout. The constructor looks up both text fields and the
 * three clickable views by ID, and gives each clickable view a debouncing listener that forwards
 * to target.onClickView. It keeps references to the clickable views so that unbind can detach
 * their listeners and null the target's fields.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewLoginCodeGo;

  private View viewRegisterGo;

  private View viewLoginGo;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the quoted description, if the ID is absent from source
    // or the view is not an EditText.
    target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
    target.etPwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'etPwdLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_verificationcode_go, "method 'onClickView'");
    viewLoginCodeGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register_go, "method 'onClickView'");
    viewRegisterGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_go_rtv, "method 'onClickView'");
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
    LoginActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind call fails with an
    // exception instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneLogin = null;
    target.etPwdLogin = null;

    viewLoginCodeGo.setOnClickListener(null);
    viewLoginCodeGo = null;
    viewRegisterGo.setOnClickListener(null);
    viewRegisterGo = null;
    viewLoginGo.setOnClickListener(null);
    viewLoginGo = null;
  }
}
