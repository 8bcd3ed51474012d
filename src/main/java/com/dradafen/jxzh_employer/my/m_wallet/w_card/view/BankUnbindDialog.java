/*
 * Shows a bottom sheet with cancel and confirm buttons from dialog_unbind_bank_card. The
 * constructor inflates the layout and wires both buttons to onClick. onCreate then makes the sheet
 * frame transparent, pins it to the bottom and skips the collapsed state. Callers register their
 * handler through setOnCancelListener, which this class overrides so that it stores the listener
 * in a field.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

/**
 * Bottom sheet asking to confirm unbinding a card; it reports only the confirm button.
 */
public class BankUnbindDialog extends BottomSheetDialog implements View.OnClickListener {

    private View contentView;
    private DialogInterface.OnCancelListener cancelListener;

    public BankUnbindDialog(Context context) {
        super(context);
        // The layout is inflated without a parent, and setContentView then places it inside the
        // sheet.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_unbind_bank_card, null);
        setContentView(contentView);
        // Views are looked up only after setContentView, because findViewById searches the
        // dialog's content.
        bindViews();
    }

    private void bindViews() {
        RTextView cancel = findViewById(R.id.btn_unbind_cancel);
        RTextView confirm = findViewById(R.id.btn_unbind_confirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_unbind_confirm: {
                if(cancelListener != null) {
                    cancelListener.onCancel(this);
                }
                // The listener runs before dismiss, so it sees the dialog while it is still
                // showing.
                dismiss();
                break;
            }

            case R.id.btn_unbind_cancel: {
                // Cancelling only closes the dialog; no listener is told.
                dismiss();
                break;
            }

            default: {

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is looked up in onCreate, once the sheet container exists, and the transparent
        // background removes the sheet's default backdrop.
        View view = findViewById(android.support.design.R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        getWindow().setGravity(Gravity.BOTTOM);
        // With collapsed skipped, a downward drag hides the sheet instead of stopping at the
        // collapsed height.
        behavior.setSkipCollapsed(true);
    }

    // The listener is only kept here and reported from the confirm button, not from the dialog itself.
    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }
}
