/*
 * Second step of a password reset. It reads the uid passed by the previous screen, checks the new
 * password against PasswordRules, and checks that both entries match. It then sends the uid,
 * password and confirmation to ResetPwdPresenter. On code 200 it opens MainActivity; otherwise it
 * shows the server message.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.login_register.contract.ResetPwdContract;
import com.dradafen.jxzh_employer.login_register.presenter.ResetPwdPresenter;

public class ForgetPwdNextActivity extends BaseNetActivity implements ResetPwdContract.View2 {


    @BindView(R.id.forgetpwd_next_toolbar)
    Toolbar forgetpwdNextToolbar;
    @BindView(R.id.et1_pwd_reset)
    EditText et1PwdReset;
    @BindView(R.id.et2_pwd_reset)
    EditText et2PwdReset;
    @BindView(R.id.tv_ok_reset)
    RTextView tvOkReset;
    /**
     * Falls back to 0 when the intent has no int "uid", and is sent to the server as is.
     */
    private int userId;
    private ResetPwdPresenter resetPwdPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         initToolbar(forgetpwdNextToolbar);
        Intent intent = getIntent();
        userId = intent.getIntExtra("uid", 0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd_next;
    }




    @Override
    protected void initPresenter() {
        resetPwdPresenter = new ResetPwdPresenter();
        addPresenters(resetPwdPresenter);
    }


    @OnClick(R.id.tv_ok_reset)
    public void onViewClicked() {
        // Both entries are trimmed, so leading or trailing spaces never become part of the
        // password.
        String pwd1 = et1PwdReset.getText().toString().trim();
        String pwd2 = et2PwdReset.getText().toString().trim();
        // Only the first entry is checked against the rules; the equality check that follows
        // covers the second.
        if (!com.dradafen.jxzh_employer.base.utils.regex.PasswordRules.isValid(pwd1)) {
            ToastUtils.show("\u8f93\u51658-16\u4f4d\u5bc6\u7801\uff0c\u5305\u542b\u6570\u5b57\u3001\u5b57\u6bcd\u3001\u7b26\u53f7\u4e2d\u81f3\u5c112\u79cd\u5143\u7d20");
            return;
        }
        if (!pwd1.equals(pwd2)) {
            ToastUtils.show("\u5bc6\u7801\u524d\u540e\u8f93\u5165\u4e0d\u76f8\u540c");
            return;
        }
        RequestParams params = new RequestParams();
        // Both the password and its confirmation are sent, even though they were just found equal.
        params.put("uid", userId);
        params.put("password", pwd1);
        params.put("confirmPassword", pwd2);
        resetPwdPresenter.resetPassword(params.build());

    }

    @Override
    public void onResetResult(BaseResponseBean data) {
        if (200 == data.getCode()) {
            // Only MainActivity is started here; this method does not finish the current screen.
            startActivityByClass(MainActivity.class);
        } else {
            ToastUtils.show(data.getMsg());
        }
    }
}
