/*
 * Shows a fixed prompt that does not close on an outside touch. The cancel button runs the
 * optional callback first and then dismisses. The confirm button dismisses first and then starts
 * the phone-verification screen from the dialog's context, carrying the fromWallet flag as an
 * extra.
 */
package com.dradafen.jxzh_employer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dradafen.jxzh_employer.tencent_auth.phone.AuthPhoneActivity;

/**
 * "Not real-name verified" prompt. Confirm opens AuthPhoneActivity (passing fromWallet, so that
 * screen returns here when done); cancel runs the CancelCallback, if one is set.
 */
public class AuthPhoneDialog extends Dialog {

    public interface CancelCallback {
        void onCancel();
    }

    private final boolean fromWallet;
    private CancelCallback cancelCallback;

    public AuthPhoneDialog(Context context, boolean fromWallet) {
        super(context, R.style.CustomDialog);
        this.fromWallet = fromWallet;
    }

    /**
     * Replaces any earlier callback; null leaves cancel as a plain dismiss. This is an overload,
     * not Dialog's own cancel listener, so cancelling with the back key does not run it.
     */
    public void setOnCancelListener(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_phone);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_cancel_auth_dialog).setOnClickListener(v -> {
            if (cancelCallback != null) cancelCallback.onCancel();
            dismiss();
        });
        findViewById(R.id.tv_confirm_auth_dialog).setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(getContext(), AuthPhoneActivity.class);
            intent.putExtra("fromWallet", fromWallet);
            getContext().startActivity(intent);
        });
    }
}
