/*
 * Lets a signed-in user change the login password. The complete button reads the old and new
 * password fields and checks them locally. It then sends uid, oldPwd and newPwd, with the stored
 * token and userType, through ThirdBindPresenter. The presenter answers through showPerson, which
 * on code 200 clears the saved user info while keeping the mobile and opens the SMS login screen.
 * initViews creates the presenter and registers it with setComponents, so pwdPresenter must exist
 * before any click.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_login_pwd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.utils.check.PasswordChecker;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.contract.SecurityView;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.presenter2.ThirdBindPresenter;

public class UpdateLoginPwdActivity extends BaseNetActivity implements SecurityView {

    @BindView(R.id.update_old_et)
    EditText updateOldEt;
    @BindView(R.id.update_new_et)
    EditText updateNewEt;
    @BindView(R.id.login_pwd_toolbar)
    Toolbar loginPwdToolbar;
    private ThirdBindPresenter pwdPresenter;

    /**
     * The checks run in order: empty old password, empty new password, a new password under 8
     * characters, then PasswordChecker. Each failing check shows a toast and returns before any
     * request is built. Both fields are trimmed first, so a field holding only spaces counts as
     * empty.
     */
    @OnClick(R.id.update_complete)
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.update_complete:
                String old_pwd = updateOldEt.getText().toString().trim();
                String new_pwd = updateNewEt.getText().toString().trim();
                if (TextUtils.isEmpty(old_pwd)) {
                    ToastUtils.showToast("请输入旧密码");
                    return;}
                if (TextUtils.isEmpty(new_pwd)) {
                    ToastUtils.showToast("请输入新密码");
                    return;}
                if (new_pwd.length()<8){
                    ToastUtils.showToast("密码在8-16位之间");
                    return;}
                if (!PasswordChecker.isValid(new_pwd)){
                    ToastUtils.showToast("包含数字、字母、符号中至少2中元素");
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("uid", SpUtils.getUserInfo().getIntDefault("uid"));
                params.put("oldPwd", old_pwd);
                params.put("newPwd", new_pwd);
                // The token and userType are read from saved user info at click time rather than
                // cached, so they follow the current session.
                pwdPresenter.uploadLicense(SpUtils.getUserInfo().getStringOrEmpty("token"),
                        SpUtils.getUserInfo().getIntDefault("userType"), params.build());
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(loginPwdToolbar);
    }

    @Override
    protected void initViews() {
        pwdPresenter = new ThirdBindPresenter();
        setComponents(pwdPresenter);
    }

    @Override
    public void showPerson(BaseDataBean personBean) {
        // A reply with any other code leaves the screen open, and this method shows no message for
        // it.
        if (personBean.getCode() == 200) {
            // password changed: drop the session and log in again
            SpUtils.getUserInfo().clearKeepMobile(true);
            startActivity(new Intent(UpdateLoginPwdActivity.this, LoginSmsActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_login_pwd;
    }
}
