/*
 * A centered text-input dialog, 315 dp wide, using InputDialogTheme unless another theme is given.
 * Pressing confirm wraps the current text in a Tag and posts it on the default EventBus, so
 * subscribers for Tag receive it; the dialog stays open. Showing the dialog moves focus into the
 * input field.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.message_center.bean.Tag;

import org.greenrobot.eventbus.EventBus;

public class InputDialog extends Dialog {

    private EditText editText;
    RTextView confirmButton;

    public InputDialog(Context context) {
        this(context, R.style.InputDialogTheme);
    }

    public InputDialog(Context context, int theme) {
        super(context, theme);
        initViews();
        setupWindow();
    }

    private void initViews() {
        setContentView(R.layout.dialog_input);
        editText = findViewById(R.id.add_friend_et);
        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Tag tag = new Tag();
                // The text is sent as typed, including an empty string. Nothing is trimmed or
                // checked here.
                tag.setValue(editText.getText().toString());
                EventBus.getDefault().post(tag);
            }
        });

    }

    private void setupWindow() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is fixed in dp converted to pixels, while the height follows the content.
        layoutParams.width     = ScreenUtils.dp2pxApp(315);
        layoutParams.height    = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show(), once the window is showing.
        editText.requestFocus();
    }

}
