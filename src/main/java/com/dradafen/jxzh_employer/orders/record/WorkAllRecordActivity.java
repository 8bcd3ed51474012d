package com.dradafen.jxzh_employer.orders.record;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.orders.record.adapter.WorkAllRecordAdapter;
import com.dradafen.jxzh_employer.orders.record.bean.ChildrenBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkAllRecordBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;
import com.dradafen.jxzh_employer.orders.record.c.WorkRecordView;
import com.dradafen.jxzh_employer.orders.record.presenter.WorkRecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到记录
 */

public class WorkAllRecordActivity extends BaseNetActivity implements WorkRecordView {

    /**
     * orderID and storeID default to 0 when absent, and mainType defaults to 2. All three are
     * passed unchanged to every request and to the detail screen.
     */
    private long orderId;
    private long storeId;

    @BindView(R.id.mRvWorkAllRecord)
    RecyclerView mRvWorkAllRecord;
    private WorkRecordPresenter presenter;
    List<WorkAllRecordBean> records =new ArrayList<>();
    private int mainType;

    @Override
    protected int getLayoutId() {
        return R.layout.o_work_all_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findAndInitToolbar();
        readIntentExtras();
        setupRecyclerView();
    }


    /**
     * presenter must already be set by initViews before this runs, because the first load is
     * started from here.
     */
    private void readIntentExtras() {
        orderId = getIntent().getLongExtra("orderID", 0);
        storeId = getIntent().getLongExtra("storeID", 0);
        mainType = getIntent().getIntExtra("mainType", 2);
        presenter.loadAllRecords(orderId, storeId);
    }

    WorkAllRecordAdapter adapter;

    private void setupRecyclerView() {
        adapter = new WorkAllRecordAdapter(activity, records, mainType);
        mRvWorkAllRecord.setLayoutManager(new LinearLayoutManager(activity));
        mRvWorkAllRecord.setAdapter(adapter);
        adapter.setOnRecordClickListener(new WorkAllRecordAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(int groupPosition , int childPosition, String week) {
                // The positions travel with the request and come back in onDayRecord, which uses
                // them to find the row to fill.
                presenter.loadDayRecords(groupPosition,childPosition, week, orderId, storeId);
            }

            @Override
            public void onRecordClick(int groupPosition, int childPosition) {
                // Integer.parseInt below throws NumberFormatException if year, month or day is not
                // a plain number, and the detail screen is not opened.
                final ChildrenBean workAllRecord =records.get(groupPosition).getChildren().get(childPosition);
                Intent intent = new Intent(activity, WorkRecordDetailActivity.class);
                intent.putExtra("year", Integer.parseInt(workAllRecord.getYear()));
                intent.putExtra("month", Integer.parseInt(workAllRecord.getMonth()));
                intent.putExtra("day", Integer.parseInt(workAllRecord.getDay()));
                intent.putExtra("orderID", orderId);
                intent.putExtra("storeID", storeId);
                intent.putExtra("week","日/" + DateUtils.weekdayName(workAllRecord.getWeek()));
                intent.putExtra("mainType", mainType);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initViews() {
        presenter = new WorkRecordPresenter();
        setComponents(presenter);
    }

    @Override
    public void onDayRecord(int groupPosition, int childPosition,WorkDayRecordBean workAllRecord) {
        // The response can arrive after onAllRecords has replaced the list, so the positions may
        // no longer exist. The exception is then caught and logged, and the list is left as it is.
        try {
            records.get(groupPosition).getChildren().get(childPosition).setShow(true);
            records.get(groupPosition).getChildren().get(childPosition).setDayWork(workAllRecord);
            adapter.notifyChildChanged(groupPosition,childPosition);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAllRecords(List<WorkAllRecordBean> datas) {
        // The list is refilled in place rather than reassigned. This keeps the instance given to
        // the adapter constructor and read by onChildClick the same one.
        records.clear();
        records.addAll(datas);
        adapter.notifyDataChanged();
    }
}
