/*
 * A layout with an amount field, a note field, and cancel and confirm buttons. It reports the
 * user's choice by posting an ExtraFeeEvent to the default EventBus instead of calling a callback.
 * Cancel posts an event with isWork false. Confirm checks both fields, parses the amount, and
 * posts an event with the amount, the note and isWork true.
 */
package com.dradafen.jxzh_employer.orders._idle;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class AddExtraView extends LinearLayout {

    private EditText etContent;

    private EditText etMoney;

    private TextView tvCancel;

    private TextView tvConfirm;

    public AddExtraView(Context context) {
        this(context, null);
    }

    /**
     * The inflated layout is added as a child, so findViewById on this view can find the four
     * widgets.
     */
    private void init() {
        View inner = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_extra, null);
        addView(inner);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        etMoney = findViewById(R.id.et_money);
        etContent = findViewById(R.id.et_content);

        tvCancel.setOnClickListener(v -> {
            ExtraFeeEvent event = new ExtraFeeEvent();
            event.setWork(false);
            EventBus.getDefault().post(event);
        });
        tvConfirm.setOnClickListener(v -> {
            // The text from etMoney goes into content and is parsed as the amount; the text from
            // etContent goes into money and becomes the note.
            String content = etMoney.getText().toString().trim();
            String money = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入金额！");
                return;
            }
            if (TextUtils.isEmpty(money)) {
                ToastUtils.show("请添加备注！");
                return;
            }

            // Input like "12.5" parses to 12.5. Text that isn't a number shows the amount prompt
            // again and posts no event.
            double mon;
            try {
                mon = Double.valueOf(content);
            } catch (NumberFormatException e) {
                ToastUtils.show("请输入金额！");
                return;
            }
            ExtraFeeEvent event = new ExtraFeeEvent(mon, money);
            event.setWork(true);
            EventBus.getDefault().post(event);
        });
    }

    public AddExtraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain to this one, so init runs once however the view is created.
     */
    public AddExtraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }


}
