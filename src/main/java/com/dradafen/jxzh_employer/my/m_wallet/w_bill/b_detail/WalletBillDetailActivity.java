/*
 * Shows one wallet bill: it reads the bill id from the Intent, asks BillDetailPresenter to load
 * it, and fills the views in showBillDetail. The loaded bean stays in billBean, which the click
 * handler needs to open the related order or the shown person's message page. Income bills (type
 * 0) show the payer and a plus amount; all others show the payee and a minus amount.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.DateUtils2;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.message_center.activity.MessagePeronalActivity;
import com.dradafen.jxzh_employer.orders.o_confirm.ConfirmOrderActivity;
import com.dradafen.jxzh_employer.status.WorkStatus;

/**
 * 钱包账单详情
 */
public class WalletBillDetailActivity extends BaseNetActivity implements BillDetailView {

    private BillDetailPresenter presenter;
    /**
     * Stays null until a response with code 200 arrives, and onClickView ignores clicks while it
     * is null.
     */
    private BillDetailBean billBean;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.avatarTv) ImageView avatarTv;
    @BindView(R.id.nameTv) TextView nameTv;
    @BindView(R.id.moneyTv) TextView moneyTv;
    @BindView(R.id.createTimeTv) TextView createTimeTv;
    @BindView(R.id.payTimeTv) TextView payTimeTv;
    @BindView(R.id.orderNoTv) TextView orderNoTv;
    @BindView(R.id.bankNameTv) TextView bankNameTv;

    @BindView(R.id.orderRoot) RelativeLayout orderRoot;
    @BindView(R.id.payNumberRoot) RelativeLayout payNumberRoot;

    @BindView(R.id.payNumebrTv) TextView payNumebrTv;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_wallet_bill_detail;
    }

    @Override
    protected void initViews() {
        presenter = new BillDetailPresenter();
        setComponents(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initToolbar(toolbar);

        // A missing extra yields 0, which is still sent as the id.
        long id = getIntent().getLongExtra("id", 0);

        // presenter must already exist here, so initViews has to have run within super.onCreate.
        presenter.loadBillDetail(id);

    }

    @Override
    public void showBillDetail(BaseDataBean<BillDetailBean> bean) {
        // Any other code leaves every view and billBean unchanged.
        if (bean.getCode() == 200) {
            billBean = bean.getData();

            if (billBean.getType() == 0) {
                // 收入，显示付款方
                GlideUtils.loadUrlWithPlaceholder(this, billBean.getPayerImg(), avatarTv);

                if (StringUtils.isNotEmpty(billBean.getPayerName())) {
                    // Gender 1 gives the formatted name plus 先生, and any other gender value gives
                    // 女士. Without a name, the formatted phone is shown with no title.
                    nameTv.setText(StringUtils.formatName(billBean.getPayerName()) + (billBean.getPayerGender() == 1 ? " 先生" : " 女士"));
                } else {
                    nameTv.setText(StringUtils.formatPhone(billBean.getPayerPhone()));
                }

                // toPlainString avoids exponent form, e.g. 1E+2 prints as 100, so the sign always
                // precedes plain digits.
                moneyTv.setText("+" + billBean.getMoney().toPlainString());

                // For income, 0 shows the bank card label and the trade number row, and 1 shows
                // offline and hides that row. 2 sets the label but leaves the row as it was, and
                // other values change nothing.
                if (billBean.getPayType() == 0) {
                    bankNameTv.setText("银行卡支付");
                    payNumberRoot.setVisibility(View.VISIBLE);
                    payNumebrTv.setText(billBean.getTradeNo());
                } else if (billBean.getPayType() == 1) {
                    bankNameTv.setText("线下支付");
                    payNumberRoot.setVisibility(View.GONE);
                } else if (billBean.getPayType() == 2) {
                    bankNameTv.setText("网银支付");
                }

            } else {
                // 支出，显示收款方
                GlideUtils.loadUrlWithPlaceholder(this, billBean.getPayeeImg(), avatarTv);


                if (StringUtils.isNotEmpty(billBean.getPayeeName())) {
                    // The 师傅 title is added whether the name or, lacking one, the phone is shown.
                    nameTv.setText(StringUtils.formatName(billBean.getPayeeName()) + " 师傅");
                } else {
                    nameTv.setText(StringUtils.formatPhone(billBean.getPayeePhone()) + " 师傅");
                }

                moneyTv.setText("-" + billBean.getMoney().toPlainString());

                // payType 付款方式 0-银行卡 1-线下 2-网银
                if (billBean.getPayType() == 0) {
                    // 银行
                    bankNameTv.setText(billBean.getBankName() + (billBean.getCardType() == 0 ? "储蓄卡" : "信用卡") + "(" + billBean.getCardNo().substring(billBean.getCardNo().length() - 4) + ")");
                    // The label above joins bank name, card kind and the last four card
                    // characters, e.g. bank X, card type 0 and a card ending 5678 give X储蓄卡(5678).
                    payNumberRoot.setVisibility(View.VISIBLE);
                    payNumebrTv.setText(billBean.getTradeNo());
                } else if (billBean.getPayType() == 2) {
                    bankNameTv.setText("网银支付");
                } else {
                    // Unlike the income branch, every payType other than 0 and 2 lands here as
                    // offline.
                    bankNameTv.setText("线下支付");
                    payNumberRoot.setVisibility(View.GONE);
                }
            }

            // Both times use the pattern yyyy.MM.dd HH:mm:ss, and these three fields are set for
            // either direction.
            createTimeTv.setText(DateUtils2.format(billBean.getCreateTime(),"yyyy.MM.dd HH:mm:ss"));

            payTimeTv.setText(DateUtils2.format(billBean.getPayTime(),"yyyy.MM.dd HH:mm:ss"));

            orderNoTv.setText(billBean.getOrderNo());


        }
    }

    @OnClick({R.id.bill_d_order_go,R.id.nameTv})
    @Override
    protected void onClickView(View v) {
        // The base handler runs first, even while billBean is still null.
        super.onClickView(v);
        if (billBean == null) {
            return;
        }
        switch (v.getId()) {
            // Opens the order screen for this bill's owning order, always with the Evaluated
            // status code.
            case R.id.bill_d_order_go:
                // 订单
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("orderID", billBean.getOwnerOrderId());
                intent.putExtra("runStatus", WorkStatus.Evaluated.getCode());
                startActivity(intent);
                break;

            case R.id.nameTv:
                // 联系人
                Intent intent1 = new Intent(this, MessagePeronalActivity.class);
                // The id of the person shown (payer for income, payee otherwise) is passed as a String.
                intent1.putExtra("userId", String.valueOf(billBean.getType() == 0 ? billBean.getPayerId() : billBean.getPayeeId()));
                intent1.putExtra("from", "billDetails");
                startActivity(intent1);
                break;

        }
    }

}
