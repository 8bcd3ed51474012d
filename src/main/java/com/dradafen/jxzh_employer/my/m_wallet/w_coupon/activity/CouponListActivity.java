/*
 * Coupon-list screen: onCreate sets up the toolbar and then gives the ListView a CouponAdapter
 * built on the item_couponlist row layout. initViews is left empty, so the list's contents come
 * only from initListView.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_coupon.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.my.m_wallet.coupon.adapter.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseNetActivity {

    @BindView(R.id.coupon_list_view)
    ListView couponListView;
    @BindView(R.id.coupon_toolbar)
    Toolbar couponToolbar;

    // Fills the list with two placeholder entries.
    private void initListView() {
        List<Object> couponList = new ArrayList<>();
        couponList.add(new Object());
        couponList.add(new Object());
        CouponAdapter couponAdapter = new CouponAdapter(this, R.layout.item_couponlist, couponList);
        couponListView.setAdapter(couponAdapter);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initToolbar(couponToolbar);
        // couponListView is null until bound, so this must follow super.onCreate's binding or
        // setAdapter fails with a NullPointerException.
        initListView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initViews() {}
}
