// Stand-in for the mylhyl SuperDialog library (not served): a rounded alert dialog (title, message, a
// negative and a positive button) built with SuperDialog.Builder and shown by build().
package com.mylhyl.superdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperDialog extends DialogFragment {

    private static final int DEFAULT_TEXT_COLOR = 0xFF333333;
    private static final int DEFAULT_BUTTON_COLOR = 0xFF007AFF;

    private Builder builder;

    public interface OnClickNegativeListener {
        void onClick(View v);
    }

    public interface OnClickPositiveListener {
        void onClick(View v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // Recreated by the system without its builder: nothing to show.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder != null) {
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (builder == null) {
            return null;
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(builder.radius * density);
        root.setBackground(bg);
        int pad = (int) (16 * density);

        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(getActivity());
            title.setText(builder.title);
            title.setTextColor(builder.titleColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, 0);
            root.addView(title);
        }
        if (!TextUtils.isEmpty(builder.message)) {
            TextView message = new TextView(getActivity());
            message.setText(builder.message);
            message.setTextColor(builder.messageColor);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            message.setGravity(Gravity.CENTER);
            message.setPadding(pad, pad, pad, pad);
            root.addView(message);
        }
        View divider = new View(getActivity());
        divider.setBackgroundColor(0xFFE5E5E5);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (48 * density);
        if (builder.negativeText != null) {
            TextView negative = button(builder.negativeText, builder.negativeColor);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                    if (builder.negativeListener != null) {
                        builder.negativeListener.onClick(v);
                    }
                }
            });
            buttons.addView(negative, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        }
        if (builder.negativeText != null && builder.positiveText != null) {
            View line = new View(getActivity());
            line.setBackgroundColor(0xFFE5E5E5);
            buttons.addView(line, new LinearLayout.LayoutParams(Math.max(1, (int) density), buttonHeight));
        }
        if (builder.positiveText != null) {
            TextView positive = button(builder.positiveText, builder.positiveColor);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                    if (builder.positiveListener != null) {
                        builder.positiveListener.onClick(v);
                    }
                }
            });
            buttons.addView(positive, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        }
        root.addView(buttons);
        return root;
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(getActivity());
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || builder == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        lp.alpha = builder.alpha;
        window.setAttributes(lp);
    }

    public static class Builder {
        private final FragmentActivity activity;
        private int radius = 10;
        private float alpha = 1f;
        private boolean canceledOnTouchOutside = true;
        private String title;
        private int titleColor = DEFAULT_TEXT_COLOR;
        private String message;
        private int messageColor = DEFAULT_TEXT_COLOR;
        private String negativeText;
        private int negativeColor = DEFAULT_BUTTON_COLOR;
        private OnClickNegativeListener negativeListener;
        private String positiveText;
        private int positiveColor = DEFAULT_BUTTON_COLOR;
        private OnClickPositiveListener positiveListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /** Corner radius in dp. */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /** Opacity of the dialog, 0.0 to 1.0. */
        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(String message, int color) {
            this.message = message;
            this.messageColor = color;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickNegativeListener listener) {
            return setNegativeButton(text, DEFAULT_BUTTON_COLOR, listener);
        }

        public Builder setNegativeButton(String text, int color, OnClickNegativeListener listener) {
            this.negativeText = text;
            this.negativeColor = color;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickPositiveListener listener) {
            return setPositiveButton(text, DEFAULT_BUTTON_COLOR, listener);
        }

        public Builder setPositiveButton(String text, int color, OnClickPositiveListener listener) {
            this.positiveText = text;
            this.positiveColor = color;
            this.positiveListener = listener;
            return this;
        }

        /** Creates the dialog and shows it. */
        public DialogFragment build() {
            SuperDialog dialog = new SuperDialog();
            dialog.builder = this;
            dialog.show(activity.getSupportFragmentManager(), "SuperDialog");
            return dialog;
        }
    }
}
