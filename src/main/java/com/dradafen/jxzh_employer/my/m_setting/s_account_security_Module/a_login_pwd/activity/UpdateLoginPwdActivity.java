/*
 * Lets a signed-in user change their login password. On submit, the two text fields are read and
 * checked locally, then sent through UpdatePwdPresenter together with the stored uid, token and
 * user type. The presenter is created in initPresenters and registered with the base activity. Its
 * answer comes back through onUpdatePwdResult, which on a 200 code marks the session as needing a
 * new login and opens the code-login screen. The toolbar and input fields are filled by the
 * companion binding class.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_login_pwd.activity;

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
import com.dradafen.jxzh_employer.base.utils.validation.PasswordRules;
import com.dradafen.jxzh_employer.login_register.activity.LoginCodeActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_login_pwd.contract.UpdatePwdContract;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_login_pwd.presenter.UpdatePwdPresenter;

public class UpdateLoginPwdActivity extends BaseNetActivity implements UpdatePwdContract.UpdatePwdView {


    @BindView(R.id.update_pwd_old)
    EditText updateOldEt;
    @BindView(R.id.update_pwd_new)
    EditText updateNewEt;
    @BindView(R.id.login_pwd_toolbar)
    Toolbar loginPwdToolbar;
    /**
     * Assigned only in initPresenters, so a submit uses whatever instance that hook created.
     */
    private UpdatePwdPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_login_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loginPwdToolbar is read here, so it must already be bound by the time super.onCreate
        // returns.
        initToolbar(loginPwdToolbar);
    }

    @OnClick({R.id.update_pwd_sumbit})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        // Only the submit id is handled here; any other click goes no further than the base
        // implementation.
        if (view.getId() == R.id.update_pwd_sumbit) {
            // Both inputs are trimmed, so surrounding spaces never reach the request and a field
            // holding only spaces counts as empty.
            String oldPwd = updateOldEt.getText().toString().trim();
            String newPwd = updateNewEt.getText().toString().trim();
            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtils.showShort("请输入旧密码");
                return;
            }
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.showShort("请输入新密码");
                return;
            }
            // Only the lower bound is tested here. A 7-character password such as "abc1234" stops
            // at this toast, while an 8-character one moves on to PasswordRules.
            if (newPwd.length()<8) {
                ToastUtils.showShort("密码在8-16位之间");
                return;
            }

            // The character-class rules are delegated to PasswordRules.isValid, and a false result
            // returns before any request is built.
            if (!PasswordRules.isValid(newPwd)) {
                // 不满足条件
                ToastUtils.showShort("包含数字、字母、符号中至少2中元素");
                return ;
            }

            // uid is read from the shared preferences as an int and goes in the body, while token
            // and userType are passed to the presenter as separate arguments.
            RequestParams requestParams = new RequestParams();
            requestParams.put("uid", SpUtils.getInstance().getInt("uid"));
            requestParams.put("oldPwd", oldPwd);
            requestParams.put("newPwd", newPwd);
            presenter.updatePwd(SpUtils.getInstance().getString("token"), SpUtils.getInstance().getInt("userType"), requestParams.build());
        }
    }

    @Override
    protected void initPresenters() {
        presenter = new UpdatePwdPresenter();
        addPresenters(presenter);
    }

    @Override
    public void onUpdatePwdResult(BaseDataBean baseBean) {
        // Any code other than 200 is ignored here, so the user stays on this screen and this
        // method shows no message.
        if (baseBean.getCode() == 200) {
            // The re-login flag is stored before the login activity is started, so it is already
            // set when that screen opens.
            SpUtils.getInstance().setNeedRelogin(true);
            startActivity(new Intent(UpdateLoginPwdActivity.this,LoginCodeActivity.class));
        }
    }
}
