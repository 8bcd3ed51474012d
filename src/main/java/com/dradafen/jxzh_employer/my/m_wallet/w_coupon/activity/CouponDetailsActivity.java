/*
 * Coupon-details screen that only sets up its toolbar: the view is bound from
 * activity_coupon_details and onCreate hands it to initToolbar.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_coupon.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

/**
 * Toolbar-only screen; initViews is empty, so no details are requested or shown.
 */
public class CouponDetailsActivity extends BaseNetActivity {

    @BindView(R.id.coupon_details_toolbar)
    Toolbar couponDetailsToolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // couponDetailsToolbar is null until bound, so binding must be complete when
        // super.onCreate returns.
        initToolbar(couponDetailsToolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_details;
    }

    @Override
    protected void initViews() {}
}
