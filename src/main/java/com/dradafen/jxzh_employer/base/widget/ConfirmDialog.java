/*
 * A confirm/cancel dialog built from dialog_confirm. Its confirm button calls the GoListener set
 * through setOnGoListener, and its cancel button dismisses the dialog. The title and confirm label
 * can be replaced after construction.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

public class ConfirmDialog extends Dialog {

    private TextView confirmView;
    private TextView cancelView;
    private TextView titleView;
    public GoListener goListener;

    public ConfirmDialog(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_confirm);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        titleView = findViewById(R.id.tv_title);
        // Confirm does not dismiss the dialog. The listener must be set before the user can press
        // it, because the handler calls it without a check.
        confirmView.setOnClickListener(view -> goListener.onGo());
        cancelView.setOnClickListener(view -> dismiss());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setOnGoListener(GoListener listener){
        this.goListener = listener;
    }

    public void setConfirmText(String message){

        // Null or empty text is skipped, so the label from the layout stays.
        if(!TextUtils.isEmpty(message)){
            confirmView.setText(message);
        }
    }

    public void setTitle(String title){

        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }

    }
    public interface GoListener{
        void onGo();
    }

}
