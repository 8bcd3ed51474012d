/*
 * Payment methods shown to the user, each with a label, an icon resource from drawable or mipmap,
 * and an optional tip line.
 */
package com.dradafen.jxzh_employer.status;

import com.dradafen.jxzh_employer.R;

public enum PayType {
    WechatPay("微信支付", R.drawable.ic_pay_wechat),
    AliPay("支付宝支付", R.drawable.ic_pay_alipay),
    UnionPay("银联支付", R.drawable.ic_pay_union),
    MoneyPay("线下支付", R.drawable.ic_pay_money, "该方式不支持开发票"),
    DepositPay("押款周期", R.drawable.ic_pay_deposit),
    PersonalDelayPay("申请延期支付", R.mipmap.delay_payment,"请于截止日期当天24点前支付"),
    MortgagePay("平台代理延期支付", R.mipmap.agent_delay, "敬请期待中..."),
    TrustPay("找他人代付", R.mipmap.behalf_payment, "敬请期待中..."),
    CompanyPay("企业支付",R.drawable.ic_pay_company);

    //支付显示图片
    private int resId;
    /**
     * Set only by the three-argument constructor, so it is null for WechatPay, AliPay, UnionPay,
     * DepositPay and CompanyPay, and callers must handle a missing tip.
     */
    private String tip;

    public String getTip() {
        return tip;
    }

    public int getResId() {
        return resId;
    }

    private String label;


    PayType(String label, int resId) {
        this.label = label;
        this.resId = resId;
    }

    PayType(String label, int resId, String tip) {
        this.label = label;
        this.resId = resId;
        this.tip = tip;
    }


    public String getLabel() {
        return label;
    }

}
