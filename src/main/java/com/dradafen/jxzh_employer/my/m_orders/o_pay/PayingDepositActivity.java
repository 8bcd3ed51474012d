/*
 * Shows the deposit payment screen with three pay-method check boxes that act as a single choice:
 * each click clears all three and checks only the box tapped. onCreate sets up the toolbar, and no
 * presenter is registered.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_pay;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

/**
 * 支付保证金界面
 */
public class PayingDepositActivity extends BaseNetActivity {

    @BindView(R.id.deposit_toolbar)
    Toolbar depositToolbar;
    @BindView(R.id.deposit_unionpay_cb)
    CheckBox depositUnionPayCb;
    @BindView(R.id.deposit_alipay_cb)
    CheckBox depositAliPayCb;
    @BindView(R.id.deposit_wechat_cb)
    CheckBox depositWechatPayCb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paying_deposit;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(depositToolbar);
    }

    @OnClick({R.id.deposit_unionpay_cb, R.id.deposit_alipay_cb, R.id.deposit_wechat_cb})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        // A CheckBox toggles itself before this handler runs, so clearing and then re-checking
        // keeps the tapped box checked even if it was already checked. For example, with Alipay
        // checked, tapping WeChat leaves only WeChat checked.
        switch (view.getId()) {
            case R.id.deposit_unionpay_cb:
                clearChecks();
                depositUnionPayCb.setChecked(true);
                break;
            case R.id.deposit_alipay_cb:
                clearChecks();
                depositAliPayCb.setChecked(true);
                break;
            case R.id.deposit_wechat_cb:
                clearChecks();
                depositWechatPayCb.setChecked(true);
                break;
        }
    }

    /**
     * Unchecks every box; each caller checks one box right after.
     */
    private void clearChecks() {
        depositUnionPayCb.setChecked(false);
        depositAliPayCb.setChecked(false);
        depositWechatPayCb.setChecked(false);
    }

}
