/*
 * Shows one day's work record for a given order and store, then opens a review screen for it.
 * onCreate registers with EventBus and reads the day and ids from the launching Intent, then asks
 * DayDetailPresenter for the day's detail. The presenter answers through onDaySaved, which stores
 * the record and fills the screen: a person list, the day total, a status icon and up to two
 * remark blocks. The two blocks are ordered by whether the check or the commit time is later. A
 * WorkNewRecordRefreshEvent reloads the same day with the stored fields, and the review button
 * forwards the current record and ids to WorkCheckAllActivity.
 */
package com.dradafen.jxzh_employer.orders.record;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.widget.DinoldTextView;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.orders.record.adapter.WorkRecordDetailAdapter;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkNewRecordRefreshEvent;
import com.dradafen.jxzh_employer.orders.record.bean.WorkPersonRecordBean;
import com.dradafen.jxzh_employer.orders.record.c.DaySavedView;
import com.dradafen.jxzh_employer.orders.record.presenter.DayDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the DaySavedView that DayDetailPresenter reports loaded day records to.
 */
public class WorkRecordDetailActivity extends BaseNetActivity implements DaySavedView {
    @BindView(R.id.vg_work_detail_record_check_all)
    LinearLayout mVgWorkDetailRecordCheckAll;
    @BindView(R.id.tv_work_detail_record_msg_day_label)
    TextView mTvWorkDetailRecordMsgDayLabel;
    @BindView(R.id.tv_work_detail_record_msg_day)
    TextView mTvWorkDetailRecordMsgDay;
    @BindView(R.id.iv_word_detail_record_msg_status)
    ImageView mIvWordDetailRecordMsgStatus;
    @BindView(R.id.tv_work_detail_record_msg_num)
    DinoldTextView mTvWorkDetailRecordMsgNum;
    @BindView(R.id.tv_work_detail_record_msg_num_label)
    TextView mTvWorkDetailRecordMsgNumLabel;
    @BindView(R.id.vg_work_detail_record_data)
    ConsecutiveScrollerLayout mVgWorkDetailRecordData;
    @BindView(R.id.rtv_work_check_op)
    RTextView mRtvWorkCheckOp;
    @BindView(R.id.ll_work_check_op)
    LinearLayout mLlWorkCheckOp;
    @BindView(R.id.nsl_work_detail_record_msg_data)
    RecyclerView mNslWorkDetailRecordMsgData;
    @BindView(R.id.iv_work_detail_record_check_new)
    ImageView mIvWorkDetailRecordCheckNew;
    @BindView(R.id.tv_work_detail_record_check_new_label)
    TextView mTvWorkDetailRecordCheckNewLabel;
    @BindView(R.id.tv_work_detail_record_check_new_time)
    TextView mTvWorkDetailRecordCheckNewTime;
    @BindView(R.id.tv_work_detail_record_check_new_msg)
    TextView mTvWorkDetailRecordCheckNewMsg;
    @BindView(R.id.vg_work_detail_record_check_new)
    RelativeLayout mVgWorkDetailRecordCheckNew;
    @BindView(R.id.iv_work_detail_record_check_old)
    ImageView mIvWorkDetailRecordCheckOld;
    @BindView(R.id.tv_work_detail_record_check_old_label)
    TextView mTvWorkDetailRecordCheckOldLabel;
    @BindView(R.id.tv_work_detail_record_check_old_time)
    TextView mTvWorkDetailRecordCheckOldTime;
    @BindView(R.id.tv_work_detail_record_check_old_msg)
    TextView mTvWorkDetailRecordCheckOldMsg;
    @BindView(R.id.vg_work_detail_record_check_old)
    RelativeLayout mVgWorkDetailRecordCheckOld;
    @BindView(R.id.tv_record_detail_title)
    TextView mTvRecordDetailTitle;

    ///////////////////////////////////////////////////////////////////////////
    // 成员变量
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 用于 UI 展示
     */
    List<WorkPersonRecordBean> personRecords = new ArrayList<>();
    /**
     * 用于数据传递和接收
     */
    private WorkDayRecordBean dayRecord;
    /**
     * These date parts are read once from the Intent and reused by refreshMsg, so a refresh always
     * reloads the same day.
     */
    private int year, month, day;
    private String weekLabel;
    private long orderId, storeId;
    /**
     * mainType defaults to 2 when the extra is absent. A value of 1 switches the unit and title
     * labels, and the value is passed to the adapter and the review screen.
     */
    private int mainType;
    private Typeface typeface;

    ///////////////////////////////////////////////////////////////////////////
    // 组件
    ///////////////////////////////////////////////////////////////////////////
    WorkRecordDetailAdapter adapter;
    /**
     * The presenter is built in initViews, and fetchRecord and refreshMsg call it, so initViews
     * must have run before either.
     */
    DayDetailPresenter presenter;

    ///////////////////////////////////////////////////////////////////////////
    // 逻辑方法
    ///////////////////////////////////////////////////////////////////////////

    private void fetchRecord() {
        // A missing int or long extra reads as 0, so an Intent without a date requests the string
        // "0-00-00".
        year = getIntent().getIntExtra("year", 0);
        month = getIntent().getIntExtra("month", 0);
        day = getIntent().getIntExtra("day", 0);
        weekLabel = getIntent().getStringExtra("week");
        orderId = getIntent().getLongExtra("orderID", 0);
        storeId = getIntent().getLongExtra("storeID", 0);
        mainType = getIntent().getIntExtra("mainType", 2);
        // The date is zero-padded: month 5 and day 7 become "05" and "07", with the year printed
        // unpadded in front.
        presenter.loadDayDetail(String.format("%d-%02d-%02d", year, month, day), orderId, storeId);
    }

    private void showRecord() {
        // The font is loaded from assets again on each showRecord call, including every refresh.
        typeface = Typeface.createFromAsset(getAssets(), "Ubuntu_BI.ttf");
        mTvWorkDetailRecordMsgNum.setTypeface(typeface);

        // The shown list is replaced only when the new record has entries. An empty or missing
        // list leaves the earlier rows in place.
        if (dayRecord != null && ListUtils.isNotEmpty(dayRecord.getList())) {
            personRecords.clear();
            personRecords.addAll(dayRecord.getList());
        }

        // A fresh adapter and layout manager are attached on each call, built around the same
        // personRecords list.
        adapter = new WorkRecordDetailAdapter(activity, R.layout.item_record_detail_abnormal, personRecords, mainType);
        mNslWorkDetailRecordMsgData.setLayoutManager(new LinearLayoutManager(activity));
        mNslWorkDetailRecordMsgData.setAdapter(adapter);

        // Appending an empty string turns the int day into text. Passing the int itself to setText
        // would be read as a string resource id.
        mTvWorkDetailRecordMsgDay.setText(day + "");
        mTvWorkDetailRecordMsgDayLabel.setText(weekLabel);

        // Only statuses 0, 1 and 2 set an icon, so any other value keeps whatever icon was already
        // shown.
        if (dayRecord.getDayStatus() == 0) {
            mIvWordDetailRecordMsgStatus.setImageResource(R.mipmap.tishi_not_bw);
        } else if (dayRecord.getDayStatus() == 1) {
            mIvWordDetailRecordMsgStatus.setImageResource(R.mipmap.tishi_chuli_bw);
        } else if (dayRecord.getDayStatus() == 2) {
            mIvWordDetailRecordMsgStatus.setImageResource(R.mipmap.tishi_shenhe_bw);
        }
        mTvWorkDetailRecordMsgNum.setText(NumberFormatUtils.formatDoublePlain(dayRecord.getDaySum()) + "");

        // The later of check time and commit time decides which block is filled. For example, a
        // check time of 200 and a commit time of 100 put the rejection in the Old block and the
        // submission in the New block.
        if (dayRecord.getCheckTime() > dayRecord.getCommitTime()) {
            // A block shows only with a non-empty remark and a non-zero time. Otherwise it is
            // hidden, so stale text from an earlier load is not left visible.
            if (!TextUtils.isEmpty(dayRecord.getEmployRemark()) && 0 != dayRecord.getCheckTime()) {
                mVgWorkDetailRecordCheckOld.setVisibility(View.VISIBLE);
                mTvWorkDetailRecordCheckOldLabel.setText("拒绝原因");
                mIvWorkDetailRecordCheckOld.setImageResource(R.mipmap.icon_reject);
                mTvWorkDetailRecordCheckOldTime.setText(DateUtils.formatDateTime(dayRecord.getCheckTime()));
                mTvWorkDetailRecordCheckOldMsg.setText(dayRecord.getEmployRemark());
            } else {
                mVgWorkDetailRecordCheckOld.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dayRecord.getCommitRemark()) && 0 != dayRecord.getCommitTime()) {
                mVgWorkDetailRecordCheckNew.setVisibility(View.VISIBLE);
                mTvWorkDetailRecordCheckNewLabel.setText("提交审核信息");
                mIvWorkDetailRecordCheckNew.setImageResource(R.mipmap.icon_submit);
                mTvWorkDetailRecordCheckNewTime.setText(DateUtils.formatDateTime(dayRecord.getCommitTime()));
                mTvWorkDetailRecordCheckNewMsg.setText(dayRecord.getCommitRemark());
            } else {
                mVgWorkDetailRecordCheckNew.setVisibility(View.GONE);
            }
        } else if (dayRecord.getCheckTime() < dayRecord.getCommitTime()) {
            if (!TextUtils.isEmpty(dayRecord.getEmployRemark()) && 0 != dayRecord.getCheckTime()) {
                mVgWorkDetailRecordCheckNew.setVisibility(View.VISIBLE);
                mTvWorkDetailRecordCheckNewLabel.setText("拒绝原因");
                mIvWorkDetailRecordCheckNew.setImageResource(R.mipmap.icon_reject);
                mTvWorkDetailRecordCheckNewTime.setText(DateUtils.formatDateTime(dayRecord.getCheckTime()));
                mTvWorkDetailRecordCheckNewMsg.setText(dayRecord.getEmployRemark());
            } else {
                mVgWorkDetailRecordCheckNew.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dayRecord.getCommitRemark()) && 0 != dayRecord.getCommitTime()) {
                mVgWorkDetailRecordCheckOld.setVisibility(View.VISIBLE);
                mTvWorkDetailRecordCheckOldLabel.setText("提交审核信息");
                mIvWorkDetailRecordCheckOld.setImageResource(R.mipmap.icon_submit);
                mTvWorkDetailRecordCheckOldTime.setText(DateUtils.formatDateTime(dayRecord.getCommitTime()));
                mTvWorkDetailRecordCheckOldMsg.setText(dayRecord.getCommitRemark());
            } else {
                mVgWorkDetailRecordCheckOld.setVisibility(View.GONE);
            }
        } else {
            mVgWorkDetailRecordCheckNew.setVisibility(View.GONE);
            mVgWorkDetailRecordCheckOld.setVisibility(View.GONE);
        }

        // The review bar shows only while the day waits for review (status 0).
        mLlWorkCheckOp.setVisibility(dayRecord.getDayStatus() == 0 ? View.VISIBLE : View.GONE);

        // 如果是车次，更改信息
        if (mainType == 1) {
            // For mainType 1 the count label and title are changed. Other types keep the layout's
            // own text.
            mTvWorkDetailRecordMsgNumLabel.setText("次");
            mTvRecordDetailTitle.setText("车次详情");
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 流程方法
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void initViews() {
        presenter = new DayDetailPresenter();
        setComponents(presenter);
    }

    /**
     * 数据拉取成功回调
     */
    @Override
    public void onDaySaved(WorkDayRecordBean dayRecord) {
        // The record is stored before the screen is filled, because showRecord and the review
        // button both read the field.
        this.dayRecord = dayRecord;
        showRecord();
    }

    @OnClick(R.id.rtv_work_check_op)
    public void onClick() {
        // The review screen gets the loaded record along with the same order, store and type ids
        // this screen was opened with.
        Intent intent = new Intent(activity, WorkCheckAllActivity.class);
        intent.putExtra("record", dayRecord);
        intent.putExtra("orderID", orderId);
        intent.putExtra("storeID", storeId);
        intent.putExtra("mainType", mainType);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_record_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity registers after super.onCreate and before loading, so a refresh event
        // posted while loading still arrives.
        EventBus.getDefault().register(activity);
        findAndInitToolbar();
        fetchRecord();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy pairs with the registration in onCreate, so no event reaches
        // the activity after it is destroyed.
        EventBus.getDefault().unregister(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMsg(WorkNewRecordRefreshEvent event) {
        // On the main thread, the day is reloaded with the fields fetchRecord stored, and the
        // reply returns through onDaySaved.
        presenter.loadDayDetail(String.format("%d-%02d-%02d", year, month, day), orderId, storeId);
    }
}
