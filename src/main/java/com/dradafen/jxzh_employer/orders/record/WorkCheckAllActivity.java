/*
 * Shows the work check records for an order and sends the employer's check results. It runs in one
 * of two modes, chosen by whether a "record" extra was passed: without it, pages of
 * WorkAllCheckBean come from WorkCheckPresenter into onAllCheck and a WorkAllCheckAdapter, with
 * pull-to-refresh and load-more. With it, that single WorkDayRecordBean is shown in a
 * WorkCheckAdapter and paging is switched off. Tapping the op button gathers WorkCheckBean results
 * from the active adapter, checks them and passes them to WorkCheckSubmitPresenter. onRefresh then
 * posts WorkNewRecordRefreshEvent and closes the screen.
 */
package com.dradafen.jxzh_employer.orders.record;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.orders.record.adapter.WorkAllCheckAdapter;
import com.dradafen.jxzh_employer.orders.record.adapter.WorkCheckAdapter;
import com.dradafen.jxzh_employer.orders.record.bean.WorkAllCheckBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkCheckBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkNewRecordRefreshEvent;
import com.dradafen.jxzh_employer.orders.record.presenter.WorkCheckPresenter;
import com.dradafen.jxzh_employer.orders.record.presenter.WorkCheckSubmitPresenter;
import com.dradafen.jxzh_employer.orders.record.c.AllCheckView;
import com.dradafen.jxzh_employer.orders.record.c.RefreshView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WorkCheckAllActivity extends BaseNetActivity implements AllCheckView, RefreshView {

    @BindView(R.id.nsl_work_check_msg_data)
    RecyclerView mNslWorkCheckMsgData;
    @BindView(R.id.rtv_work_check_op)
    RTextView mRtvWorkCheckOp;
    @BindView(R.id.ll_work_check_op)
    LinearLayout mLlWorkCheckOp;
    @BindView(R.id.srl_work_check_msg_data)
    SmartRefreshLayout mSrlWorkCheckMsgData;
    @BindView(R.id.v_work_check)
    View mVWorkCheck;

    /**
     * Both presenters are created in initViews and registered there through setComponents.
     */
    WorkCheckPresenter listPresenter;
    WorkCheckSubmitPresenter submitPresenter;
    WorkAllCheckAdapter allCheckAdapter;
    WorkCheckAdapter checkAdapter;

    /**
     * Each entry is a whole loaded page (one WorkAllCheckBean), not a single record, and pages
     * with an empty list are never added.
     */
    List<WorkAllCheckBean> allCheckList = new ArrayList<>();
    List<WorkDayRecordBean> dayRecordList = new ArrayList<>();

    private WorkDayRecordBean dayRecord;
    private long orderId;
    private long storeId;
    private int mainType;

    /**
     * hasRecord fixes the mode for the life of the screen. refreshing tells onAllCheck whether a
     * response replaces the list (pull-to-refresh) or is appended (first load or load-more).
     */
    private boolean hasRecord, refreshing;

    /**
     * One-based page counter, reset to 1 on refresh and raised before each load-more request.
     */
    private int pageNum = 1;

    private List<WorkCheckBean> checkItems = new ArrayList<>();


    /**
     * Relies on listPresenter already being set by initViews, since the no-record branch calls it.
     * It must run before initView, which reads hasRecord.
     */
    private void initData() {
        dayRecord = getIntent().getParcelableExtra("record");
        orderId = getIntent().getLongExtra("orderID", 0);
        storeId = getIntent().getLongExtra("storeID", 0);
        getIntent().getStringExtra("date");
        mainType = getIntent().getIntExtra("mainType", 2);

        if (dayRecord == null) {
            hasRecord = false;
            // The first page is requested with refreshing still false, so onAllCheck appends it
            // without finishing any refresh or load-more animation.
            listPresenter.loadAllChecks(orderId, storeId,pageNum, 1);
        } else {
            hasRecord = true;
            dayRecord.setDriverList(dayRecord.getList());
            dayRecordList.add(dayRecord);
        }
    }

    private void initView() {

        if (!hasRecord) {
            allCheckAdapter = new WorkAllCheckAdapter(activity, allCheckList, mainType);
            mNslWorkCheckMsgData.setLayoutManager(new LinearLayoutManager(activity));
            mNslWorkCheckMsgData.setAdapter(allCheckAdapter);

            mSrlWorkCheckMsgData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                // pull to refresh: reload the first page
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Set before the request so the matching onAllCheck clears the old pages
                    // instead of appending a duplicate first page.
                    refreshing = true;
                    mSrlWorkCheckMsgData.setEnableLoadMore(true);
                    pageNum = 1;
                    listPresenter.loadAllChecks(orderId,storeId, pageNum, 1);
                }

                // load more: request the next page
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    refreshing = false;
                    // Incremented before the request, so every load-more response reaches
                    // onAllCheck with pageNum of at least 2.
                    pageNum++;
                    listPresenter.loadAllChecks(orderId,storeId, pageNum, 1);
                }
            });
        } else {
            // In record mode there is only one record to show, so both refresh and load-more
            // gestures are disabled.
            mVWorkCheck.setVisibility(View.VISIBLE);
            checkAdapter = new WorkCheckAdapter(activity, R.layout.layout_work_check_item, dayRecordList, mainType);
            mNslWorkCheckMsgData.setLayoutManager(new LinearLayoutManager(activity));
            mNslWorkCheckMsgData.setAdapter(checkAdapter);
            mSrlWorkCheckMsgData.setEnableLoadMore(false);
            mSrlWorkCheckMsgData.setEnableRefresh(false);
        }

    }


    @Override
    public void onRefresh() {
        ToastUtils.show("审核成功");
        EventBus.getDefault().post(new WorkNewRecordRefreshEvent());
        finish();
    }


    @OnClick(R.id.rtv_work_check_op)
    public void onClick() {
        // Cleared first so repeated taps do not send earlier results twice.
        checkItems.clear();

        if (!hasRecord) {
            checkItems.addAll(allCheckAdapter.getCheckedRecords());
        } else {
            checkItems.addAll(checkAdapter.getCheckResults());
        }

        if (ListUtils.isNotEmpty(checkItems)) {
            for (WorkCheckBean checkBean : checkItems) {
                // Any result with status 2 needs a remark. The first one without it stops the
                // whole submission, and nothing is sent.
                if(checkBean.getStatus() == 2 && TextUtils.isEmpty(checkBean.getRemark())) {
                    ToastUtils.show("请填写备注信息");
                    return;
                }
            }

            // The payload carries the order and store ids taken from the intent and all gathered
            // results under "itemList".
            RequestParams requestParams = new RequestParams();
            requestParams.put("orderId",orderId);
            requestParams.put("storeId",storeId);
            requestParams.putList("itemList",checkItems);
            submitPresenter.submitCheck(requestParams.build());

        } else {
            // Reached when the active adapter returns no results.
            ToastUtils.show("请完善审核信息");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_work_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findAndInitToolbar();
        initData();
        initView();

    }

    @Override
    protected void initViews() {
        listPresenter = new WorkCheckPresenter();
        submitPresenter = new WorkCheckSubmitPresenter();
        setComponents(listPresenter, submitPresenter);
    }


    /**
     * Example: pull-to-refresh clears the pages and finishes the refresh. A load-more that returns
     * an empty list calls finishLoadMoreWithNoMoreData and adds nothing. The initial page, with
     * pageNum 1 and an empty list, skips both branches.
     */
    @Override
    public void onAllCheck(WorkAllCheckBean bean) {
        if (refreshing) {
            allCheckList.clear();
            ToastUtils.show("刷新成功");
            mSrlWorkCheckMsgData.finishRefresh();
        } else {
            // Keeps the first load from ending a load-more that was never started.
            if (ListUtils.isNotEmpty(allCheckList) || pageNum > 1) {
                if (ListUtils.isNotEmpty(bean.getList())) {
                    ToastUtils.show("加载成功");
                    mSrlWorkCheckMsgData.finishLoadMore();
                } else {
                    ToastUtils.show("暂无更多数据");
                    mSrlWorkCheckMsgData.finishLoadMoreWithNoMoreData();
                }
            }
        }

        if (ListUtils.isNotEmpty(bean.getList())) {
            allCheckList.add(bean);
        }
        // Called even when nothing was appended, so a refresh that cleared the list and got an
        // empty page still shows the empty list.
        allCheckAdapter.notifyDataSetChanged();

    }


}
