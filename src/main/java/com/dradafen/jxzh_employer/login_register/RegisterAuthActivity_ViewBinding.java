/*
 * Binds the verification screen: the toolbar and both card ImageViews are assigned into
 * RegisterAuthActivity fields, and the two card images and the submit button get click listeners
 * that forward the clicked view to onClickView. The listeners are DebouncingOnClickListener
 * instances, so rapid repeated taps are collapsed into one. unbind clears the fields, removes all
 * three listeners and throws if called a second time.
 */
package com.dradafen.jxzh_employer.login_register;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class RegisterAuthActivity_ViewBinding implements Unbinder {
    private RegisterAuthActivity target;

    /**
     * Kept only so unbind can detach the listeners; the submit button has no field on the
     * activity.
     */
    private View forwardCardView;
    private View backCardView;
    private View submitView;

    public RegisterAuthActivity_ViewBinding(final RegisterAuthActivity target, View source) {
        this.target = target;

        View view;
        target.registerVerificationToolbar = Utils.findRequiredViewAsType(source, R.id.register_verification_toolbar, "field 'registerVerificationToolbar'", Toolbar.class);
        // Finding and casting are separate steps because the same view serves both as a field and
        // as a listener host; the message names both uses.
        view = Utils.findRequiredView(source, R.id.register_verification_forward_card_iv, "field 'registerVerificationForwardCardIv' and method 'onClickView'");
        target.registerVerificationForwardCardIv = Utils.castView(view, R.id.register_verification_forward_card_iv, "field 'registerVerificationForwardCardIv'", ImageView.class);
        forwardCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_verification_back_card_iv, "field 'registerVerificationBackCardIv' and method 'onClickView'");
        target.registerVerificationBackCardIv = Utils.castView(view, R.id.register_verification_back_card_iv, "field 'registerVerificationBackCardIv'", ImageView.class);
        backCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        // The submit button is bound only for its click and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.register_verification_submit_btn, "method 'onClickView'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterAuthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.registerVerificationToolbar = null;
        target.registerVerificationForwardCardIv = null;
        target.registerVerificationBackCardIv = null;

        // Clearing each listener removes the last reference the views hold to the target through
        // these bindings.
        forwardCardView.setOnClickListener(null);
        forwardCardView = null;
        backCardView.setOnClickListener(null);
        backCardView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
