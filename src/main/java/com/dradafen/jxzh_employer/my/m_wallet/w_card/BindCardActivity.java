/*
 * Collects a bank card number, phone number, verification code, email and remark, checks each
 * field when it loses focus, and binds the card in two server steps. Tapping get-code sends mobile
 * and cardNo through presignCard; a 200 reply in onPreSignResult stores orderNo and starts a
 * 60-second countdown. Tapping next sends orderNo, the code and the other fields through signCard,
 * and onBindCardResult opens BindResultActivity with the outcome. The visibility of the error
 * labels is the shared validity state: focus listeners and the card-check callbacks set it, and
 * updateNextButton reads it. A CardItem event posted on the EventBus closes the screen.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card;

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

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.EmailValidator;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonBean;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingPresenter;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.OnlyBindCard;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.PreSignCard;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.CheckCardPresenter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.CheckCardView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.CreatePersonalPresenter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.SignCardPresenter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.SignCardView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.widget.CardItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindCardActivity extends BaseNetActivity implements CheckCardView, PersonalSettingView, SignCardView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.card_number_et)
    EditText cardNumberEt;
    @BindView(R.id.card_number_error)
    TextView cardNumberError;
    @BindView(R.id.bind_cell_et)
    EditText bindCellEt;
    @BindView(R.id.bind_cell_error)
    TextView bindCellError;
    @BindView(R.id.bind_code_et)
    EditText bindCodeEt;
    @BindView(R.id.bind_code_error)
    TextView bindCodeError;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.bind_mail_et)
    EditText bindMailEt;
    @BindView(R.id.bind_mail_error)
    TextView bindMailError;
    @BindView(R.id.bind_info_et)
    EditText bindInfoEt;
    @BindView(R.id.bind_info_error)
    TextView bindInfoError;
    @BindView(R.id.member_name_tv)
    TextView memberNameTv;
    @BindView(R.id.bind_next)
    RTextView bindNext;
    private CheckCardPresenter cardNumberPresenter;
    private CreatePersonalPresenter bindInfoPresenter;
    private PersonalSettingPresenter personPresenter;
    private SignCardPresenter bindPresenter;
    /**
     * Name taken from the personal-info response and shown in memberNameTv.
     */
    private String realName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    protected void initViews() {
        cardNumberPresenter = new CheckCardPresenter();
        bindInfoPresenter = new CreatePersonalPresenter();
        personPresenter = new PersonalSettingPresenter();
        bindPresenter = new SignCardPresenter();
        setComponents(cardNumberPresenter, bindInfoPresenter, personPresenter, bindPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);
        // Registered here and unregistered in onDestroy, so closeBind receives CardItem events
        // only while this activity exists.
        EventBus.getDefault().register(this);
        initListeners();
    }

    /**
     * Shared by the card, phone and code fields, so any edit to them re-evaluates the next button.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                updateNextButton();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels a running countdown so its ticks stop writing to the views of a destroyed
        // activity.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the member name on each resume.
        personPresenter.loadPersonalInfo();
    }

    /**
     * Null until the first successful code request, then replaced each time a new code is sent.
     */
    private CountDownTimer countDownTimer;

    @OnClick({R.id.bind_next, R.id.get_code_tv, R.id.support_banks})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.bind_next:
                // Without an orderNo from a successful pre-sign there is nothing to tie the code
                // to, so the user is asked to request a code again.
                if (TextUtils.isEmpty(orderNo)) {
                    ToastUtils.show("请重新获取验证码");
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("orderNo", orderNo);
                params.put("code", bindCodeEt.getText().toString());
                params.put("cardNo", cardNumberEt.getText().toString());
                // Email and remark are sent as typed, including when they are empty.
                params.put("email", bindMailEt.getText().toString());
                params.put("remark", bindInfoEt.getText().toString());
                bindPresenter.signCard(params.build());
                break;
            case R.id.get_code_tv:
                // A visible card or phone error blocks the request silently, with no toast.
                if (cardNumberError.getVisibility() == View.VISIBLE || bindCellError.getVisibility() == View.VISIBLE) {
                    return;
                }
                String mobile = bindCellEt.getText().toString();
                String cardNo = cardNumberEt.getText().toString();
                if (StringUtils.isEmpty(mobile)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (StringUtils.isEmpty(cardNo)) {
                    ToastUtils.show("卡号不能为空");
                    return;
                }
                RequestParams params2 = new RequestParams();
                params2.put("mobile", mobile);
                params2.put("cardNo", cardNo);
                // The countdown and orderNo are set only when the reply arrives in
                // onPreSignResult.
                bindPresenter.presignCard(params2.build());
                break;
            case R.id.support_banks:
                startActivity(new Intent(this, SupportBanksActivity.class));
                break;
        }

    }

    /**
     * Cancels any earlier timer first so that two countdowns never write to getCodeTv at once. The
     * timer counts 60 s in 1 s steps, and the label shows whole seconds left; for example 45500 ms
     * shows 45s. The view stays disabled until onFinish enables it again with the resend label.
     */
    private void startCountDown() {
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                getCodeTv.setEnabled(false);
                getCodeTv.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getCodeTv.setEnabled(true);
                getCodeTv.setText("重新获取");
            }
        };
        countDownTimer.start();
    }

    /**
     * Enables next only when no error label is visible and the card number, phone and code are all
     * non-empty. Email and remark count only through their error labels, so they may stay empty as
     * long as those labels are hidden.
     */
    private void updateNextButton() {
        if (cardNumberError.getVisibility() == View.VISIBLE
                || bindCellError.getVisibility() == View.VISIBLE
                || bindCodeError.getVisibility() == View.VISIBLE
                || bindMailError.getVisibility() == View.VISIBLE
                || bindInfoError.getVisibility() == View.VISIBLE) {
            bindNext.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(cardNumberEt.getText().toString())) {
            bindNext.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(bindCellEt.getText().toString())) {
            bindNext.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(bindCodeEt.getText().toString())) {
            bindNext.setEnabled(false);
            return;
        }

        bindNext.setEnabled(true);
    }

    private void initListeners() {
        cardNumberEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Gaining focus hides the error while the user edits; validation runs only
                    // when focus is lost.
                    cardNumberError.setVisibility(View.GONE);
                } else {
                    Editable editable = cardNumberEt.getText();
                    if (editable != null) {
                        // Numbers shorter than 14 characters fail locally. Numbers of 14 or more
                        // go to the server check, whose answer arrives in onCheckCard.
                        if (editable.toString().length() < 14) {
                            cardNumberError.setText("请输入正确的银行卡号");
                            cardNumberError.setVisibility(View.VISIBLE);
                        } else {
                            RequestParams params = new RequestParams();
                            params.put("card", cardNumberEt.getText().toString());

                            cardNumberPresenter.checkCard(params.build());
                        }
                    }
                }
            }
        });
        bindCellEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    bindCellError.setVisibility(View.GONE);
                } else {
                    if (!EmailValidator.isValidPhone(bindCellEt.getText().toString())) {
                        bindCellError.setVisibility(View.VISIBLE);
                    } else {
                        bindCellError.setVisibility(View.GONE);
                    }
                }
            }
        });

        bindCodeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    bindCodeError.setVisibility(View.GONE);
                } else {
                    if (StringUtils.isEmpty(bindCodeEt.getText().toString())) {
                        bindCodeError.setVisibility(View.VISIBLE);
                    } else {
                        bindCodeError.setVisibility(View.GONE);
                    }
                }
            }
        });
        bindMailEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    bindMailError.setVisibility(View.GONE);
                } else {
                    if (!EmailValidator.isValidEmail(bindMailEt.getText().toString())) {
                        bindMailError.setVisibility(View.VISIBLE);
                    } else {
                        bindMailError.setVisibility(View.GONE);
                    }
                }
            }
        });
        bindInfoEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    bindInfoError.setVisibility(View.GONE);
                } else {
                    if (!EmailValidator.isValidInfo(bindInfoEt.getText().toString())) {
                        bindInfoError.setVisibility(View.VISIBLE);
                    } else {
                        bindInfoError.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Only these three fields get the watcher, so edits to the email or remark do not re-check
        // the button.
        cardNumberEt.addTextChangedListener(textWatcher);
        bindCellEt.addTextChangedListener(textWatcher);
        bindCodeEt.addTextChangedListener(textWatcher);

    }

    @Override
    public void onCheckCard(BaseDataBean data) {
        // A non-200 reply shows the server's message under the card number and a 200 reply hides
        // it; in both cases the button is re-evaluated.
        if (data.getCode() != 200) {
            cardNumberError.setVisibility(View.VISIBLE);
            cardNumberError.setText(data.getMsg());
        } else {
            cardNumberError.setVisibility(View.GONE);
        }
        updateNextButton();
    }

    @Override
    public void onError(String msg) {
        // Errors are also shown through the card-number error label: a non-empty message shows it,
        // and an empty one hides it.
        if (StringUtils.isNotEmpty(msg)) {
            cardNumberError.setVisibility(View.VISIBLE);
            cardNumberError.setText(msg);
        } else {
            cardNumberError.setVisibility(View.GONE);
        }
        updateNextButton();
    }


    @Override
    public void onPersonalInfoLoaded(BaseDataBean<PersonBean> data) {
        if (data.getCode() == 200) {
            realName = data.getData().getRealName();
            memberNameTv.setText(realName);
        }
    }


    @Override
    public void onSaveResult(BaseResponseBean data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeBind(CardItem item) {
        finish();
    }

    @Override
    public void onBindCardResult(BaseDataBean<OnlyBindCard> data) {
        // The result screen opens for success and failure alike. isSuccess carries whether the
        // code was 200, and hasPwd whether getHasPayPwd equals 1.
        Intent intent = new Intent(this, BindResultActivity.class);
        intent.putExtra("isSuccess", data.getCode() == 200);
        intent.putExtra("msg", data.getMsg());
        intent.putExtra("hasPwd", data.getData().getHasPayPwd() == 1);
        startActivity(intent);
    }

    /**
     * Order number from the last successful pre-sign; it is null until then and keeps its earlier
     * value if a later request fails.
     */
    private String orderNo;

    @Override
    public void onPreSignResult(BaseDataBean<PreSignCard> data) {
        // On failure no countdown starts, so the get-code button stays enabled for an immediate
        // retry.
        if (data.getCode() == 200) {
            ToastUtils.show("发送验证码成功");
            startCountDown();
            orderNo = data.getData().getOrderNo();
        }else{
            ToastUtils.showError(data.getMsg());
        }
    }
}
