/*
 * Shows bills month by month in a ViewPager, with one page per month. Three labels follow the
 * selected page: the full name of the current month and the short names of its neighbours.
 * onCreate sets up the toolbar, then builds the fixed month list, the pager adapter and the page
 * listener. The previous and next labels also act as buttons that move the pager one page,
 * stopping at either end of the list.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.StatusBarUtils;
import com.dradafen.jxzh_employer.my.m_wallet.w_bill.adapter.BillListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillListActivity extends BaseNetActivity {
    @BindView(R.id.bill_current_month_tv)
    TextView billCurrentMonthTv;
    @BindView(R.id.bill_pre_month_tv)
    TextView billPreMonthTv;
    @BindView(R.id.bill_next_month_tv)
    TextView billNextMonthTv;

    @BindView(R.id.bill_toolbar)
    Toolbar billToolbar;
    @BindView(R.id.bill_viewPager)
    ViewPager billViewPager;

    /**
     * Month names, passed by reference to BillListPagerAdapter, which sizes the pager from this
     * list; index i here is page i.
     */
    private List<String> months;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(billToolbar);

        initMonths();
    }

    /***
     * 加载
     */
    private void initMonths() {
        months = new ArrayList<>();
        months.add("2019年01月");
        months.add("2019年02月");
        months.add("2019年03月");
        months.add("2019年04月");
        months.add("2019年05月");


        billCurrentMonthTv.setText(months.get(0));
        // substring(5) drops the first five characters, so "2019年01月" becomes "01月".
        billPreMonthTv.setText(months.get(0).substring(5));
        billNextMonthTv.setText(months.get(1).substring(5));


        billViewPager.setAdapter(new BillListPagerAdapter(this, months));
        billViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                billCurrentMonthTv.setText(months.get(position));
                // At either end the neighbour label is left unchanged; for example, with five
                // months, selecting page 4 sets the previous label to month 3 and keeps the old
                // next text.
                if (position > 0)
                    billPreMonthTv.setText(months.get(position - 1).substring(5));
                if (position < months.size() - 1)
                    billNextMonthTv.setText(months.get(position + 1).substring(5));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    @OnClick({R.id.bill_pre_month_tv, R.id.bill_next_month_tv})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()){
            case R.id.bill_pre_month_tv:
                // These bounds checks keep the target page within 0 to months.size() - 1, so taps
                // at the first or last month do nothing.
                if(billViewPager.getCurrentItem() > 0) {
                    billViewPager.setCurrentItem(billViewPager.getCurrentItem() - 1);
                }
                break;
            case R.id.bill_next_month_tv:
                if(billViewPager.getCurrentItem() < months.size() - 1) {
                    billViewPager.setCurrentItem(billViewPager.getCurrentItem() +1);
                }
                break;
        }
    }


    @Override
    protected void initStatusBar() {
        StatusBarUtils.setStatusBar(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_list;
    }
}
