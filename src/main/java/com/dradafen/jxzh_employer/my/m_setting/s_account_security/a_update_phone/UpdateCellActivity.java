/*
 * Changes the account's phone number in steps that depend on each other. A tap on the code button
 * checks the new number and asks CodePresenterImpl for a code; a 200 reply starts a 60-second
 * resend lock. The next button sends phone, code and type to UpdatePhonePresenter. On a 200 reply
 * the activity logs out of the chat client and then asks UnbindPresenterImpl to unbind this
 * device's push registration. onUnbindFinish then clears the session, stores the new number held
 * in newPhone and restarts at the SMS login screen in a fresh task.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_update_phone;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.login_register.l_code.CodeBean;
import com.dradafen.jxzh_employer.login_register.l_code.CodePresenterImpl;
import com.dradafen.jxzh_employer.login_register.l_code.CodeView;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.push.unbind.UnbindPresenterImpl;
import com.dradafen.jxzh_employer.push.unbind.UnbindView;
import com.dradafen.jxzh_employer.status.LoginAction;

public class UpdateCellActivity extends BaseNetActivity implements CodeView, UpdatePhoneView,UnbindView {
    @BindView(R.id.update_cell_toolbar)
    Toolbar updateCellToolbar;
    @BindView(R.id.et_phone_update_cell)
    EditText etPhoneUpdateCell;
    @BindView(R.id.register_code_go)
    RTextView registerCodeGo;
    @BindView(R.id.et_code_update_cell)
    EditText etCodeUpdateCell;
    @BindView(R.id.tv_phone_update_cell)
    TextView tvPhoneUpdateCell;
    @BindView(R.id.register_next_go)
    RTextView registerNextGo;

    /**
     * Only one timer is live at a time: startCountDown replaces it and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    private CodePresenterImpl codePresenter;
    private UpdatePhonePresenter updatePhonePresenter;
    /**
     * Number typed at the last next tap; null until then.
     */
    private String newPhone;
    private UnbindPresenterImpl logoutPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(updateCellToolbar);
        String mobile = SpUtils.getUserInfo().getStringOrEmpty("mobile");
        // Shows a prompt with the stored number passed through StringUtils.maskPhone, or an empty
        // label when no mobile is stored.
        tvPhoneUpdateCell.setText(StringUtils.isEmpty(mobile)?"":"您当前手机号为"+StringUtils.maskPhone(mobile));
    }

    private void startCountDown() {
        // A running timer is cancelled first, so after a second successful code request two timers
        // never write the button text at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                registerCodeGo.setEnabled(false);
                // Whole seconds left, by integer division: 59,400 ms shows as 59s.
                registerCodeGo.setText("重新获取" + "(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                registerCodeGo.setEnabled(true);
                registerCodeGo.setText("重新获取");
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating the button after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onUnbindSuccess(BaseDataBean personBean) {
        // Only a non-200 reply does anything here: its message is shown as an error toast.
        if (personBean.getCode()==200){
        }else {
            ToastUtils.showErrorToast(personBean.getMsg());
        }
    }

    @Override
    public void onPhoneUpdateSuccess(BaseResponseBean baseResponseBean) {
        // Any code other than 200 ends the flow here. With 200, the chat logout runs first, and
        // the push unbind is sent only from its onSuccess.
        if (baseResponseBean.getCode()==200){
            ToastUtils.showToast("修改成功，请重新登录");
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    // after leaving the chat service, unbind this device from push
                    RequestParams params = new RequestParams();
                    // The push registration id is read from the separate "device" store, not from
                    // user info.
                    params.put("regId", SpUtils.getNamed("device").getStringOrEmpty("registrationID"));
                    logoutPresenter.unbind(params.build());
                }
                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onProgress(int i, String s) {}
            });
        }
    }

    /**
     * Handles both buttons; each failing check shows a toast and returns before any request is
     * sent.
     */
    @OnClick({R.id.register_code_go, R.id.register_next_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_code_go:
                String phone = etPhoneUpdateCell.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if (!StringUtils.isPhoneNumber(phone)) {
                    ToastUtils.showErrorToast("手机号格式不正确！请重新输入");
                    return;
                }
                RequestParams requestParams = new RequestParams();
                requestParams.put("mobile", phone);
                // The code request sends the number under "mobile", while the update request below
                // uses "phone"; both pass the same EmployerModifyPhone key as type.
                requestParams.put("type", LoginAction.EmployerModifyPhone.getKey());
                codePresenter.requestCode(requestParams.build());
                break;
            case R.id.register_next_go:
                String ph = etPhoneUpdateCell.getText().toString().trim();
                String code = etCodeUpdateCell.getText().toString().trim();
                // Unlike the code button, this path makes no separate empty check; the number goes
                // straight to StringUtils.isPhoneNumber.
                if (!StringUtils.isPhoneNumber(ph)) {
                    ToastUtils.showErrorToast("手机号格式不正确！请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showErrorToast("验证码不能为空");
                    return;
                }
                RequestParams param = new RequestParams();
                param.put("phone", ph);
                param.put("code", code);
                param.put("type", LoginAction.EmployerModifyPhone.getKey());
                updatePhonePresenter.updatePhone(param.build());
                // onUnbindFinish later saves this value as the stored mobile.
                this.newPhone=ph;
                break;
        }
    }

    @Override
    protected void initViews() {
        updatePhonePresenter = new UpdatePhonePresenter();
        codePresenter = new CodePresenterImpl();
        logoutPresenter = new UnbindPresenterImpl();
        // All three presenters are registered together, so each must be built here before any
        // click or callback uses it.
        setComponents(updatePhonePresenter,codePresenter,logoutPresenter);
    }

    @Override
    public void onCodeReceived(CodeBean codeBean) {
        if (codeBean.getCode() == 200) {
            ToastUtils.showErrorToast("发送成功");
            // The resend lock starts only after the server confirms the send, so a failed request
            // leaves the button usable.
            startCountDown();
        }
    }

    @Override
    public void onUnbindFinish() {
        // clear the session, remember the new number and restart at login
        SpUtils.getUserInfo().clear2(true);
        // The new number is written after clear2(true). In the reverse order the clear could wipe
        // it.
        SpUtils.getNamed("userInfo").putStringAsync("mobile", newPhone);
        Intent intent = new Intent(this, LoginSmsActivity.class);
        // CLEAR_TASK with NEW_TASK finishes every activity in the current task, so Back cannot
        // return to screens of the old session.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_cell;
    }


}
