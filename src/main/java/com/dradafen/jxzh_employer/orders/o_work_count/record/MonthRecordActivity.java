/*
 * Shows a paged list of monthly work records. The Intent supplies order and store ids and a type,
 * and WorkRecordViewModel is asked for a page. Each LiveData update flattens the months into a
 * header row followed by that month's records, appends them to a shared list that backs
 * WorkRecordAdapter2, and stops both the refresh and load-more spinners. Pull-to-refresh clears
 * the list and reloads page 1, while load-more requests the next page.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.DateUtils2;
import com.dradafen.jxzh_employer.base.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public final class MonthRecordActivity extends AppCompatActivity {

    /**
     * First page number; it is passed to every load call alongside the current page.
     */
    private final int pageStart = 1;
    /**
     * Current page, advanced before each load-more and reset to 1 on refresh.
     */
    private int page = pageStart;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView tipTv;
    /**
     * The adapter is built over this same list, so edits appear after notifyDataSetChanged.
     */
    private final List<RecordBean> records = new ArrayList<>();
    private final WorkRecordAdapter2 adapter = new WorkRecordAdapter2(records);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarDarkMode(this,true);
        setContentView(R.layout.activity_month_record);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_title);
        if (toolbar!=null){
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) { finish();}
            });
        }

        // Missing extras default to 0 for both ids and to 2 for the type.
        final long orderId = getIntent().getLongExtra("orderID",0);
        final long storeId = getIntent().getLongExtra("storeID",0);
        final int mainType = getIntent().getIntExtra("mainType",2);
        // Only type 1 replaces the toolbar title; any other value keeps the layout's title.
        if (mainType==1){
            ((TextView)findViewById(R.id.tv_tb_title)).setText("全部次数");
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_month_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setUnitMode(mainType);

        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        final WorkRecordViewModel viewModel = new ViewModelProvider(this,factory).get(WorkRecordViewModel.class);

        viewModel.getMonthRecords().observe(this, new Observer<List<MonthRecordBean>>() {
            @Override
            public final void onChanged(List<MonthRecordBean> monthRecords) {
                // A null or empty page only hides tipTv and adds no rows, but the adapter is still
                // notified and the spinners still stop.
                if (monthRecords ==null || monthRecords.isEmpty()){
                    // tipTv and smartRefreshLayout are assigned later in onCreate. This works
                    // because LiveData delivers to an observer only once its owner is at least
                    // started, which is after onCreate returns.
                    tipTv.setVisibility(View.GONE);
                }else {
                    // flatten each month into a header row followed by its records
                    List<RecordBean> all = new ArrayList<>();
                    for (MonthRecordBean month : monthRecords) {
                        List<RecordBean> part = new ArrayList<>();
                        // Formats the month timestamp as yyyy-MM and writes it back onto the bean
                        // before the header row reads it.
                        month.setMonth(DateUtils2.format(month.getMonthStamp(),"yyyy-MM"));
                        // The header row is built from the month text and its checked and
                        // unchecked values. For example, two months with 3 and 0 records give the
                        // rows H, r, r, r, H.
                        part.add(new RecordBean(month.getMonth(),month.getChecked(),month.getUnchecked()));
                        // A month with a null record list contributes only its header row.
                        if (month.getRecordList()!=null) {
                            part.addAll(month.getRecordList());
                        }
                        all.addAll(part);
                    }
                    // Rows are appended, so load-more pages accumulate; refresh depends on the
                    // clear in onRefresh to start over.
                    records.addAll(all);
                }

                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        // Initial load of the first page.
        viewModel.loadMonthRecords(page,pageStart,orderId,storeId);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_month_record);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the reload so old rows don't mix with the new first
                // page.
                page = 1;
                records.clear();
                viewModel.loadMonthRecords(page,pageStart,orderId,storeId);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: from page 1 this requests page 2, and page stays advanced
                // whatever the load's outcome.
                viewModel.loadMonthRecords(++page,pageStart,orderId,storeId);
            }
        });

        tipTv = (TextView) findViewById(R.id.tv_view_more_tip);
    }
}
