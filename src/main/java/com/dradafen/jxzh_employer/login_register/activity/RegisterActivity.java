/*
 * Drives phone-number registration for an employer account. One button validates the number,
 * starts a 60-second resend countdown and asks CodePresenter for an SMS code. The other validates
 * number, code and agreement box before RegisterPresenter submits them. A 200 response delivered
 * to onLoginSuccess saves the session in the "userInfo" preferences, signs into chat, binds push
 * and then fetches a real-name token. onRealNameToken runs the RPVerify flow: the fail,
 * not-verified and token-error branches open MainActivity directly, and a passed audit opens it
 * only after the server confirmation returns 200.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.constant.SmsType;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.LogUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.PhoneUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.j_push.mvp.PushContract;
import com.dradafen.jxzh_employer.j_push.mvp.PushPresenter;
import com.dradafen.jxzh_employer.login_register.contract.CodeContract;
import com.dradafen.jxzh_employer.login_register.contract.RegisterContract;
import com.dradafen.jxzh_employer.login_register.presenter.CodePresenter;
import com.dradafen.jxzh_employer.login_register.presenter.RegisterPresenter;
import com.dradafen.jxzh_employer.login_register.bean.CodeBean;
import com.dradafen.jxzh_employer.login_register.bean.UserBean2;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.aliyun_rp.TokenBean;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.aliyun_rp.RealNameContract;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.aliyun_rp.RealNamePresenter;

/**
 * Implements four view contracts so each presenter can call back into this screen: registration
 * data, code sent, real-name token and result, and push binding.
 */
public class RegisterActivity extends BaseNetActivity implements PushContract.IPushView,CodeContract.CodeView, RegisterContract.RegisterView, RealNameContract.RealNameVerifyView {

    /**
     * Kept in a field so onDestroy can cancel a running countdown; each send-code click replaces
     * it with a new timer.
     */
    private CountDownTimer countDownTimer;

    /**
     * Send-code button, which also shows the countdown and stays disabled while the timer runs.
     */
    @BindView(R.id.register_code_go)
    RTextView registerCodeGo;
    @BindView(R.id.register_toolbar)
    Toolbar registerToolbar;
    @BindView(R.id.register_code_phone_et)
    EditText phoneEt;
    @BindView(R.id.register_code_code_et)
    EditText codeEt;
    @BindView(R.id.register_agreement)
    TextView registerAgreement;
    /**
     * Agreement checkbox; the next button refuses to submit while it is unchecked.
     */
    @BindView(R.id.register_agreement_cb)
    CheckBox registerSetpwdCb;
    /**
     * Created in initPresenters; the click handler and the callbacks below dereference these, so
     * they must exist before any request is made.
     */
    private RegisterPresenter presenter;
    private CodePresenter codePresenter;
    private RealNamePresenter realNamePresenter;
    private PushPresenter pushPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(registerToolbar);
        initAgreement();
    }

    /**
     * The 18-character sentence has its bracketed agreement title at indexes 8 to 17, so the
     * exclusive end index 18 runs to the end of the string and both spans cover exactly the title.
     */
    private void initAgreement() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已阅读并同意协议《示例平台注册协议》");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        }, 8, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same 8..18 range; EXCLUSIVE_EXCLUSIVE keeps the span from growing when text
        // is inserted at either edge.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3B3E5C")), 8, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        registerAgreement.setText(builder);
    }

    @OnClick({R.id.register_code_go, R.id.register_next_go})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.register_code_go:
                // Trimmed first, so surrounding spaces are neither validated nor sent to the
                // server.
                String phoneR = phoneEt.getText().toString().trim();
                if (TextUtils.isEmpty(phoneR)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!PhoneUtils.isMobile(phoneR)) {
                    ToastUtils.showLong("手机号格式不正确！请重新输入");
                    return;
                }
                //60s倒计时
                startCountDown();
                RequestParams request1 = new RequestParams();
                request1.put("mobile", phoneR);
                // The register request sends the same SmsType value, so both calls name one code
                // type.
                request1.put("type", SmsType.EmployerRegister.getValue());
                codePresenter.sendCode(request1.build());
                break;
            case R.id.register_next_go:
                // Re-reads the field instead of reusing the number the code was sent to, so
                // editing it after sending a code submits the edited number.
                String phoneN = phoneEt.getText().toString().trim();
                String code = codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(phoneN)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!PhoneUtils.isMobile(phoneN)) {
                    ToastUtils.showLong("手机号格式不正确！请重新输入");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                // Checked after every field check, so a missing or bad field is reported before
                // the agreement.
                if (!registerSetpwdCb.isChecked()) {
                    ToastUtils.showShort("请勾选注册协议");
                    return;
                }
                // Type, mobile and code go to the presenter in one request.
                RequestParams request = new RequestParams();
                request.put("type", SmsType.EmployerRegister.getValue());
                request.put("mobile", phoneN);
                request.put("code", code);
                presenter.register(request.build());
                break;
        }
    }

    /**
     * 60000 ms in total with a tick every 1000 ms; each tick shows whole seconds by integer
     * division, e.g. 45800 ms left shows 45s.
     */
    private void startCountDown() {
        // 开始
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled from the first tick until onFinish, so a click cannot
                // start a second timer mid-count.
                registerCodeGo.setEnabled(false);
                registerCodeGo.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and drops the seconds so another code can be requested.
                registerCodeGo.setEnabled(true);
                registerCodeGo.setText("重新获取");
            }

        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls from touching views of a destroyed
        // activity; the null check covers the case where no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void initPresenters() {
        // One presenter per contract this class implements, all handed to addPresenters together.
        presenter = new RegisterPresenter();
        codePresenter = new CodePresenter();
        realNamePresenter = new RealNamePresenter();
        pushPresenter = new PushPresenter();
        addPresenters(presenter, codePresenter,realNamePresenter,pushPresenter);
    }


    @Override
    public void onLoginSuccess(BaseDataBean bean) {
        // Only code 200 is acted on; any other code leaves the user on this screen without a
        // message.
        if (bean.getCode() == 200) {
            UserBean2 userBean = (UserBean2) bean.getData();
            // A null user skips session storage, chat login and push binding, yet the token
            // request below still runs because it sits outside this check.
            if (userBean != null) {
                // Chat login is asynchronous; the preference writes below do not wait for it.
                loginChat(userBean);
                // The uid written here is read back in onRealNameToken when a passed audit is
                // confirmed, so these writes must come before that request.
                SpUtils.get("userInfo").put("isLogin",true);
                SpUtils.get("userInfo").put("userType", userBean.getUserType());
                SpUtils.get("userInfo").put("token", userBean.getToken());
                SpUtils.get("userInfo").put("uid", userBean.getId());
                SpUtils.get("userInfo").put("expire", userBean.getExpire());
                SpUtils.get("userInfo").put("check_verified",userBean.getCheck_verified());
                SpUtils.get("userInfo").put("check_aeo",userBean.getCheck_aeo());
                SpUtils.get("userInfo").put("chatId",userBean.getChatId());
                SpUtils.get("userInfo").put("chatPwd",userBean.getChatPwd());
                RequestParams params = new RequestParams();
                // The push registration id is read from the separate "device" store; series is
                // sent as 1.
                params.put("regId", SpUtils.get("device").getString("registrationID"));
                params.put("series", 1);
                pushPresenter.bindPush(params.build());
            }
            // Starts real-name verification; the token arrives in onRealNameToken.
            realNamePresenter.requestToken();
        }
    }

    @Override
    public void onCodeSent(CodeBean bean) {
        // Only success shows a toast; a failure is silent while the already started countdown
        // keeps running.
        if (bean.getCode() == 200) {
            ToastUtils.showShort("验证码已发送");
        }
    }

    @Override
    public void onRealNameToken(BaseDataBean<TokenBean> tbean) {
        if (tbean.getCode() == 200) {
            final TokenBean bean = tbean.getData();
            // Launches the verification SDK with the server token; bean is final so the listener
            // can read its bizId once the audit passes.
            RPVerify.start(this, bean.getToken(), new RPEventListener() {
                @Override
                public void onFinish(RPResult auditResult, String code, String message) {
                    if (auditResult == RPResult.AUDIT_PASS) {
                        // 认证成功，调用服务端接口确认认证结果
                        RequestParams request = new RequestParams();
                        // The server confirmation needs both the uid stored in onLoginSuccess and
                        // the bizId from the token response.
                        request.put("userId", Integer.valueOf(SpUtils.get("userInfo").getInt("uid")));
                        request.put("bizId", bean.getBizId());
                        realNamePresenter.verify(request.build());
                    } else if (auditResult == RPResult.AUDIT_FAIL) {
                        // 认证失败
                        ToastUtils.showShort("认证不通过");
                        // A failed audit still leads into MainActivity; finish takes this screen
                        // off the back stack.
                        openActivity(MainActivity.class);
                        finish();
                    } else if (auditResult == RPResult.AUDIT_NOT) {
                        // 未认证，sdk退出
                        openActivity(MainActivity.class);
                        finish();
                    }
                }
            });
        }else {
            // A token error shows the server message, skips verification and moves straight on to
            // MainActivity.
            ToastUtils.showLong(tbean.getMsg());
            openActivity(MainActivity.class);
            finish();
        }

    }

    @Override
    public void onRealNameResult(BaseDataBean<Object> bean) {
        // Only a 200 confirmation navigates on; other codes leave the user here.
        if (bean.getCode() == 200) {
            ToastUtils.showShort("认证通过");
            openActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    public void onPushBindResult(BaseDataBean bean) {
        // A push binding failure only warns; the registration flow carries on regardless.
        if (bean.getCode() != 200) {
            ToastUtils.showLong("推送绑定失败");
        }
    }
    /**
     * Signs into the chat SDK with the chat id and password from the user data; on success it
     * loads stored groups and conversations, and on error it only logs.
     */
    private void loginChat(final UserBean2 userBean ) {
        EMClient.getInstance().login(userBean.getChatId(), userBean.getChatPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtils.d("chat登录成功"+ userBean.getChatId());
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onError(int i, final String s) {
                // The log is posted through runOnUiThread because SDK callbacks may arrive on
                // another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("chat登录失败"+ userBean.getChatId());
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }
}
