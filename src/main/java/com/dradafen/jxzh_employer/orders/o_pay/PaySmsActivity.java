/*
 * Second step of paying an order: it shows the formatted phone number, collects the SMS code and
 * confirms the payment. onCreate reads the order number, phone and order id from the intent
 * extras. When the code view reports a full code, order_no and check_code go to
 * PayPresenter.confirmPay, and onConfirmSuccess opens PayResultActivity and closes this screen.
 * The resend button sends order_no to ResendCodePresenter, and a successful resend restarts the
 * 60-second countdown that keeps that button disabled.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.VerifyCodeView;
import com.dradafen.jxzh_employer.pay.PayPresenter;
import com.dradafen.jxzh_employer.pay.PayView;
import com.dradafen.jxzh_employer.pay.ResendCodePresenter;
import com.dradafen.jxzh_employer.pay.ResendCodeView;

public class PaySmsActivity extends BaseNetActivity implements PayView, ResendCodeView {

    @BindView(R.id.sms_phone_tv)
    TextView smsPhoneTv;
    /**
     * Not bound by ButterKnife; initVerifyCodeView looks it up with findViewById.
     */
    private VerifyCodeView verifyCodeView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String phone;
    /**
     * Is 0 when the orderId extra is absent; it is only forwarded to PayResultActivity.
     */
    private long orderId;
    private String orderNo;
    @BindView(R.id.get_sms_btn)
    TextView getCodeTv;
    /**
     * At most one live timer: startCountDown replaces it and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    private PayPresenter paymentPresenter;
    private ResendCodePresenter sendCodePresenter;

    /**
     * Cancels any running timer first, so two timers never write to the button at once. The timer
     * ticks every second for 60 seconds. At 59000 ms left the button shows 59 followed by the
     * retry text and stays disabled. On finish it is re-enabled in blue with the retry label.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeTv.setEnabled(false);
                getCodeTv.setTextColor(ContextCompat.getColor(PaySmsActivity.this, R.color.black_333333));
                getCodeTv.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                getCodeTv.setEnabled(true);
                getCodeTv.setTextColor(ContextCompat.getColor(PaySmsActivity.this, R.color.blue_00afe3));
                getCodeTv.setText("重新获取");
            }
        };
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * Called from onCreate after the extras are read, because it formats phone and its listener
     * reads orderNo. It also starts the first countdown, so the resend button is disabled on
     * entry.
     */
    private void initVerifyCodeView() {
        verifyCodeView = findViewById(R.id.sms_code_tv);
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                RequestParams params = new RequestParams();
                params.put("order_no", orderNo);
                params.put("check_code", verifyCodeView.getEditContent());
                paymentPresenter.confirmPay(params.build());

            }

            @Override
            public void onInputIncomplete() {

            }
        });
        smsPhoneTv.setText(StringUtils.formatPhone(phone));
        startCountDown();
    }

    @Override
    public void onPaySuccess(BaseDataBean<PayBean> payBeanBaseDataBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_sms;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);
        String phone = getIntent().getStringExtra("phone");
        this.phone = phone;
        this.orderNo = getIntent().getStringExtra("order_no");
        this.orderId = getIntent().getLongExtra("orderId",0);
        initVerifyCodeView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void initViews() {
        // Both presenters are passed to setComponents for the base activity to manage.
        paymentPresenter = new PayPresenter();
        sendCodePresenter = new ResendCodePresenter();
        setComponents(paymentPresenter,sendCodePresenter);
    }

    @Override
    public void onOfflinePayStarted(BaseDataBean<String> baseDataBean) {

    }

    @Override
    public void onOvertimePaid(BaseDataBean<String> baseDataBean) {

    }

    @Override
    public void onConfirmSuccess(BaseDataBean baseDataBean) {
        // Navigates even when the server code is not 200, passing its msg so the result screen can
        // show the failure; orderId is passed in both cases.
        Intent has = new Intent(this,PayResultActivity.class);
        if(baseDataBean.getCode()!=200){
            has.putExtra("msg", baseDataBean.getMsg());
        }
        has.putExtra("orderId",orderId);
        startActivity(has);
        finish();
    }

    @Override
    public void onResendSuccess(BaseDataBean baseDataBean) {
        // A non-200 reply neither toasts nor restarts the timer, so the button stays enabled for
        // another try.
        if(baseDataBean.getCode() == 200){
            ToastUtils.showToast("验证码发送成功");
            startCountDown();
        }
    }

    @Override
    @OnClick(R.id.get_sms_btn)
    protected void onClickView(View v) {
        super.onClickView(v);
        // Only the resend button sends a request, and that request carries just the order number.
        if(v.getId() == R.id.get_sms_btn){
            RequestParams params = new RequestParams();
            params.put("order_no", orderNo);
            sendCodePresenter.resendCode(params.build());
        }
    }

}
