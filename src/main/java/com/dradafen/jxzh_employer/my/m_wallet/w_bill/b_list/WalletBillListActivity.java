/*
 * Shows the wallet bill history as month groups in an expandable list with pinned headers, backed
 * by one list shared with WalletBillAdapter. Loading goes through WalletBillPresenter, which hands
 * each response to showBills. showBills appends the returned months and switches between the list
 * and the empty message. Pull-to-refresh restarts paging from page 1, and load-more asks for the
 * next page. A month chosen in the picker replaces the list with that month's data and turns
 * paging off until the next refresh.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_list;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.DateUtils2;
import com.dradafen.jxzh_employer.my.m_wallet.view.HeaderPinnedExpandableListView;

import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @title 我的账单
 */
public class WalletBillListActivity extends BaseNetActivity implements WalletBillView {
    @BindView(R.id.bill_srl)
    SmartRefreshLayout billSrl;
    @BindView(R.id.bill_nodata)
    TextView billNodata;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private WalletBillPresenter presenter;
    private HeaderPinnedExpandableListView expandableListView;
    private WalletBillAdapter adapter;

    /**
     * Page counter for the unfiltered list: 1 at start and after refresh, raised by one on each
     * load-more.
     */
    int pageNum = 1;
    int pageSize = 1;
    private List<WalletBillListBean.BillItem> billList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_bill_list;
    }

    @Override
    protected void initViews() {
        // onCreate calls the presenter right after super.onCreate, so this setup has to have run
        // by then.
        presenter = new WalletBillPresenter();
        setComponents(presenter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(toolbar);
        expandableListView = findViewById(R.id.expandable);
        billList = new ArrayList<>();
        // The adapter gets billList itself, so clearing or appending here changes what it shows.
        adapter = new WalletBillAdapter(this, billList, expandableListView);
        adapter.setMonthFiltered(false);
        // A null month means no month filter; this requests the first page.
        presenter.loadBills(null, pageNum, pageSize);

        initRefresh();
    }


    private void initRefresh() {
        expandableListView.setAdapter(adapter);
        //下拉刷新
        billSrl.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {//SmartRefreshLayout中的方法，监听刷新事件
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Refreshing drops any month filter and reloads page 1 into an emptied list.
                adapter.setMonthFiltered(false);
                if (billList.size() > 0) billList.clear();
                adapter.notifyDataSetChanged();
                presenter.loadBills(null, pageNum, pageSize);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A month query is loaded in one request without paging, so load-more ends at once
                // while filtered.
                if (adapter.isMonthFiltered()) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                pageNum++;
                adapter.setMonthFiltered(false);
                presenter.loadBills(null, pageNum, pageSize);
            }
        });

    }


    @Override
    public void showBills(BaseDataBean<WalletBillListBean> billListBean) {
        if (billListBean.getCode() == 200) {
            // Months are appended, so a refresh or month pick has to clear billList before its
            // request, as both listeners do.
            billList.addAll(billListBean.getData().getList());

            if (billList.size() > 0) {
                billSrl.setVisibility(View.VISIBLE);
                billNodata.setVisibility(View.GONE);

                // While filtered, the adapter is set on the list again. Otherwise the list is
                // notified and every group is expanded.
                if (adapter.isMonthFiltered()) {
                    expandableListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged(); //确保列表变化时界面刷新
                    expandableListView.expandAllGroups(adapter);
                }
            } else {
                billSrl.setVisibility(View.GONE);
                billNodata.setVisibility(View.VISIBLE);

            }
        }
        // Both indicators are finished after every response, including a code other than 200.
        billSrl.finishRefresh();
        billSrl.finishLoadMore();
    }


    /**
     * 根据月份查询账单
     */
    public void showMonthPicker() {
        // 月份选择器，起始日期 2020-01-01，截止到当前
        com.bigkoo.pickerview.configure.PickerOptions pickerOptions = new com.bigkoo.pickerview.configure.PickerOptions(1);
        pickerOptions.textColorCancel = ContextCompat.getColor(this, R.color.color_main_12);
        pickerOptions.textColorConfirm = ContextCompat.getColor(this, R.color.colorAccent);
        pickerOptions.textColorTitle = ContextCompat.getColor(this, R.color.black_333333);
        pickerOptions.context = this;
        // Only the year and month columns are turned on; the day and time columns are off.
        pickerOptions.type = new boolean[]{true, true, false, false, false, false};
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, so the picker starts at 2020-01-01 and ends today.
        startDate.set(2020, 0, 1);
        pickerOptions.startDate = startDate;
        pickerOptions.endDate = Calendar.getInstance();
        pickerOptions.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the picked date with yyyy-MM, for example 2021-03.
                String month = DateUtils2.formatDate(date.getTime(), "yyyy-MM");
                if (billList.size() > 0) billList.clear();
                adapter.notifyDataSetChanged();
                // The page arguments are null, so the request carries only the month.
                presenter.loadBills(month, null, null);
                adapter.setMonthFiltered(true);
            }
        };

        com.bigkoo.pickerview.view.TimePickerView timePickerView = new com.bigkoo.pickerview.view.TimePickerView(pickerOptions);
        timePickerView.setTitleText("选择月份");
        timePickerView.show();
    }


}
