/*
 * Bottom sheet prompting the user to verify again. Its cancel button runs the optional cancel
 * callback and closes. Its repeat button closes and opens AuthPhoneActivity with the extras
 * fromWallet and hasAuthInfo both set to true. The sheet is styled like the other wallet bottom
 * sheets.
 */
package com.dradafen.jxzh_employer.my.m_wallet.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.dradafen.jxzh_employer.AuthPhoneDialog;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.tencent_auth.phone.AuthPhoneActivity;

/**
 * des   : 重新认证提示弹窗
 */

public class RepeatAuthDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Public and also settable through setOnCancelListener. Only the cancel button calls it.
     */
    public AuthPhoneDialog.CancelCallback cancelListener;
    /**
     * Inflated in a field initialiser, which runs after super(context), so the constructor can
     * install this view and look up the buttons on it directly.
     */
    private View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_wallet_repeat_auth, null);

    public RepeatAuthDialog(Context context) {
        super(context);
        setContentView(contentView);

        bindClickListeners();
    }

    private void bindClickListeners() {
        RTextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        RTextView repeatTv = contentView.findViewById(R.id.repeat_tv);

        cancelTv.setOnClickListener(this);
        repeatTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
                break;
            case R.id.repeat_tv:
                // The sheet is dismissed before the next screen starts, so returning from it does
                // not show the prompt again.
                dismiss();
                Intent intent = new Intent(getContext(), AuthPhoneActivity.class);
                intent.putExtra("fromWallet", true);
                intent.putExtra("hasAuthInfo", true);
                getContext().startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = findViewById(android.support.design.R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        sheetBehavior.setSkipCollapsed(true);

    }

    /**
     * An overload of Dialog.setOnCancelListener taking a different type, so framework cancellation
     * does not run this callback.
     */
    public void setOnCancelListener(AuthPhoneDialog.CancelCallback cancelListener) {
        this.cancelListener = cancelListener;
    }

}
