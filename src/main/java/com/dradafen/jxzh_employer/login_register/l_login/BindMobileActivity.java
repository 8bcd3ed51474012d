/*
 * Screen that binds a mobile number and logs the user in with an SMS code. The resend button
 * checks the phone number and requests a code; a reply with code 200 starts a 60-second countdown.
 * Submit checks the phone and code and asks the login presenter to authenticate the phone. The
 * result goes to onLoginSuccess, which stores the user data, starts the chat login and sends the
 * push registration ID. Only onBindSuccess opens MainActivity, and it reads verifiedFlag, which
 * saveUserInfo set earlier.
 */
package com.dradafen.jxzh_employer.login_register.l_login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.aop_single_click.ClickInterval;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.login_register.l_code.CodeBean;
import com.dradafen.jxzh_employer.login_register.l_code.CodePresenterImpl;
import com.dradafen.jxzh_employer.login_register.l_code.CodeView;
import com.dradafen.jxzh_employer.push.bind.BindPresenterImpl;
import com.dradafen.jxzh_employer.push.bind.BindView2;
import com.dradafen.jxzh_employer.status.LoginAction;

/**
 * @describe:绑定手机号
 */

public class BindMobileActivity extends BaseNetActivity implements CodeView, LoginView ,BindView2{


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.verificationCodeGo)
    RTextView verificationCodeGo;
    @BindView(R.id.et_phone_verification_login)
    EditText etPhoneVerificationLogin;
    @BindView(R.id.et_code_verification_login)
    EditText etCodeVerificationLogin;
    /**
     * The resend countdown now running. It is replaced on each successful send and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    private CodePresenterImpl codePresenter;
    private LoginPresenter loginPresenter;
    private BindPresenterImpl bindPresenter;
    /**
     * Copy of check_verified from saveUserInfo, read later by onBindSuccess to build the
     * needVerified extra.
     */
    private int verifiedFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_vcode;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the button after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void initViews() {
        // All three presenters must exist before the click handlers and callbacks below use them.
        bindPresenter=new BindPresenterImpl();
        codePresenter = new CodePresenterImpl();
        loginPresenter = new LoginPresenter();
        setComponents(codePresenter, loginPresenter,bindPresenter);
    }

    @ClickInterval
    @OnClick({R.id.verificationCodeGo, R.id.submit})
    @Override
    public void onClickView(View view) {
        // Both buttons come here through the ButterKnife binding.
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.verificationCodeGo: {
                String sPhone = etPhoneVerificationLogin.getText().toString().trim();
                // The number is checked before any request, so an invalid number sends nothing.
                if (!StringUtils.isPhoneNumber(sPhone)) {
                    ToastUtils.show("手机号格式不正确！请重新输入");
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("mobile", sPhone);
                params.put("type", LoginAction.BindCell.getKey());
                codePresenter.requestCode(params.build());
                break;
            }
            case R.id.submit: {
                String phone = etPhoneVerificationLogin.getText().toString().trim();
                String code = etCodeVerificationLogin.getText().toString().trim();
                // Submit checks the phone number again because it does not need a code request to
                // have been made in this session.
                if (!StringUtils.isPhoneNumber(phone)) {
                    ToastUtils.show("手机号格式不正确！请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                RequestParams params=new RequestParams();
                params.put("type",1);
                params.put("phoneData",phone);
                params.put("smsCode",code);
                loginPresenter.requestAuthPhone(params.build());
                break;
            }
        }
    }





    @Override
    public void onCodeReceived(CodeBean codeBean) {
        // Only code 200 starts the countdown. Any other code shows the server message and leaves
        // the button enabled, so the user can retry at once.
        if (codeBean.getCode() == 200) {
            ToastUtils.show("验证码发送成功");
            startCountDown();
        } else {
            ToastUtils.show(codeBean.getMsg());
        }
    }

    /**
     * Counts down 60 s in 1 s ticks. The label uses integer seconds, so 59,998 ms left shows
     * "(59s)". Each tick disables the button and onFinish enables it again.
     */
    private void startCountDown() {
        // Cancels the old timer so that two timers do not both write to the button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verificationCodeGo.setEnabled(false);
                verificationCodeGo.setText("重新获取" + "(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                verificationCodeGo.setEnabled(true);
                verificationCodeGo.setText("重新获取");
            }
        }.start();
    }


    @Override
    public void onLoginSuccess(BaseDataBean<UserBean> bean) {
        // saveUserInfo must run first because it sets verifiedFlag, which onBindSuccess reads.
        saveUserInfo(bean.getData());
        loginChat(bean);
        uploadRegId();

    }

    /**
     * Sends the registrationID stored under "device", with series 1, to the bind presenter. Its
     * result arrives in onBindSuccess.
     */
    private void uploadRegId() {
        RequestParams params=new RequestParams();
        String registrationID = SpUtils.getNamed("device").getStringOrEmpty("registrationID");
        params.put("regId",registrationID);
        int visitType = 1;
        params.put("series",visitType);
        bindPresenter.bind(params.build());
    }

    private void loginChat(BaseDataBean<UserBean> bean) {
        // The chat login uses chatId as the server sent it, while saveUserInfo stores a lowercased
        // copy. Its result does not affect navigation.
        EMClient.getInstance().login(bean.getData().getChatId(), bean.getData().getChatPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onError(int code, String message) {
                // A failed chat login is only logged, on the UI thread.
                runOnUiThread(() -> Logger.log("失败" + message));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }


    /**
     * Writes the login state, token and user fields to the "userInfo" store, and also sets
     * verifiedFlag.
     */
    private void saveUserInfo(UserBean userBean) {
        SpUtils.getNamed("userInfo").putBoolean2("isLogin", true, true);
        SpUtils.getNamed("userInfo").putBooleanAsync("onceDialogFlag", true);
        verifiedFlag=userBean.getCheck_verified();
        SpUtils.getNamed("userInfo").putIntAsync("userType", userBean.getUserType());
        SpUtils.getNamed("userInfo").putString2("token", userBean.getToken(), true);
        SpUtils.getNamed("userInfo").putIntAsync("uid", userBean.getId());
        SpUtils.getNamed("userInfo").putIntAsync("expire", userBean.getExpire());
        SpUtils.getNamed("userInfo").putIntAsync("check_verified", verifiedFlag);
        SpUtils.getNamed("userInfo").putIntAsync("check_aeo", userBean.getCheck_aeo());
        SpUtils.getNamed("userInfo").putStringAsync("chatId", userBean.getChatId().toLowerCase());
        SpUtils.getNamed("userInfo").putStringAsync("chatPwd", userBean.getChatPwd());
    }

    @Override
    public void onAuthPhoneResult(BaseDataBean<UserBean> bean) {
        // A phone-auth result follows the same path as a normal login.
        onLoginSuccess(bean);
    }

    @Override
    public void onBindSuccess(BaseDataBean bean) {
        // A code other than 200 only adds a warning toast; the login still finishes below.
        if (bean.getCode()!=200){
            ToastUtils.show("极光推送绑定失败,请尝试重新登录");
        }
        ToastUtils.show("登录成功");
        // The mobile number is read from the phone field as it is now.
        SpUtils.getNamed("userInfo").putStringAsync("mobile", etPhoneVerificationLogin.getText().toString().trim());
        Intent intent = new Intent(this, MainActivity.class);
        // needVerified is true for any check_verified value except 1; for example, 0 gives true.
        intent.putExtra("needVerified", verifiedFlag != 1);
        startActivity(intent);
        // Finishing removes this screen, so Back does not return here after login.
        finish();
    }

    /**
     * Empty because this screen only authenticates by phone.
     */
    @Override
    public void onWechatLoginResult(BaseDataBean<UserBean> bean) {
    }
}
