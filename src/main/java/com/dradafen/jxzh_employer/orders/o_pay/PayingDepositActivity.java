/*
 * Deposit payment screen whose three payment-method checkboxes act as a single-choice group.
 * Clicks on any of them reach onClickView through the ButterKnife binding, which unchecks all
 * three and checks the tapped one. The activity has no presenter and sets up only its toolbar.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

public class PayingDepositActivity extends BaseNetActivity{

    @BindView(R.id.deposit_toolbar)
    Toolbar depositToolbar;
    @BindView(R.id.deposit_union_pay_cb)
    CheckBox depositUnionPayCb;
    @BindView(R.id.deposit_ali_pay_cb)
    CheckBox depositAliPayCb;
    @BindView(R.id.deposit_wechat_pay_cb)
    CheckBox depositWechatPayCb;

    /**
     * Resets every option before one is checked, which keeps at most one checked.
     */
    private void clearChecks(){
        depositAliPayCb.setChecked(false);
        depositUnionPayCb.setChecked(false);
        depositWechatPayCb.setChecked(false);
    }

    @Override
    @OnClick({R.id.deposit_union_pay_cb,R.id.deposit_ali_pay_cb,R.id.deposit_wechat_pay_cb})
    protected void onClickView(View v) {
        super.onClickView(v);
        // The checkbox has already toggled itself before this runs, so tapping the checked option
        // would uncheck it; clearing and then re-checking keeps it selected.
        switch (v.getId()) {
            case R.id.deposit_wechat_pay_cb:
                clearChecks();
                depositWechatPayCb.setChecked(true);
                break;
            case R.id.deposit_union_pay_cb:
                clearChecks();
                depositUnionPayCb.setChecked(true);
                break;
            case R.id.deposit_ali_pay_cb:
                clearChecks();
                depositAliPayCb.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(depositToolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paying_deposit;
    }

    @Override
    protected void initViews() {

    }
}
