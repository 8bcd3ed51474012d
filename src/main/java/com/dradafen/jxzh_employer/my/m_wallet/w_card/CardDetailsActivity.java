/*
 * Shows one bank card's details and lets the user edit its email and remark or unbind it. onCreate
 * reads the "id" extra, and bindListeners asks detailPresenter to load the card. onCardInfo passes
 * the result to showCard, which fills the views and stores cardId for the later email, remark and
 * unbind requests. Edits are submitted when a field loses focus, and touching the root layout
 * takes that focus away. Unbinding goes through a dialog, and onUnbindCard closes the page when
 * the server answers 200.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.EmailValidator;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.BankCard;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.CardInfoPresenter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.CardInfoPresenter2;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.CardInfoView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.UnbindCardPresenter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.UnbindCardView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.UpdateEmailView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.UpdateRemarkPresenter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.UpdateRemarkView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.view.BankUnbindDialog;

public class CardDetailsActivity extends BaseNetActivity implements CardInfoView, UpdateEmailView, UpdateRemarkView, UnbindCardView {

    @BindView(R.id.bank_root)
    LinearLayout bankRoot;          // 整个界面 用于设置点击空白区域焦点
    @BindView(R.id.bank_logo)
    ImageView bankLogo;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_toolbar)
    Toolbar bankToolbar;
    @BindView(R.id.bank_no)
    TextView bankNo;
    @BindView(R.id.bank_userName)
    TextView bankUserName;
    @BindView(R.id.bank_userPhone)
    TextView bankUserPhone;
    @BindView(R.id.bank_userEmail)
    EditText bankUserEmail;
    @BindView(R.id.bank_userRemark)
    TextView bankUserRemark;

    @BindView(R.id.everyTime_limit)
    TextView everyTimeLimit;        // 单笔限额
    @BindView(R.id.everyDay_limit)
    TextView everyDayLimit;         // 每天限额
    @BindView(R.id.everyMonth_limit)
    TextView everyMonthLimit;       // 每月限额

    /**
     * There is one presenter per request type, and initViews registers all four together.
     */
    private CardInfoPresenter detailPresenter;
    private UpdateRemarkPresenter remarkPresenter;
    private CardInfoPresenter2 emailPresenter;
    private UnbindCardPresenter unbindPresenter;

    /**
     * Set only by showCard from the server's answer; it holds 0 until onCardInfo succeeds.
     */
    private long cardId;    // 银行卡id
    /**
     * Read from the "id" extra with default 0; used only for the first load.
     */
    private long extraId;   // intent传递过来的Id
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankcard_detail;
    }

    @Override
    protected void initViews() {
        detailPresenter = new CardInfoPresenter();
        remarkPresenter = new UpdateRemarkPresenter();
        emailPresenter = new CardInfoPresenter2();
        unbindPresenter = new UnbindCardPresenter();

        setComponents(detailPresenter, remarkPresenter, emailPresenter, unbindPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(bankToolbar);

        extraId = getIntent().getLongExtra("id", 0);

        // 加载银行卡信息并绑定各种监听事件
        bindListeners();
    }

    private void bindListeners() {

        // The load is asynchronous, and its answer arrives in onCardInfo after the listeners below
        // are set.
        detailPresenter.loadCardInfo(extraId);

        // 界面点击事件
        bankRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 获得焦点
                bankRoot.setFocusable(true);
                bankRoot.setFocusableInTouchMode(true);
                bankRoot.requestFocus();

                // Returning false leaves the touch unconsumed, so child views still get it.
                return false;
            }
        });

        // 邮箱编辑监听事件
        bankUserEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The flag b is false when focus is lost.
                if (!b) {
                    // 失去焦点时提交邮箱
                    String email = bankUserEmail.getText().toString().trim();
                    // An empty email sends no request.
                    if (StringUtils.isEmpty(email)) {
                        // 邮箱为空不提交
                    } else {
                        boolean eaValue = EmailValidator.isValidEmail(email);
                        if (eaValue) {// 邮箱格式校验
                            RequestParams params = new RequestParams();
                            params.put("cardId", cardId);
                            params.put("email", email);
                            emailPresenter.loadCardInfo(params.build());
                        } else {
                            ToastUtils.show("请输入正确邮箱格式");
                        }
                    }

                }
            }
        });

        // 备注编辑监听事件
        bankUserRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // 失去焦点时提交备注
                    String remark = bankUserRemark.getText().toString().trim();
                    // An empty remark sends no request.
                    if (!StringUtils.isEmpty(remark)) {
                        RequestParams params = new RequestParams();
                        params.put("cardId", cardId);
                        params.put("remark", remark);
                        remarkPresenter.updateRemark(params.build());
                    }
                }
            }
        });
    }

    @Override
    public void onCardInfo(BaseDataBean<BankCard> bean) {
        // Only code 200 fills the views; any other code leaves them blank.
        if (bean.getCode() == 200) {

            showCard(bean.getData());
        }
    }

    @Override
    public void onUpdateEmail(BaseDataBean bean) {
        if (bean.getCode() == 200) {
            ToastUtils.show("保存成功");
        }
    }

    @Override
    public void onUnbindCard(BaseDataBean bean) {
        if (bean.getCode() == 200) {
            this.finish();
        }
    }

    private void showCard(BankCard card) {

        // Stored first, because the email, remark and unbind requests all read it.
        cardId = card.getId();

        // 绑定银行卡头像
        GlideUtils.loadUrl(this, card.getBankLogo(), bankLogo);
        // 绑定银行卡名称
        bankName.setText(card.getBankName());
        // 绑定卡号后四位和银行卡类型
        bankNo.setText("****" + card.getBankCardNo().substring(card.getBankCardNo().length()-4) + " " + (card.getCardType().equals("0") ? "储蓄卡" : "信用卡"));
        bankUserName.setText(card.getUserName());
        bankUserPhone.setText(StringUtils.formatMobile(card.getUserMobile()));
        // A null or empty value is shown as an empty field.
        bankUserEmail.setText(StringUtils.isEmpty(card.getUserEmail()) ? "" : card.getUserEmail());
        bankUserRemark.setText(StringUtils.isEmpty(card.getRemark()) ? "" : card.getRemark());

        // A limit of 0 shows "-", while 5000 shows "5000"; the same rule applies to the daily and
        // monthly limits.
        if (card.getEveryTimeLimit() == 0){
            everyTimeLimit.setText("-");
        } else {
            everyTimeLimit.setText(String.valueOf(card.getEveryTimeLimit()));
        }
        if (card.getEveryDayLimit() == 0){
            everyDayLimit.setText("-");
        } else {
            everyDayLimit.setText(String.valueOf(card.getEveryDayLimit()));
        }
        if (card.getEveryMonthLimit() == 0){
            everyMonthLimit.setText("-");
        } else {
            everyMonthLimit.setText(String.valueOf(card.getEveryMonthLimit()));
        }
    }

    @OnClick({R.id.unbind_tv})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);

        switch (view.getId()) {
            case R.id.unbind_tv:        // 解绑银行卡

                BankUnbindDialog dialog = new BankUnbindDialog(this);
                // The unbind request is sent from the dialog's OnCancelListener, so whatever
                // cancels BankUnbindDialog triggers it.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {

                        RequestParams params = new RequestParams();
                        params.put("id", cardId);
                        unbindPresenter.unbindCard(params.build());

                    }
                });
                dialog.show();
                break;

            // Other ids need no handling here beyond the base class call.
            default:
                break;
        }
    }
}
