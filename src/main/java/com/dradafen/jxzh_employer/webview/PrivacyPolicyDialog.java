/*
 * A modal dialog asking the user to accept the privacy policy. Its text holds a tappable link that
 * opens WebPreviewActivity with the policy URL. Accepting saves an agreement flag and closes the
 * dialog. Cancelling finishes the host activity. Back and outside taps are disabled, so one of the
 * two buttons must be pressed.
 */
package com.dradafen.jxzh_employer.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.launcher.GuideActivity;

public class PrivacyPolicyDialog extends Dialog {

    private Context context;
    /**
     * Default layout, replaced only through the (layoutId, Context) constructor. Any layout used
     * must contain tv_content, btn_submit and btn_cancel, or onCreate fails.
     */
    private int layoutId = R.layout.dialog_privacy_policy;

    public PrivacyPolicyDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * Chains to the themed constructor first, then overrides layoutId. onCreate reads the field
     * later, so it takes effect when the dialog is shown.
     */
    public PrivacyPolicyDialog(int layoutId, Context context) {
        this(context);
        this.context = context;
        this.layoutId = layoutId;
    }


    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates whichever layout layoutId holds at show time.
        setContentView(layoutId);
        setCanceledOnTouchOutside(false);

        TextView tvContent = findViewById(R.id.tv_content);


        SpannableStringBuilder str = new SpannableStringBuilder("点击此处查看《隐私协议》");
        //设置部分文字点击事件
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebPreviewActivity.class);
                intent.putExtra("url","http://www.employer-app.example/privacy-policy/emp");
                context.startActivity(intent);
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the default link colour with the theme colour and keeps the underline.
                ds.setColor(context.getResources().getColor(R.color.themescolor));//设置文字颜色
                ds.setUnderlineText(true);
            }

        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops the tapped span from flashing a background colour.
        tvContent.setHighlightColor(0);
        tvContent.setText(str);
        // Without LinkMovementMethod the TextView ignores taps on the ClickableSpan.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // The flag is written asynchronously to the "device" store under "hadAgreeProtocol"
            // before dismissing. Later readers see it once the write completes.
            SpUtils.getNamed("device").putBooleanAsync("hadAgreeProtocol", true);
            dismiss();
        });

        // Cancelling casts the context to GuideActivity. Showing this dialog from any other
        // context throws ClassCastException here.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            ((GuideActivity) context).finish();
            dismiss();
        });

        setupWindow();
    }

    private void setupWindow() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is fixed at 315 dp converted to pixels; height follows the content.
        params.width = ScreenUtils.dp2pxApp(315);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Together with setCanceledOnTouchOutside(false), this blocks both back-press and
        // outside-tap dismissal.
        setCancelable(false);
    }
}
