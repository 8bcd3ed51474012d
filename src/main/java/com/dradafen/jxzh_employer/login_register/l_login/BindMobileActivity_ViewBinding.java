/*
 * Connects BindMobileActivity's fields and click handler to its layout views. The constructor
 * finds each required view in source and stores it in the activity. It also gives both buttons a
 * DebouncingOnClickListener that calls onClickView. unbind clears those fields and listeners; it
 * must run after the constructor, and only once.
 */
package com.dradafen.jxzh_employer.login_register.l_login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class BindMobileActivity_ViewBinding implements Unbinder {
    private BindMobileActivity target;

    /**
     * Kept because unbind needs these views to remove their listeners.
     */
    private View verificationCodeGoView;
    private View submitView;

    public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The description text goes into the error that is thrown when the view is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.verificationCodeGo, "field 'verificationCodeGo' and method 'onClickView'");
        target.verificationCodeGo = Utils.castView(view, R.id.verificationCodeGo, "field 'verificationCodeGo'", RTextView.class);
        verificationCodeGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.etPhoneVerificationLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_verification_login, "field 'etPhoneVerificationLogin'", EditText.class);
        target.etCodeVerificationLogin = Utils.findRequiredViewAsType(source, R.id.et_code_verification_login, "field 'etCodeVerificationLogin'", EditText.class);
        // Submit has no field in the activity; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClickView'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindMobileActivity target = this.target;
        // target is set to null just below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.verificationCodeGo = null;
        target.etPhoneVerificationLogin = null;
        target.etCodeVerificationLogin = null;

        verificationCodeGoView.setOnClickListener(null);
        verificationCodeGoView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
