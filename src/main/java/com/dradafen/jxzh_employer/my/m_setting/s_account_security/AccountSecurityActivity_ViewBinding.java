/*
 * Binds the layout's views into AccountSecurityActivity's annotated fields and sends clicks on the
 * certification, pay-password, phone and company rows to onClickView. The constructor does all
 * view lookups and listener setup. unbind undoes this exactly once by clearing the fields and
 * listeners, and a second call throws.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security;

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

    /**
     * The clicked views are kept so that unbind can remove the listeners from the same views they
     * were set on.
     */
    private View certificationView;
    private View payPwdView;
    private View updateCellView;
    private View corporateView;

    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when a required view is
        // missing or has the wrong type.
        target.asToolbar = Utils.findRequiredViewAsType(source, R.id.as_toolbar, "field 'asToolbar'", Toolbar.class);
        target.asCertificationTv = Utils.findRequiredViewAsType(source, R.id.as_certification_tv, "field 'asCertificationTv'", TextView.class);
        target.asCorporTv = Utils.findRequiredViewAsType(source, R.id.as_corpor_tv, "field 'asCorporTv'", TextView.class);
        target.asCellTv = Utils.findRequiredViewAsType(source, R.id.as_cell_tv, "field 'asCellTv'", TextView.class);
        certificationView = Utils.findRequiredView(source, R.id.as_certification_rl, "field 'asCertificationRl' and method 'onClickView'");
        // The certification row is both a bound field and a click target, so it is looked up once
        // and then cast to RelativeLayout.
        target.asCertificationRl = Utils.castView(certificationView, R.id.as_certification_rl, "field 'asCertificationRl'", RelativeLayout.class);
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not start two requests or two activities.
        certificationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        payPwdView = Utils.findRequiredView(source, R.id.pay_pwd_rl, "method 'onClickView'");
        payPwdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        updateCellView = Utils.findRequiredView(source, R.id.update_cell_rl, "method 'onClickView'");
        updateCellView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        corporateView = Utils.findRequiredView(source, R.id.as_company_rl, "method 'onClickView'");
        corporateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @Override
    public void unbind() {
        AccountSecurityActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.asToolbar = null;
        target.asCertificationTv = null;
        target.asCorporTv = null;
        target.asCellTv = null;
        target.asCertificationRl = null;

        // Removing the listeners drops the anonymous listeners, each of which holds the activity
        // through target.
        certificationView.setOnClickListener(null);
        certificationView = null;
        payPwdView.setOnClickListener(null);
        payPwdView = null;
        updateCellView.setOnClickListener(null);
        updateCellView = null;
        corporateView.setOnClickListener(null);
        corporateView = null;
    }
}
