/*
 * Screen for logging in or registering with an SMS code, which also offers WeChat authorization. A
 * valid number requests a code through CodePresenterImpl, and a successful send starts a 60-second
 * resend countdown. Phone plus code, or a WeChat authorization code passed on by WxAuthCallback,
 * go through LoginPresenter. A successful login writes the session values into the userInfo
 * preferences, signs into the chat client and binds the push registration ID. Only the bind reply,
 * onBindSuccess, opens MainActivity and finishes the screen, using the checkVerified value kept
 * from onLoginSuccess.
 */
package com.dradafen.jxzh_employer.login_register.l_login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.dradafen.jxzh_employer.tencent_auth.AuthFinishEvent;
import com.dradafen.jxzh_employer.webview.WebPreviewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证码登录/注册界面
 */
public class LoginSmsActivity
        extends BaseNetActivity implements CodeView, LoginView, BindView2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone_verification_login)
    EditText etPhoneVerificationLogin;
    @BindView(R.id.et_code_verification_login)
    EditText etCodeVerificationLogin;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.verification_code_go)
    RTextView verificationCodeGo;
    @BindView(R.id.tv_protocol_login_code)
    TextView tvProtocolLoginCode;
    private CodePresenterImpl codePresenter;
    /**
     * Package-visible so that WxAuthCallback can call requestAppLogin on it.
     */
    LoginPresenter loginPresenter;

    private BindPresenterImpl pushModel;


    /**
     * Kept so that a new countdown can cancel the running one, and so onDestroy can stop it before
     * the views are gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_sms;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);
        EventBus.getDefault().register(this);
        // Prefills the number that onBindSuccess saved last time. With no saved number, the login
        // button starts disabled until the watcher sees text.
        String mobile = SpUtils.getNamed("userInfo").getString("mobile", null);
        if (!TextUtils.isEmpty(mobile))
            etPhoneVerificationLogin.setText(mobile);
        else loginTv.setEnabled(false);
        etPhoneVerificationLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                loginTv.setEnabled(editable.length() > 0);
                // At 11 or more characters focus jumps to the code field. Any non-empty text
                // enables login; the number format is checked only on click.
                if (editable.length() >= 11) {
                    etCodeVerificationLogin.requestFocus();
                }
            }
        });
        // The helper registers its broadcast receiver in its constructor, which is why onDestroy
        // must call unregister.
        wechatAuthHelper = new WechatAuthHelper(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the button after the screen is destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
        wechatAuthHelper.unregister();
    }

    @Override
    protected void initViews() {
        pushModel = new BindPresenterImpl();
        codePresenter = new CodePresenterImpl();
        loginPresenter = new LoginPresenter();
        setComponents(codePresenter, loginPresenter, pushModel);
    }

    @Override
    public void onLoginSuccess(BaseDataBean<UserBean> userBean) {
        // Only code 200 counts as success. Any other code shows the server message and stores
        // nothing.
        if (userBean.getCode() == 200) {

            UserBean data = userBean.getData();
            SpUtils.getNamed("userInfo").putBoolean2("isLogin", true, true);
            SpUtils.getNamed("userInfo").putBooleanAsync("onceDialogFlag", true);

            // Also kept in a field because onBindSuccess, which runs later when the push bind
            // reply arrives, decides navigation from it.
            checkVerified = data.getCheck_verified();

            SpUtils.getNamed("userInfo").putIntAsync("userType", data.getUserType());
            SpUtils.getNamed("userInfo").putString2("token", data.getToken(), true);
            SpUtils.getNamed("userInfo").putIntAsync("uid", data.getId());
            SpUtils.getNamed("userInfo").putIntAsync("expire", data.getExpire());
            SpUtils.getNamed("userInfo").putIntAsync("check_verified", checkVerified);
            SpUtils.getNamed("userInfo").putIntAsync("check_aeo", data.getCheck_aeo());
            // Stored lower-cased here, while loginEasemob passes the chat ID exactly as received.
            SpUtils.getNamed("userInfo").putStringAsync("chatId", data.getChatId().toLowerCase());
            SpUtils.getNamed("userInfo").putStringAsync("chatPwd", data.getChatPwd());

            SpUtils.getNamed("userInfo").putIntAsync("reapalUser", data.getReapalUser());
            // Chat login and push binding run independently. The screen moves on only when the
            // bind reply arrives, whatever the chat login outcome.
            loginEasemob(userBean);

            registerPushDevice();
        } else {
            ToastUtils.showToast(userBean.getMsg());
        }
    }

    @Override
    public void onAuthPhoneResult(BaseDataBean<UserBean> bean) {

    }

    @Override
    @OnClick({R.id.verification_code_go, R.id.login_tv, R.id.tv_protocol_login_code, R.id.wechat_auth_tv})
    @ClickInterval
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.wechat_auth_tv:
                // The result comes back later through the helper's broadcast receiver, which
                // passes it to WxAuthCallback.
                wechatAuthHelper.authorize(1, new WxAuthCallback(this));
                break;
            case R.id.verification_code_go:
                //获取验证码
                String phone = etPhoneVerificationLogin.getText().toString().trim();
                // The same format check guards both the code request and the login.
                if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtils.showToast("手机号格式不正确！请重新输入");
                    return;
                }

                RequestParams codeBuild = new RequestParams();
                codeBuild.put("mobile", phone);
                // The same LoginAndRegister type key is sent here and with the login request
                // below.
                codeBuild.put("type", LoginAction.LoginAndRegister.getKey());
                codePresenter.requestCode(codeBuild.build());
                break;

            case R.id.login_tv:
                String phone2 = etPhoneVerificationLogin.getText().toString().trim();
                String code = etCodeVerificationLogin.getText().toString().trim();

                if (!StringUtils.isMobileNumber(phone2)) {
                    ToastUtils.showToast("手机号格式不正确！请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("验证码不能为空");
                    return;
                }

                RequestParams logParam = new RequestParams();
                logParam.put("type", LoginAction.LoginAndRegister.getKey());
                logParam.put("mobile", phone2);
                logParam.put("code", code);
                loginPresenter.requestRegAndLogin(logParam.build());
                break;
            case R.id.tv_protocol_login_code:
                Intent intent = new Intent(this, WebPreviewActivity.class);
                intent.putExtra("url", "http://www.app.example/privacy-policy/emp");
                intent.putExtra("title", "用户协议与隐私政策");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onWechatLoginResult(BaseDataBean<UserBean> bean) {
        // The token is saved before the phone check. When no phone is bound, BindMobileActivity
        // opens and this screen stays open without completing the login.
        SpUtils.getNamed("userInfo").putString2("token", bean.getData().getToken(), true);
        if (TextUtils.isEmpty(bean.getData().getPhone())) {
            startActivity(new Intent(this, BindMobileActivity.class));
        } else {
            onLoginSuccess(bean);
        }
    }

    @Override
    public void onCodeReceived(CodeBean codeBean) {
        // The countdown starts only on code 200, so after a failed send the button stays
        // clickable.
        if (codeBean.getCode() == 200) {
            ToastUtils.showToast("验证码发送成功");
            startCountDown();
        } else {
            ToastUtils.showToast(codeBean.getMsg());
        }
    }

    @Override
    public void onBindSuccess(BaseDataBean bean) {
        // A failed bind still completes the login: the warning toast is followed by the success
        // toast, the mobile save and navigation.
        if (bean.getCode() != 200) {
            ToastUtils.showToast("极光推送绑定失败,请尝试重新登录");
        }
        ToastUtils.showToast("登录成功");
        SpUtils.getNamed("userInfo").putStringAsync("mobile", etPhoneVerificationLogin.getText().toString().trim());
        Intent intent = new Intent(this, MainActivity.class);
        // True for any check_verified value other than 1, for example 0 or 2.
        intent.putExtra("needVerified", checkVerified != 1);
        startActivity(intent);
        finish();
    }

    private WechatAuthHelper wechatAuthHelper;

    private int checkVerified;

    private void loginEasemob(BaseDataBean<UserBean> bean) {
        // Failures are only logged, and that is done through runOnUiThread. On success all groups
        // and conversations are loaded into the chat client.
        EMClient.getInstance().login(bean.getData().getChatId(), bean.getData().getChatPwd(), new EMCallBack() {

            @Override
            public void onError(int i, final String s) {
                runOnUiThread(() -> {
                    Logger.logError("失败" + s);
                });
            }

            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthFinishEvent event) {
    }

    /**
     * 注册绑定极光推送
     */
    private void registerPushDevice() {
        // The bind reply lands in onBindSuccess, which ends this screen.
        String regId = SpUtils.getNamed("device").getStringOrEmpty("registrationID");
        RequestParams params = new RequestParams();
        params.put("regId", regId);
        params.put("series", 1);
        pushModel.bind(params.build());
    }


    private void startCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        // Runs 60000 ms with 1000 ms ticks. Each tick shows the whole seconds left, so 42500 ms
        // shows 42s, and keeps the button disabled; onFinish enables the button again.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                verificationCodeGo.setEnabled(false);
                verificationCodeGo.setText("重新获取(" + l / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                verificationCodeGo.setEnabled(true);
                verificationCodeGo.setText("重新获取");
            }
        }.start();

    }

}
