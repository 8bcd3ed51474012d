/*
 * Collects a new password and its confirmation for the number passed in the intent extra "mobile",
 * validates them locally and submits them through SetPwdPresenter. A 200 reply triggers a chat
 * login. Only when that login succeeds are the session values written to the "userInfo" store and
 * the mobile to the default store. A failed login shows a toast and stores nothing. The agreement
 * text is styled the same way as on the registration screen.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.utils.check.PasswordRules;
import com.dradafen.jxzh_employer.login_register.contract.SetPwdContract;
import com.dradafen.jxzh_employer.login_register.presenter.SetPwdPresenter;
import com.dradafen.jxzh_employer.login_register.bean.UserBean;

public class RegisterSettingPwdActivity extends BaseNetActivity implements SetPwdContract.SetPwdView {

    @BindView(R.id.register_settingpwd_toolbar)
    Toolbar registerSettingPwdToolbar;
    @BindView(R.id.register_settingPwd_PolicyAgreement)
    TextView settingPwdPolicyAgreement;
    @BindView(R.id.register_setpwd_cb)
    CheckBox registerSettingPwdCb;
    @BindView(R.id.register_setpwd_pwd)
    EditText rSetPwd;
    @BindView(R.id.register_setpwd_confrim)
    EditText rSetPwdConfrim;
    /**
     * Read from the launching intent in onCreate and sent with the password; null when the extra
     * is absent.
     */
    private String mobile;
    private SetPwdPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register__setting_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(registerSettingPwdToolbar);
        mobile = getIntent().getStringExtra("mobile");
        initAgreement();
    }

    /**
     * Same 18-character sentence and 8..18 span range as the registration screen, covering the
     * bracketed title.
     */
    private void initAgreement() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已阅读并同意协议《示例平台注册协议》");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        }, 8, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3B3E5C")), 8, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        settingPwdPolicyAgreement.setText(builder);
    }

    @OnClick(R.id.register_certification_go)
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.register_certification_go:
                //提交设置
                String pwd1 = rSetPwd.getText().toString();
                String pwd = rSetPwdConfrim.getText().toString();
                if (TextUtils.isEmpty(pwd1)) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }

                // A lower bound only: for example, a 7-character entry stops here before
                // PasswordRules.isValid is consulted.
                if (pwd1.length() < 8) {
                    ToastUtils.showShort("密码在8-16位");
                    return;
                }

                if(!PasswordRules.isValid(pwd1)){
                    ToastUtils.showShort("密码不符合规则");
                    return;
                }

                // The confirmation is checked only after the first password passes all its rules,
                // so errors appear in field order.
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("确认密码不能为空");
                    return;
                }
                if (!pwd1.equals(pwd)) {
                    ToastUtils.showShort("密码与确认密码不一致");
                    return;
                }
                // The agreement box is checked last, after every field is valid.
                if(!registerSettingPwdCb.isChecked()){
                    ToastUtils.showShort("请勾选注册协议");
                    return;
                }
                RequestParams request = new RequestParams();
                request.put("mobile",mobile);
                request.put("password",pwd1);
                // Both values go to the server even though they are already known to be equal.
                request.put("confirmPassword",pwd);
                presenter.setPassword(request.build());
                break;
        }
    }

    @Override
    protected void initPresenters() {
        presenter = new SetPwdPresenter();
        addPresenters(presenter);
    }

    @Override
    public void onSetPwdSuccess(BaseDataBean<UserBean> bean) {
        // Non-200 replies return without feedback or chat login.
        if (bean.getCode() != 200){
            return;
        }
        loginChat(bean);
    }

    /**
     * Logs into chat with constant credential strings rather than values from the reply; the reply
     * is captured only to fill the session store on success.
     */
    private void loginChat(final BaseDataBean<UserBean> bean) {
        EMClient.getInstance().login("CHAT_USERNAME_PLACEHOLDER", "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {
            @Override
            public void onSuccess() {
                // Session values are written only inside the success callback, so a failed chat
                // login leaves nothing stored even after a 200 reply.
                SpUtils.get("userInfo").put("isLogin",true);
                SpUtils.get("userInfo").put("isLogin",true);
                SpUtils.get("userInfo").put("userType", bean.getData().getUserType());
                SpUtils.get("userInfo").put("token", bean.getData().getToken());
                SpUtils.get("userInfo").put("uid", bean.getData().getUid());
                SpUtils.get("userInfo").put("expire", bean.getData().getExpire());
                // The mobile goes to the default store, not to "userInfo".
                SpUtils.getDefault().put("mobile", mobile);
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onError(int i, final String s) {
                // A toast must be shown on the main thread, so runOnUiThread moves it there from
                // the SDK callback; the SDK message is appended to the failure text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), getString(R.string.Login_failed) + s, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }
}
