/*
 * Runs phone-and-SMS-code sign-in as three server steps chained through callbacks. The first sends
 * the code (onSendCodeResult, which starts a 60-second resend countdown). The second verifies the
 * phone plus code (onLoginResult). The third, after a chat sign-in with the credentials the server
 * returned, binds the device for push (onBindPushResult). Each step starts only from the previous
 * one's success, and session values are written right after chat sign-in, before the binding
 * answers. onCreate also turns part of the agreement text into a link to a web page, and onDestroy
 * cancels the timer.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.constant.SmsType;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.AssetUtils;
import com.dradafen.jxzh_employer.base.utils.LogUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.PhoneUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.j_push.mvp.PushContract;
import com.dradafen.jxzh_employer.j_push.mvp.PushPresenter;
import com.dradafen.jxzh_employer.login_register.contract.CodeContract;
import com.dradafen.jxzh_employer.login_register.contract.CodeLoginContract;
import com.dradafen.jxzh_employer.login_register.bean.CodeBean;
import com.dradafen.jxzh_employer.login_register.bean.UserBean2;
import com.dradafen.jxzh_employer.login_register.presenter.CodePresenter;
import com.dradafen.jxzh_employer.login_register.presenter.VerifyPresenter;
import com.dradafen.jxzh_employer.webview.WebPreviewActivity;

/**
 * 验证码登录
 */
public class LoginCodeActivity extends BaseNetActivity implements PushContract.IPushView, CodeContract.CodeView, CodeLoginContract.ICodeLoginView {

    @BindView(R.id.verification_code_go)
    RTextView verificationCodeGo;
    @BindView(R.id.et_phone_verification_login)
    EditText etPhoneVerificationLogin;
    @BindView(R.id.et_code_verification_login)
    EditText etCodeVerificationLogin;
    @BindView(R.id.box_protocol_login_code)
    CheckBox boxProtocolLoginCode;
    @BindView(R.id.tv_protocol_login_code)
    TextView tvProtocolLoginCode;

    private CodePresenter mCodePresenter;//验证码
    private VerifyPresenter mVerifyPresenter;//验证码登录
    private PushPresenter mPushPresenter;//极光绑定

    /**
     * Holds the running resend countdown so onDestroy can cancel it; it is null before the first
     * successful send and after the screen is destroyed.
     */
    private CountDownTimer cdt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the agreement text from the layout and marks the nine characters starting at its
        // first "用" as a clickable, underlined blue span that opens WebPreviewActivity.
        String text = tvProtocolLoginCode.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        final int index = text.indexOf("用");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginCodeActivity.this, WebPreviewActivity.class);
                intent.putExtra("url", "http://www.employer-app.example/web-txt/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(LoginCodeActivity.this.getResources().getColor(R.color.blue_2a5ae5));
                ds.setUnderlineText(true);
            }
        };
        // The end index + 9 is exclusive, so exactly nine characters are linked, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at either edge.
        spannableStringBuilder.setSpan(clickableSpan, index, index + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //解决TextView点击Span部分背景高亮的问题
        tvProtocolLoginCode.setHighlightColor(Color.TRANSPARENT);
        tvProtocolLoginCode.setText(spannableStringBuilder);

        //如果想让TextView的点击事件生效必须要设置这个movement，否则点击事件不生效
        tvProtocolLoginCode.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Handles the send-code button, the login button and the register link by view ID, after the
     * base handler has run.
     */
    @OnClick({R.id.verification_code_go, R.id.tv_login_verification_login, R.id.verificationlogin_register_go})
    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.verification_code_go:
                String mPhone = etPhoneVerificationLogin.getText().toString().trim();
                // Only the phone is needed to request a code; the same SmsType value is sent again
                // with the login request below.
                if (!PhoneUtils.isMobile(mPhone)){
                    ToastUtils.show("手机号格式不正确！请重新输入");
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("mobile", mPhone);
                params.put("type", SmsType.EmployerLogin.getValue());
                mCodePresenter.sendCode(params.build());
                break;

            case R.id.tv_login_verification_login:
                String phone = etPhoneVerificationLogin.getText().toString().trim();
                String code = etCodeVerificationLogin.getText().toString().trim();
                // The checks stop at the first failure: the phone must be valid, then the code
                // must be non-empty, then the agreement box must be ticked. Only after all three
                // pass is the verify request sent.
                if (!PhoneUtils.isMobile(phone)){
                    ToastUtils.show("手机号格式不正确！请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(code)){
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                if (!boxProtocolLoginCode.isChecked()){
                    ToastUtils.show("请同意用户协议和隐私策略");
                    return;
                }
                RequestParams params2 = new RequestParams();
                params2.put("type",SmsType.EmployerLogin.getValue());
                params2.put("mobile",phone);
                params2.put("code",code);
                // Its answer comes back in onLoginResult.
                mVerifyPresenter.login(params2.build());

                break;
            case R.id.verificationlogin_register_go:
                //注册
                jumpTo(RegisterActivity.class);
                break;
        }
    }
    private void startCountDown(){
        // Counts 60,000 ms in 1,000 ms steps. Each tick disables the button and shows the whole
        // seconds left by integer division, so 42,300 ms left shows 42s.
        cdt = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                verificationCodeGo.setEnabled(false);
                verificationCodeGo.setText("重新获取(" + l / 1000 + "s)");

            }

            @Override
            public void onFinish() {
                // Re-enables the button at the end so a new code can be requested.
                verificationCodeGo.setEnabled(true);
                verificationCodeGo.setText("重新获取");

            }
        }.start();
    }
    @Override
    protected void initPresenters() {
        mPushPresenter = new PushPresenter();
        mCodePresenter = new CodePresenter();
        mVerifyPresenter = new VerifyPresenter();
        addPresenters(mCodePresenter, mVerifyPresenter,mPushPresenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating the button after the screen is
        // gone.
        if (cdt != null){
            cdt.cancel();
            cdt = null;
        }
    }

    @Override
    public void onSendCodeResult(CodeBean bean) {
        // The countdown starts only after the server confirms the send, so a failed send leaves
        // the button usable for an immediate retry.
        if (bean.getCode() == 200){
            ToastUtils.show("验证码发送成功");
            startCountDown();
        }else {
            ToastUtils.show(bean.getMsg());
        }
    }
    private void loginChat(BaseDataBean<UserBean2> bean){
        // Signs in to the chat service with the chatId and chatPwd the server returned; the rest
        // of the login continues only from onSuccess.
        EMClient.getInstance().login(bean.getData().getChatId(), bean.getData().getChatPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.show("登录成功");
                UserBean2 data = bean.getData();
                // These writes happen before the push binding is confirmed, so a failed binding
                // still leaves isLogin true and the token stored.
                SpUtils.getInstance("userInfo").put("isLogin",true);

                SpUtils.getInstance("userInfo").putInt("userType",data.getUserType());
                SpUtils.getInstance("userInfo").put("token",data.getToken());
                SpUtils.getInstance("userInfo").putInt("uid",data.getId());
                SpUtils.getInstance("userInfo").putInt("expire",data.getExpire());
                SpUtils.getInstance("userInfo").putInt("check_verified",data.getCheck_verified());
                SpUtils.getInstance("userInfo").putInt("check_aeo",data.getCheck_aeo());



                // The chat ID is stored in lower case, although the chat login above received it
                // unchanged.
                SpUtils.getInstance("userInfo").put("chatId",data.getChatId().toLowerCase());
                SpUtils.getInstance("userInfo").put("chatPwd",data.getChatPwd());

                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                RequestParams params = new RequestParams();
                // The registration ID is read from the "device" store rather than from JPush, so
                // it relies on having been saved there under "registrationID" before this point.
                params.put("regId", SpUtils.getInstance("device").getString("registrationID"));
                params.put("series", 1);

                // The result arrives in onBindPushResult, which decides whether MainActivity
                // opens.
                mPushPresenter.bindPush(params.build());
            }

            @Override
            public void onError(int i, String s) {
                // On chat failure only a log line with the serialized response and the error
                // message is written; no toast is shown and the screen stays open.
                runOnUiThread(new Runnable() {
                    public void run() {
                        LogUtils.log(AssetUtils.toJson(bean) + "失败" + s);
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    @Override
    public void onLoginResult(BaseDataBean<UserBean2> bean) {
        if (bean.getCode() == 200) {
            loginChat(bean);
        }else {
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    public void onBindPushResult(BaseDataBean baseDataBean) {
        // A non-200 binding result shows a toast and keeps the user here; 200 opens MainActivity
        // and finishes this screen, so pressing Back does not return here.
        if (baseDataBean.getCode() != 200){
            ToastUtils.show("极光推送绑定失败,请重新登录");
            return;
        }
        startActivity(new Intent(LoginCodeActivity.this,MainActivity.class));
        finish();
    }
}
