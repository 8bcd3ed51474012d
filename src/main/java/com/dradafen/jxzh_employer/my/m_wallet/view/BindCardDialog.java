/*
 * Bottom sheet asking the user to bind a bank card. The constructor sets the layout and makes the
 * dialog the click handler of both buttons. The bind button closes the sheet and opens
 * BindCardActivity, while the cancel button runs the optional cancel callback before closing.
 * onCreate styles the sheet once it is built.
 */
package com.dradafen.jxzh_employer.my.m_wallet.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.dradafen.jxzh_employer.AuthPhoneDialog;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.BindCardActivity;

/**
 * des   : 绑定银行卡弹窗
 */
public class BindCardDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Runs only from the cancel button. Closing the sheet any other way does not call it.
     */
    private AuthPhoneDialog.CancelCallback cancelListener;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind_card_tv:
                dismiss();
                Intent intent = new Intent(getContext(), BindCardActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.bind_card_cancel_tv:
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the sheet container's default background leaves only the layout's own
        // background visible. Skipping the collapsed state means a drag down hides the sheet
        // instead of leaving it half open.
        View view = findViewById(android.support.design.R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        sheetBehavior.setSkipCollapsed(true);

    }

    /**
     * Overloads Dialog.setOnCancelListener with a different parameter type, so the framework's own
     * cancel listener is left untouched.
     */
    public void setOnCancelListener(AuthPhoneDialog.CancelCallback cancelListener) {
        this.cancelListener = cancelListener;
    }

    public BindCardDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_bind_card);
        findViewById(R.id.bind_card_tv).setOnClickListener(this);
        findViewById(R.id.bind_card_cancel_tv).setOnClickListener(this);
    }
}
