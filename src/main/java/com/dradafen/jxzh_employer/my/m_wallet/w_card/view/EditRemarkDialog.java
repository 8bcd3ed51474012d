/*
 * Collects a card remark in a bottom sheet and hands the trimmed text to a RemarkListener when the
 * user confirms. The constructor inflates dialog_edit_remark and wires the buttons, the ivAlias
 * icon and a text watcher that keeps the remaining-count label current. onCreate styles the sheet
 * as a transparent, bottom-pinned panel that skips the collapsed state. Callers should call
 * setListener before the user confirms; without a listener, confirm only closes the dialog.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class EditRemarkDialog extends BottomSheetDialog implements View.OnClickListener {

    private View contentView;
    private RemarkListener listener;
    /**
     * This is kept as a field because onClick reads its text at confirm time.
     */
    private EditText remarkInput;

    public EditRemarkDialog(Context context) {
        super(context);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_remark, null);
        setContentView(contentView);
        bindViews();
    }

    private void bindViews() {
        RTextView cancel = findViewById(R.id.btn_cancel);
        remarkInput = findViewById(R.id.et_remark);
        RTextView confirm = findViewById(R.id.btn_confirm);
        // The text watcher captures this label, so it updates on every edit.
        TextView ntnsize =findViewById(R.id.ntnsize);
        ImageView clear=findViewById(R.id.ivAlias);
        clear.setOnClickListener(this);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many of the 15 characters are left
                if(s != null){
                    // For example, typing 4 characters shows 11; an emptied field shows 15 again.
                    int str=15-s.toString().length();
                    ntnsize.setText(String.valueOf(str));
                }
            }
        });
    }

    public void setListener(RemarkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the cancel button and the ivAlias icon close the dialog without calling the
            // listener.
            case R.id.btn_cancel:
            case R.id.ivAlias: {
                dismiss();
                break;
            }

            case R.id.btn_confirm: {
                if (listener != null) {
                    // Trimming first means input made only of spaces counts as empty; for example,
                    // "  a " is sent as "a".
                    String content = remarkInput.getText().toString().trim();
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.show("备注内容不能为空");
                        // Returning before dismiss keeps the dialog open so the user can correct
                        // the input.
                        return;
                    }

                    listener.onRemarkConfirmed(content);
                }
                // This is reached after a successful hand-off, or directly when no listener is
                // set, in which case the empty check is skipped.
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
        // The sheet is styled the same way as the unbind dialog: transparent frame, bottom gravity
        // and no collapsed stop.
        View view = findViewById(android.support.design.R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        getWindow().setGravity(Gravity.BOTTOM);
        behavior.setSkipCollapsed(true);
    }

    /**
     * The caller implements this, and onRemarkConfirmed only ever receives non-empty, trimmed
     * text.
     */
    public interface RemarkListener {
        void onRemarkConfirmed(String remark);
    }
}
