/*
 * First step of a password reset: the user enters a phone number, asks for an SMS code and submits
 * the code. Requesting a code checks the phone format, asks CodePresenter to send with the
 * forget-password SMS type, and starts a 60-second countdown that locks the button; onDestroy
 * cancels the timer. Next checks the phone and a non-empty code, then calls VerifyCodePresenter.
 * onVerifyResult opens ForgetPwdNextActivity with the returned uid on code 200 and otherwise shows
 * the server message.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.constant.SmsType;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.PhoneUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.login_register.contract.CodeContract;
import com.dradafen.jxzh_employer.login_register.contract.VerifyCodeContract;
import com.dradafen.jxzh_employer.login_register.bean.CodeBean;
import com.dradafen.jxzh_employer.login_register.bean.UserBean;
import com.dradafen.jxzh_employer.login_register.presenter.CodePresenter;
import com.dradafen.jxzh_employer.login_register.presenter.VerifyCodePresenter;

public class ForgetPwdActivity extends BaseNetActivity implements CodeContract.CodeView, VerifyCodeContract.View2 {


    @BindView(R.id.forgetpwd_toolbar)
    Toolbar forgetpwdToolbar;
    @BindView(R.id.forgetpwd_getcode_tv)
    TextView forgetpwdGetCodeTv;
    @BindView(R.id.et_phone_forget_pwd)
    EditText etPhoneForgetPwd;
    @BindView(R.id.et_code_forget_pwd)
    EditText etCodeForgetPwd;
    /**
     * Both presenters are created and registered with the base class in initPresenter.
     */
    private CodePresenter sendCodePresenter;
    /**
     * Kept so onDestroy can cancel a running countdown; each code request replaces it.
     */
    private CountDownTimer countDownTimer;
    private VerifyCodePresenter verifyCodePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(forgetpwdToolbar);
    }


    @Override
    @OnClick({R.id.forgetpwd_getcode_tv, R.id.forgetpwd_next_tv})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.forgetpwd_next_tv:
                // The phone is checked before the code, so a bad number is reported even when the
                // code is empty.
                String phone2 = etPhoneForgetPwd.getText().toString().trim();
                String code = etCodeForgetPwd.getText().toString().trim();
                if (!PhoneUtils.isMobile(phone2)) {
                    ToastUtils.show("\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e\uff01\u8bf7\u91cd\u65b0\u8f93\u5165");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                RequestParams params2 = new RequestParams();
                params2.put("mobile", phone2);
                params2.put("code", code);
                // Only mobile and code are sent; the uid needed for the next step comes back in
                // the response.
                verifyCodePresenter.verifyCode(params2.build());


                break;
            case R.id.forgetpwd_getcode_tv:
                // Read again here instead of shared with the next branch, so each tap uses the
                // current text.
                String phone = etPhoneForgetPwd.getText().toString().trim();
                if (!PhoneUtils.isMobile(phone)) {
                    ToastUtils.show("\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e\uff01\u8bf7\u91cd\u65b0\u8f93\u5165");
                    return;
                }
                RequestParams params3 = new RequestParams();
                params3.put("mobile", phone);
                params3.put("type", SmsType.EmployerForgetPwd.getValue());
                // The countdown starts as soon as the request is issued, not from onCodeSent, so
                // the button locks whatever the send result.
                sendCodePresenter.sendCode(params3.build());
                startCountDown();
                break;

        }
    }


    private void startCountDown() {
        // Runs 60000 ms with a tick every 1000 ms. The shown seconds use integer division, so for
        // example 45200 ms left reads 45s.
        countDownTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the button from being tapped again until onFinish.
                forgetpwdGetCodeTv.setEnabled(false);
                forgetpwdGetCodeTv.setTextColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.gray_999999));
                forgetpwdGetCodeTv.setText("\u91cd\u65b0\u83b7\u53d6(" + millisUntilFinished / 1000 + "s)");

            }

            @Override
            public void onFinish() {

                // Re-enables the button and restores its color and label for another request.
                forgetpwdGetCodeTv.setEnabled(true);
                forgetpwdGetCodeTv.setTextColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.black_3B3E5C));
                forgetpwdGetCodeTv.setText("\u91cd\u65b0\u83b7\u53d6");

            }
        }.start();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }


    @Override
    protected void initPresenter() {
        sendCodePresenter = new CodePresenter();
        verifyCodePresenter = new VerifyCodePresenter();
        addPresenters(sendCodePresenter, verifyCodePresenter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onCodeSent(CodeBean codeBean) {
        // The CodeBean content is not used; only a success toast is shown.
        ToastUtils.show("\u53d1\u9001\u6210\u529f");
    }

    @Override
    public void onVerifyResult(BaseDataBean<UserBean> data) {
        if (200 == data.getCode()) {
            Intent intent = new Intent(ForgetPwdActivity.this, ForgetPwdNextActivity.class);
            // ForgetPwdNextActivity reads this extra with getIntExtra, so it arrives only if
            // getUid yields an int; otherwise the next screen sees 0.
            intent.putExtra("uid", data.getData().getUid());
            startActivityByIntent(intent);
        } else {
            ToastUtils.show(data.getMsg());
        }
    }
}
