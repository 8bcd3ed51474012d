/*
 * Connects UpdateLoginPwdActivity to its layout. The constructor looks up the toolbar and both
 * password fields by id. It routes taps on the complete button to onClickView through a
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind reverses this and may run only
 * once; a second call throws IllegalStateException.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_login_pwd.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class UpdateLoginPwdActivity_ViewBinding implements Unbinder {
  private UpdateLoginPwdActivity target;

  private View viewUpdateComplete;

  public UpdateLoginPwdActivity_ViewBinding(final UpdateLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout change shows up at bind time.
    target.loginPwdToolbar = Utils.findRequiredViewAsType(source, R.id.login_pwd_toolbar, "field 'loginPwdToolbar'", Toolbar.class);
    target.updateNewEt = Utils.findRequiredViewAsType(source, R.id.update_new_et, "field 'updateNewEt'", EditText.class);
    target.updateOldEt = Utils.findRequiredViewAsType(source, R.id.update_old_et, "field 'updateOldEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_complete, "method 'onClickView'");
    viewUpdateComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateLoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPwdToolbar = null;
    target.updateNewEt = null;
    target.updateOldEt = null;

    // The listener is removed so the button no longer holds a reference to the activity.
    viewUpdateComplete.setOnClickListener(null);
    viewUpdateComplete = null;
  }
}
