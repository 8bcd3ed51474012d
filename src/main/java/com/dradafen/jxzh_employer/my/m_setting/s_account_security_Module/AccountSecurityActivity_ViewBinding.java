/*
 * Connects AccountSecurityActivity to its layout. It stores five views in the activity's fields
 * and attaches debounced click listeners to four rows, each of which calls onClickView with the
 * tapped view so that its id can choose the branch. unbind clears the fields, removes every
 * listener and throws if called a second time.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View certificationRlView;

  private View payPwdView;

  private View phoneView;

  private View corporCertView;

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the quoted text names the field
    // in that error.
    target.asToolbar = Utils.findRequiredViewAsType(source, R.id.as_toolbar, "field 'asToolbar'", Toolbar.class);
    target.asCertificationTv = Utils.findRequiredViewAsType(source, R.id.as_certification_tv, "field 'asCertificationTv'", TextView.class);
    target.asCorporTv = Utils.findRequiredViewAsType(source, R.id.as_corpor_certification_tv, "field 'asCorporTv'", TextView.class);
    target.asCellTv = Utils.findRequiredViewAsType(source, R.id.as_cell_tv, "field 'asCellTv'", TextView.class);
    // The certification row is both a bound field and a click target, so a single lookup fills
    // both.
    view = Utils.findRequiredView(source, R.id.as_certification_rl, "field 'asCertificationRl' and method 'onClickView'");
    target.asCertificationRl = Utils.castView(view, R.id.as_certification_rl, "field 'asCertificationRl'", RelativeLayout.class);
    certificationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged so that onClickView can switch on its id.
        target.onClickView(p0);
      }
    });
    // The pay-password, phone and company rows are click targets only. They are kept in this
    // class's fields solely so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.as_pay_pwd_rl, "method 'onClickView'");
    payPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.as_phone_rl, "method 'onClickView'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.as_corpor_certification_rl, "method 'onClickView'");
    corporCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before being cleared, so that the fields can still be nulled
    // after the guard.
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asToolbar = null;
    target.asCertificationTv = null;
    target.asCorporTv = null;
    target.asCellTv = null;
    target.asCertificationRl = null;

    // Removing each listener drops the anonymous classes' references to the activity.
    certificationRlView.setOnClickListener(null);
    certificationRlView = null;
    payPwdView.setOnClickListener(null);
    payPwdView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    corporCertView.setOnClickListener(null);
    corporCertView = null;
  }
}
