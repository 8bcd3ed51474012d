/*
 * Changes the account's phone number in two steps. The code button sends an SMS code for the typed
 * number through CodePresenter, and the next button submits the number and code through
 * UpdateCellPresenter. The three presenters are created together in initPresenters, and their
 * results arrive on the callbacks of the three contracts this activity implements. After a
 * successful update the app logs out of EMClient, and once that succeeds it binds the push
 * registration ID again through PushPresenter. A one-minute CountDownTimer relabels the code
 * button while it runs and is cancelled in onDestroy.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_update_phone;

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
import com.dradafen.jxzh_employer.base.utils.PhoneUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.constant.SmsType;
import com.dradafen.jxzh_employer.j_push.mvp.PushContract;
import com.dradafen.jxzh_employer.j_push.mvp.PushPresenter;
import com.dradafen.jxzh_employer.login_register.activity.LoginCodeActivity;
import com.dradafen.jxzh_employer.login_register.bean.CodeBean;
import com.dradafen.jxzh_employer.login_register.contract.CodeContract;
import com.dradafen.jxzh_employer.login_register.presenter.CodePresenter;

public class UpdateCellActivity extends BaseNetActivity implements PushContract.PushView, CodeContract.CodeView, UpdatePhoneContract.UpdatePhoneView {


    @BindView(R.id.updatecell_toolbar)
    Toolbar updateCellToolbar;
    @BindView(R.id.et_phone_update_cell)
    EditText etPhoneUpdateCell;
    @BindView(R.id.register_code_go)
    RTextView registerCodeGo;
    @BindView(R.id.et_code_update_cell)
    EditText etCodeUpdateCell;
    @BindView(R.id.register_next_go)
    RTextView registerNextGo;
    @BindView(R.id.tv_phone_update_cell)
    TextView tvPhoneUpdateCell;
    private UpdateCellPresenter updatePresenter;
    private CodePresenter smsPresenter;
    private PushPresenter pushPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_cell;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(updateCellToolbar);
        // The current number is read from preferences. When PhoneUtils.isEmpty is true the label
        // is blank; otherwise it shows the number after it has gone through hideMiddle.
        String mobile = SpUtils.getInstance().getString("mobile");
        tvPhoneUpdateCell.setText(PhoneUtils.isEmpty(mobile) ? "" : "您当前手机号为" + PhoneUtils.hideMiddle(mobile));
    }

    @Override
    protected void initPresenters() {
        updatePresenter = new UpdateCellPresenter();
        smsPresenter = new CodePresenter();
        pushPresenter = new PushPresenter();
        addPresenters(updatePresenter, smsPresenter, pushPresenter);
    }

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.register_code_go, R.id.register_next_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_code_go:
                startCountDown();
                //获取短信验证码
                String phone = etPhoneUpdateCell.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!PhoneUtils.isPhone(phone)) {
                    ToastUtils.showLong("手机号格式不正确！请重新输入");
                    return;
                }

                RequestParams requestParams = new RequestParams();
                requestParams.put("mobile", phone);
                // The same SmsType value is sent again with the update request in the next branch.
                requestParams.put("type", SmsType.EmployerModifyPhone.getValue());
                smsPresenter.sendCode(requestParams.build());
                break;
            case R.id.register_next_go:
                String phone2 = etPhoneUpdateCell.getText().toString().trim();
                String code = etCodeUpdateCell.getText().toString().trim();
                // Unlike the code branch, this branch has no separate empty check for the phone,
                // so an empty string goes straight to PhoneUtils.isPhone.
                if (!PhoneUtils.isPhone(phone2)) {
                    ToastUtils.showLong("手机号格式不正确！请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showLong("验证码不能为空");
                    return;
                }
                RequestParams requestParams2 = new RequestParams();
                // The number is keyed "phone" here, whereas the send-code request keys it
                // "mobile".
                requestParams2.put("phone", phone2);
                requestParams2.put("code", code);
                requestParams2.put("type", SmsType.EmployerModifyPhone.getValue());
                updatePresenter.updatePhone(requestParams2.build());
                break;
        }
    }

    /**
     * Holds the running timer so onDestroy can cancel it; each call to startCountDown replaces
     * this reference with a new timer.
     */
    private CountDownTimer countDownTimer;

    private void startCountDown() {
        // The timer runs for 60 000 ms with a 1 000 ms tick. The label uses integer division, so
        // 59 500 ms left shows as 59s.
        countDownTimer = new CountDownTimer(1 * 60 * 1000, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the button off for the whole count; onFinish is
                // the only place that enables it again.
                registerCodeGo.setEnabled(false);
                registerCodeGo.setText("重新获取(" + (millisUntilFinished / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                registerCodeGo.setEnabled(true);
                registerCodeGo.setText("重新获取");
            }
        }.start();

    }

    @Override
    public void onSendCodeResult(CodeBean baseBean) {
        // Only a 200 code gives feedback; any other code shows nothing from this method.
        if (baseBean.getCode() == 200) {
            ToastUtils.showLong("发送成功");
        }
    }

    @Override
    public void onUpdateResult(BaseResponseBean baseBean) {
        if (baseBean.getCode() == 200) {
            //修改成功后退出环信并提交极光注册ID
            ToastUtils.showShort("修改成功，请重新登录");
            // The logout passes true as its first argument. The push re-bind runs only in
            // onSuccess, so a failed logout skips it; onError and onProgress do nothing.
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    RequestParams requestParams = new RequestParams();
                    // The registration ID is read from a separate "device" preferences file, not
                    // from the default instance used elsewhere in this class.
                    requestParams.put("regId", SpUtils.getSp("device").getString("registrationID"));
                    pushPresenter.bindPush(requestParams.build());
                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i, String s) {

                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen destroyed before the code button was ever pressed, and
        // nulling the field afterwards drops the reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onBindPushResult(BaseDataBean baseBean) {
        // Success is silent; any other code shows the server message.
        if (baseBean.getCode() != 200)
            ToastUtils.showLong(baseBean.getMsg());
    }

    @Override
    public void onNavigateToLogin() {
        SpUtils.getInstance().setNeedRelogin(true);
        Intent intent = new Intent(UpdateCellActivity.this, LoginCodeActivity.class);
        // NEW_TASK combined with CLEAR_TASK empties the back stack, so pressing back on the login
        // screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

}
