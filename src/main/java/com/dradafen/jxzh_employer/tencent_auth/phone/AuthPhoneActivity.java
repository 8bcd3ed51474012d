/*
 * Collects a name, ID card number, phone number and SMS code, requests the code, submits the
 * identity check and then routes on the result. onCreate reads the launch flags and asks the
 * personal-settings presenter for saved details. onPersonalInfoLoaded fills the form, keeping the
 * full ID number in cardId while showing a masked copy. Both buttons go through onClickView, which
 * validates the fields and sends cardId in place of the visible text while the mask is still
 * shown. Replies arrive through the view callbacks: a sent code starts a 30-second resend
 * countdown, and the submit reply either marks the user verified and posts AuthFinishEvent or
 * opens the failure screen.
 */
package com.dradafen.jxzh_employer.tencent_auth.phone;

import android.content.Intent;
import android.graphics.Color;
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

import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.aop_single_click.ClickInterval;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonBean;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingPresenter;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingView;
import com.dradafen.jxzh_employer.my.m_wallet.sendcode.SendCodePresenter;
import com.dradafen.jxzh_employer.my.m_wallet.sendcode.SendCodeView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.BaseDataView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.CreatePersonalPresenter;
import com.dradafen.jxzh_employer.tencent_auth.AuthFailActivity;
import com.dradafen.jxzh_employer.tencent_auth.AuthFinishEvent;

import org.greenrobot.eventbus.EventBus;

public class AuthPhoneActivity extends BaseNetActivity implements SendCodeView, BaseDataView, PersonalSettingView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_submit)
    RTextView tvSubmit;
    /**
     * Sends the SMS code request; its reply arrives in showSendCodeResult.
     */
    private SendCodePresenter walletModel;
    /**
     * Submits the identity check; its reply arrives in onCardData.
     */
    private CreatePersonalPresenter cardModel;
    /**
     * Read from the launch intent. It picks the back-press dialog, makes the toolbar button return
     * to MainActivity and is forwarded to the failure screen.
     */
    private boolean fromRegister;
    /**
     * When true, a passed check only finishes this screen instead of opening MainActivity.
     */
    private boolean fromWallet;
    /**
     * At most one live timer: startCountDown cancels the old one before replacing it, and
     * onDestroy cancels it so no tick touches tvCode after teardown.
     */
    private CountDownTimer countDownTimer;
    /**
     * Shared by the code, name and ID fields. The phone field gets no watcher, because it is a
     * TextView filled from loaded data.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String string = s.toString();
            // An emptied field runs no check, and checkInputFilled only ever turns the button on;
            // the empty-field checks in onClickView still catch such input on submit.
            if (string.length() > 0) {
                checkInputFilled();
            }
        }
    };
    private PersonalSettingPresenter personalPresenter;
    private String cardId;

    /**
     * Enables submit only when all four fields, the unwatched phone field included, hold text.
     */
    private void checkInputFilled() {
        String phone = etPhone.getText().toString();
        String num = etNum.getText().toString();
        String code = etCode.getText().toString();
        String name = etName.getText().toString();
        if (StringUtils.isNotEmpty(phone) && StringUtils.isNotEmpty(num) && StringUtils.isNotEmpty(code)
                && StringUtils.isNotEmpty(name)) {
            tvSubmit.setEnabled(true);
        }
    }

    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer runs 30000 ms with a tick every 1000 ms, and the label uses integer division.
        // For example, 29998 ms left shows 29s.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled on every tick, so no new code can be requested until onFinish turns it
                // back on.
                tvCode.setEnabled(false);
                tvCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                tvCode.setEnabled(true);
                tvCode.setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled and cleared so pending ticks can't update a destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_phone;
    }

    @Override
    protected void initViews() {
        walletModel = new SendCodePresenter();
        cardModel = new CreatePersonalPresenter();
        personalPresenter = new PersonalSettingPresenter();
        setComponents(walletModel, cardModel, personalPresenter);
    }

    @OnClick({R.id.tv_code, R.id.tv_submit})
    @Override
    @ClickInterval
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.tv_code:
                // The checks run in order and stop at the first failure, so only one message is
                // shown.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showMessage("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etNum.getText().toString().trim())) {
                    ToastUtils.showMessage("身份证号不能为空");
                    return;
                }
                // Skipped for the masked form set in onPersonalInfoLoaded, which stands for the
                // loaded cardId.
                if (!etNum.getText().toString().trim().contains("*")
                        && StringUtils.isInvalidIdCard(etNum.getText().toString().trim())) {
                    ToastUtils.show("身份证号码错误");
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("mobile", etPhone.getText().toString().trim());
                params.put("vcode_channal", 1);
                // A masked number is on screen: send the full one that was loaded
                if (etNum.getText().toString().trim().contains("*")) {
                    params.put("cert_no", cardId);
                } else {
                    params.put("cert_no", etNum.getText().toString().trim());
                }
                walletModel.requestSendCode(params.build());
                break;
            case R.id.tv_submit:
                // Submit checks the name, the ID number, the phone and the code in that order, and
                // stops at the first empty or invalid field.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showMessage("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etNum.getText().toString().trim())) {
                    ToastUtils.showMessage("身份证号不能为空");
                    return;
                }
                // Same mask exemption as the code request: masked text is not validated, since
                // cardId is sent in its place.
                if (!etNum.getText().toString().trim().contains("*")
                        && StringUtils.isInvalidIdCard(etNum.getText().toString().trim())) {
                    ToastUtils.show("身份证号码错误");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showMessage("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    ToastUtils.showMessage("验证码不能为空");
                    return;
                }
                RequestParams param = new RequestParams();
                param.put("mobile", etPhone.getText().toString().trim());
                param.put("phone_vcode", etCode.getText().toString().trim());
                param.put("person_name", etName.getText().toString().trim());
                // As in the code request, the loaded cardId replaces masked text, so the saved
                // number is submitted unless the user typed a new one.
                if (etNum.getText().toString().trim().contains("*")) {
                    param.put("cert_no", cardId);
                } else {
                    param.put("cert_no", etNum.getText().toString().trim());
                }
                cardModel.submitPersonal(param.build());
                break;
            default:
                break;
        }
    }

    @Override
    public void showSendCodeResult(BaseDataBean bean) {
        // Only code 200 counts as sent. Any other code shows nothing here and leaves the resend
        // button as it was.
        if (bean.getCode() == 200) {
            ToastUtils.show("发送验证码成功");
            startCountDown();
        }
    }

    @Override
    public void onSaveResult(BaseResponseBean bean) {

    }

    @Override
    public void onCardData(BaseDataBean bean) {
        // On 200 this stores check_verified = 1 in the userInfo store asynchronously and posts
        // AuthFinishEvent. It then leaves either by finishing (from the wallet) or by opening
        // MainActivity.
        if (bean.getCode() == 200) {
            ToastUtils.showMessage("认证成功");
            SpUtils.getNamed("userInfo").putIntAsync("check_verified",1);
            EventBus.getDefault().post(new AuthFinishEvent());
            if (fromWallet) {
                finish();
                return;
            }
            openActivity(MainActivity.class);
        } else {
            // Any other code opens the failure screen with both flags and authType 22. This
            // activity stays on the stack.
            Intent intent = new Intent(this, AuthFailActivity.class);
            intent.putExtra("fromRegister", fromRegister);
            intent.putExtra("fromWallet", fromWallet);
            intent.putExtra("authType", 22);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // When launched from registration, back shows a confirm dialog. Its negative button posts
        // AuthFinishEvent and goes to MainActivity without setting check_verified, and its
        // positive button does nothing, so the user stays here.
        if (fromRegister) {
            new SuperDialog.Builder(this)
                    .setRadius(10)
                    .setAlpha(1.0f)
                    .setMessage("未完成实名认证，您的认证视为无效", Color.BLACK)
                    .setNegativeButton("确定", Color.BLACK, (SuperDialog.OnClickNegativeListener) dialog -> {
                        EventBus.getDefault().post(new AuthFinishEvent());
                        openActivity(MainActivity.class);
                        finish();
                    })
                    .setPositiveButton("继续认证", getResources().getColor(R.color.color_primary), (SuperDialog.OnClickPositiveListener) dialog -> {

                    })
                    .build();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags default to false when the launching intent did not set them.
        fromRegister = getIntent().getBooleanExtra("fromRegister", false);
        fromWallet = getIntent().getBooleanExtra("fromWallet", false);
        getIntent().getBooleanExtra("hasAuthInfo", false);

        personalPresenter.loadPersonalInfo();

        bindListeners();

        // Toolbar back skips the confirm dialog that onBackPressed shows; from registration it
        // just opens MainActivity before finishing.
        toolbar.setNavigationOnClickListener(v -> {
            if (fromRegister) {
                openActivity(MainActivity.class);
            }
            finish();
        });
    }

    private void bindListeners() {
        etCode.addTextChangedListener(textWatcher);
        etName.addTextChangedListener(textWatcher);
        etNum.addTextChangedListener(textWatcher);
        etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On focus, a shown mask is swapped for the full cardId so the user edits the real
                // number. Text without a mask is left as typed.
                if (b && etNum.getText().toString().contains("*")) {
                    etNum.setText("");
                    etNum.setText(cardId);
                }
            }
        });
    }

    @Override
    public void onPersonalInfoLoaded(BaseDataBean<PersonBean> bean) {
        // Only code 200 fills the form. Name and phone are shown as loaded, and the full ID number
        // is kept in cardId rather than in the field.
        if (bean.getCode() == 200) {
            etName.setText(bean.getData().getRealName());
            etPhone.setText(bean.getData().getMobile());
            cardId = bean.getData().getCardId();
            if (StringUtils.isNotEmpty(cardId)) {
                // The mask keeps the first three and the last three characters. For example,
                // "123456789012345678" becomes "123*** ******** *678".
                etNum.setText(cardId.substring(0,3) + "*** ******** *" + cardId.substring(cardId.length()-3));
            }
        }
    }
}
