/*
 * Shows an order's work records for one store: a month calendar marked by daily status, monthly
 * checked and unchecked totals, and the records of the selected day. Every date change goes
 * through selectDate. It stores year, month, day and week in fields, asks the status and month
 * presenters for the month, and asks the day presenter for the day. The presenters answer through
 * onWorkStatus, onMonthCollect and onDayDetail, which paint the calendar marks, the totals and the
 * day panel. The same date fields feed the intents for the detail, all-records and check-all
 * screens, and an EventBus refresh event reloads the stored date.
 */
package com.dradafen.jxzh_employer.orders.record;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.orders.record.adapter.WorkNewRecordAdapter;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkMonthCollectBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkNewRecordRefreshEvent;
import com.dradafen.jxzh_employer.orders.record.bean.WorkPersonRecordBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkStatusBean;
import com.dradafen.jxzh_employer.orders.record.c.DayRecordView;
import com.dradafen.jxzh_employer.orders.record.c.MonthCollectDetailView;
import com.dradafen.jxzh_employer.orders.record.c.WorkStatusView;
import com.dradafen.jxzh_employer.orders.record.presenter.DayEmployPresenter;
import com.dradafen.jxzh_employer.orders.record.presenter.MonthCollectPresenter;
import com.dradafen.jxzh_employer.orders.record.presenter.WorkStatusPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Name: jxzh_employer
 * <p>
 * 打点记录
 */
@SuppressLint("NonConstantResourceId")
public class WorkNewRecordActivity extends BaseNetActivity implements WorkStatusView, DayRecordView, MonthCollectDetailView {

    /**
     * Order and store ids from the launching intent, 0 when absent; they go with every presenter
     * request and with each screen opened from here.
     */
    private long orderId;
    private long storeId;
    /**
     * Record kind from the intent, 2 when absent; 1 switches the unit labels to 次 and changes the
     * list title, other values use 台班.
     */
    private int mainType;
    /**
     * Current selection shared by selectDate, refreshMsg, the outgoing intents and onDayDetail;
     * month is 1-based, and a week built by createCalendarInfo runs from 0 for Sunday to 6 for
     * Saturday.
     */
    private int year, month, day, week;
    private Typeface typeface;
    private WorkNewRecordAdapter adapter;

    @BindView(R.id.tv_work_new_record_date)
    TextView mTvWorkNewRecordDate;
    @BindView(R.id.cl_work_new_record_choose_date)
    ConstraintLayout mClWorkNewRecordChooseDate;
    @BindView(R.id.vg_work_new_record_check_old)
    RelativeLayout mVgWorkNewRecordCheckOld;
    @BindView(R.id.iv_work_new_record_check_old)
    ImageView mIvWorkNewRecordCheckOld;
    @BindView(R.id.tv_work_new_record_check_old_label)
    TextView mTvWorkNewRecordCheckOldLabel;
    @BindView(R.id.tv_work_new_record_check_old_msg)
    TextView mTvWorkNewRecordCheckOldMsg;
    @BindView(R.id.v_work_new_record_old_line)
    View mVWorkNewRecordOldLine;
    @BindView(R.id.tv_work_new_record_check_old_time)
    TextView mTvWorkNewRecordCheckOldTime;

    @BindView(R.id.vg_work_new_record_check_new)
    RelativeLayout mVgWorkNewRecordCheckNew;
    @BindView(R.id.iv_work_new_record_check_new)
    ImageView mIvWorkNewRecordCheckNew;
    @BindView(R.id.v_work_new_record_new_line)
    View mVWorkNewRecordNewLine;
    @BindView(R.id.tv_work_new_record_check_new_label)
    TextView mTvWorkNewRecordCheckNewLabel;
    @BindView(R.id.tv_work_new_record_check_new_msg)
    TextView mTvWorkNewRecordCheckNewMsg;
    @BindView(R.id.tv_work_new_record_check_new_time)
    TextView mTvWorkNewRecordCheckNewTime;
    @BindView(R.id.tv_work_new_record_checked_time)
    TextView mTvWorkNewRecordCheckedTime;
    @BindView(R.id.tv_work_new_record_confirmed_label)
    TextView mTvWorkNewRecordConfirmedLabel;
    @BindView(R.id.tv_work_new_record_unchecked_time_label)
    TextView mTvWorkNewRecordUncheckedTimeLabel;
    @BindView(R.id.tv_work_new_record_unchecked_time)
    TextView mTvWorkNewRecordUncheckedTime;
    @BindView(R.id.tv_work_new_record_month)
    TextView mTvWorkNewRecordMonth;
    @BindView(R.id.tv_work_new_record_all)
    RTextView mTvWorkNewRecordAll;
    @BindView(R.id.vg_wokr_new_record)
    ConsecutiveScrollerLayout mVgWokrNewRecord;

    @BindView(R.id.cv_work_new_record)
    CalendarView mCvWorkNewRecord;
    @BindView(R.id.cl_work_new_record)
    CalendarLayout mClWorkNewRecord;

    @BindView(R.id.ll_work_new_record_op)
    LinearLayout mLlWorkNewRecordOp;
    @BindView(R.id.rtv_work_new_record_op)
    RTextView mRtvWorkNewRecordOp;
    @BindView(R.id.tv_work_new_record_no_data)
    TextView mTvWorkNewRecordNoData;

    @BindView(R.id.tv_record_title)
    TextView mTvRecordTitle;

    @BindView(R.id.vg_work_new_record_data)
    ConsecutiveScrollerLayout mVgWorkNewRecordData;
    @BindView(R.id.tv_work_new_record_msg_day)
    TextView mTvWorkNewRecordMsgDay;
    @BindView(R.id.tv_work_new_record_msg_day_label)
    TextView mTvWorkNewRecordMsgDayLabel;
    @BindView(R.id.iv_word_new_record_msg_status)
    ImageView mIvWordNewRecordMsgStatus;
    @BindView(R.id.tv_work_new_record_msg_num)
    TextView mTvWorkNewRecordMsgNum;
    @BindView(R.id.tv_work_new_record_msg_num_label)
    TextView mTvWorkNewRecordMsgNumLabel;
    @BindView(R.id.nsl_work_new_record_msg_data)
    RecyclerView mNslWorkNewRecordMsgData;

    WorkStatusPresenter statusPresenter;
    DayEmployPresenter dayPresenter;
    MonthCollectPresenter monthPresenter;
    /**
     * statusList keeps the latest month statuses; recordList is the list the adapter draws,
     * refilled in place by onDayDetail.
     */
    List<WorkStatusBean> statusList = new ArrayList<>();
    List<WorkPersonRecordBean> recordList = new ArrayList<>();

    private TimePickerView datePicker;

    /**
     * Opens the detail screen for the selected day from the shared fields; unlike the other
     * values, week is sent as a ready label, 日/ plus the weekday name.
     */
    private void openRecordDetail() {
        Intent msgIntent = new Intent(activity, WorkRecordDetailActivity.class);
        msgIntent.putExtra("year", year);
        msgIntent.putExtra("month", month);
        msgIntent.putExtra("day", day);
        msgIntent.putExtra("orderID", orderId);
        msgIntent.putExtra("storeID", storeId);
        msgIntent.putExtra("week", "日/" + DateUtils.weekdayName(week));
        msgIntent.putExtra("mainType", mainType);
        startActivity(msgIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_new_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for WorkNewRecordRefreshEvent, which is delivered to refreshMsg on the main
        // thread.
        EventBus.getDefault().register(activity);

        findAndInitToolbar();
        // initIntentData already starts loads through selectDate, so the presenters made in
        // initViews and the bound views must exist by this point.
        initIntentData();
        initCalendar();
        initDatePicker();
        initRecordList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so no refresh events arrive after destruction.
        EventBus.getDefault().unregister(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMsg(WorkNewRecordRefreshEvent event) {
        // Reloads both month and day for the stored date; createCalendarInfo recomputes the week
        // from year, month and day.
        selectDate(createCalendarInfo(year, month, day, -1, ""), true, true);
    }

    @Override
    protected void initViews() {
        // The presenters are handed to the base class through setComponents, and their results
        // come back through the three view interfaces this class implements.
        statusPresenter = new WorkStatusPresenter();
        dayPresenter = new DayEmployPresenter();
        monthPresenter = new MonthCollectPresenter();
        setComponents(statusPresenter, dayPresenter, monthPresenter);
    }

    private void initIntentData() {
        orderId = getIntent().getLongExtra("orderID", 0);
        storeId = getIntent().getLongExtra("storeID", 0);
        mainType = getIntent().getIntExtra("mainType", 2);
        getIntent().getIntExtra("status", -1);
        Logger.log("类型是" + mainType);
        // The selection starts at today as reported by the calendar view, then today's month and
        // day are loaded.
        year = mCvWorkNewRecord.getCurYear();
        month = mCvWorkNewRecord.getCurMonth();
        day = mCvWorkNewRecord.getCurDay();
        week = mCvWorkNewRecord.getSelectedCalendar().getWeek();
        mTvWorkNewRecordDate.setText(year + "." + month);
        selectDate(mCvWorkNewRecord.getSelectedCalendar(), true, true);
    }

    private void initCalendar() {
        // The selectable span runs from 1 January 2020 to today, so the calendar cannot page past
        // the current month.
        mCvWorkNewRecord.setRange(2020, 1, 1, mCvWorkNewRecord.getCurYear(), mCvWorkNewRecord.getCurMonth(), mCvWorkNewRecord.getCurDay());
        mCvWorkNewRecord.setWeekStarWithMon();
        mCvWorkNewRecord.setOnMonthChangeListener((year, month) -> {
            mTvWorkNewRecordDate.setText(year + "." + month);
            // Paging reloads only month data, using day 1. Day and week keep their old values, so
            // the day panel still shows the day chosen earlier. Example: paging to March 2021
            // requests 2021-03 statuses and totals only.
            selectDate(createCalendarInfo(year, month, 1, 0, ""), true, false);
        });
        mCvWorkNewRecord.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            // 未来的日期不可选
            @Override
            public boolean onCalendarIntercept(com.haibin.calendarview.Calendar date) {
                // Compares against the device clock at the moment of the check, so any date whose
                // timestamp is later than now is blocked.
                return date.getTimeInMillis() > System.currentTimeMillis();
            }

            @Override
            public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

            }
        });

        mCvWorkNewRecord.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // A tapped date reloads only its day; month data is left to the month-change
                // listener.
                selectDate(calendar, false, true);
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }
        });
    }

    /**
     * Central date switch. It always stores year and month and refreshes the header. isMonth
     * requests statuses and totals with a yyyy-MM key, and isDay stores day and week and requests
     * the day with yyyy-MM-dd. Example: 2021, 3, 5 gives 2021-03 and 2021-03-05.
     */
    private void selectDate(com.haibin.calendarview.Calendar calendar, boolean isMonth, boolean isDay) {
        year = calendar.getYear();
        month = calendar.getMonth();
        mTvWorkNewRecordDate.setText(calendar.getYear() + "." + calendar.getMonth());
        if (isMonth) {
            statusPresenter.loadWorkStatus(String.format("%d-%02d", year, month), orderId, storeId);
            monthPresenter.loadMonthCollect(String.format("%d-%02d", year, month), orderId, storeId);

        }
        if (isDay) {
            day = calendar.getDay();
            week = calendar.getWeek();
            dayPresenter.loadDayEmploy(String.format("%d-%02d-%02d", year, month, day), orderId, storeId);
        }

    }

    /**
     * Builds a calendar-view date from plain numbers so code without a tapped cell can reuse
     * selectDate and the scheme map; type becomes the scheme color and scheme the scheme text.
     */
    private com.haibin.calendarview.Calendar createCalendarInfo(int year, int month, int day, int type, String scheme) {
        com.haibin.calendarview.Calendar calendarInfo = new com.haibin.calendarview.Calendar();
        calendarInfo.setYear(year);
        calendarInfo.setMonth(month);
        calendarInfo.setDay(day);
        Calendar date = Calendar.getInstance();
        // java.util.Calendar months are 0-based, hence month - 1.
        date.set(year, month - 1, day);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so week runs from 0 to 6. Example: 2021-03-01
        // is a Monday, DAY_OF_WEEK is 2, so week is 1.
        calendarInfo.setWeek(date.get(Calendar.DAY_OF_WEEK) - 1);
        calendarInfo.setSchemeColor(type);
        calendarInfo.setScheme(scheme);
        return calendarInfo;
    }

    private void initDatePicker() {

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker range runs from 1 January 2020 to now, matching the calendar range; endDate
        // keeps the current instant.
        startDate.set(2020, 0, 1);

        // On confirm, moves the calendar to the picked date and reloads both month and day for it.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(activity, (date, v) -> {
            Calendar calendar = DateUtils.toCalendar(date);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based; adding 1 matches the 1-based months used by the calendar
            // view and selectDate.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            mCvWorkNewRecord.scrollToCalendar(year, month, day);
            selectDate(createCalendarInfo(year, month, day, 0, ""), true, true);
        });
        // Only the year and month wheels are shown.
        pickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        pickerBuilder.setRangDate(startDate, endDate);

        // The picker is attached inside the window's content view.
        pickerBuilder
                .setDecorView(((ViewGroup) getWindow()
                        .getDecorView()
                        .findViewById(android.R.id.content)));
        datePicker = pickerBuilder.build();

    }

    private void initRecordList() {
        // Loads the number font from assets and uses it for the day total.
        typeface = Typeface.createFromAsset(getAssets(), "Ubuntu_BI.ttf");
        mTvWorkNewRecordMsgNum.setTypeface(typeface);
        // The adapter draws recordList directly, so onDayDetail must refill this same list and
        // then notify the adapter.
        adapter = new WorkNewRecordAdapter(activity, R.layout.record_new_item, recordList, mainType);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Any row opens the detail for the whole selected day; the row position is not
                // used.
                openRecordDetail();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mNslWorkNewRecordMsgData.setLayoutManager(new LinearLayoutManager(activity));
        mNslWorkNewRecordMsgData.setAdapter(adapter);
        // Only mainType 1 changes these labels; other values keep the layout's text.
        if (1 == mainType) {
            mTvWorkNewRecordMsgNumLabel.setText("次");
            mTvRecordTitle.setText("车次记录");
        }
    }

    @OnClick({R.id.tv_work_new_record_all, R.id.tv_work_new_record_date, R.id.rtv_work_new_record_op, R.id.vg_work_new_record_data})
    public void onClick(View view) {
        // One shared intent; each case sets its own target class and extras.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_work_new_record_all:
                intent.setClass(activity, WorkAllRecordActivity.class);
                intent.putExtra("orderID", orderId);
                intent.putExtra("storeID", storeId);
                intent.putExtra("mainType", mainType);
                startActivity(intent);
                break;
            case R.id.rtv_work_new_record_op:
                intent.setClass(activity, WorkCheckAllActivity.class);
                intent.putExtra("orderID", orderId);
                intent.putExtra("storeID", storeId);
                // Passes the selected year and month joined by a dash, for example 2021-3.
                intent.putExtra("date", year + "-" + month);
                intent.putExtra("mainType", mainType);
                startActivity(intent);
                break;
            case R.id.vg_work_new_record_data:
                openRecordDetail();
                break;
            case R.id.tv_work_new_record_date:
                // Presets the picker to the calendar's selected day, converting the view's 1-based
                // month to java.util's 0-based month.
                Calendar selectCache = Calendar.getInstance();
                selectCache.set(
                        mCvWorkNewRecord.getSelectedCalendar().getYear()
                        , mCvWorkNewRecord.getSelectedCalendar().getMonth() - 1
                        , mCvWorkNewRecord.getSelectedCalendar().getDay());
                datePicker.setDate(selectCache);
                datePicker.show();
                break;
        }
    }

    @Override
    public void onWorkStatus(List<WorkStatusBean> statusList) {
        // The parameter shadows the field, hence the qualified name; the field's contents are
        // replaced, not appended to.
        WorkNewRecordActivity.this.statusList.clear();
        WorkNewRecordActivity.this.statusList.addAll(statusList);
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        // Each date that gets a mark uses scheme text made of the status plus _all and scheme
        // color -1; status 1 gives 1_all.
        for (WorkStatusBean bean : statusList) {
            // 状态为 3 的日期不做标记
            if (bean.getStatus() != 3) {
                Calendar calendar = DateUtils.parseCalendar(bean.getWorkDate());
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                String mSchemeDefine = bean.getStatus() + "_all";
                // Keyed by the date's toString, so a second status for the same date replaces the
                // first.
                map.put(createCalendarInfo(year, month, day, -1, mSchemeDefine).toString(), createCalendarInfo(year, month, day, -1, mSchemeDefine));
            }
        }
        // Replaces the calendar's marks with this month's map.
        mCvWorkNewRecord.setSchemeDate(map);
    }

    @Override
    public void onMonthCollect(WorkMonthCollectBean monthCollect) {
        // Both totals are formatted with formatDoublePlain and end with a unit: 次 when mainType is
        // 1, otherwise 台班.
        mTvWorkNewRecordCheckedTime.setText(NumberFormatUtils.formatDoublePlain(monthCollect.getChecked()) + (mainType == 1 ? "次" : "台班"));
        mTvWorkNewRecordUncheckedTime.setText(NumberFormatUtils.formatDoublePlain(monthCollect.getUnchecked()) + (mainType != 1 ? "台班" : "次"));
        // Shown only while the month has records to review; hidden again once none is left.
        mLlWorkNewRecordOp.setVisibility(1 == monthCollect.getCheckButton() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDayDetail(WorkDayRecordBean dayRecord) {
        // A null record or an empty list shows the no-data text instead; recordList then keeps its
        // old rows, hidden together with their container.
        if (null != dayRecord && ListUtils.isNotEmpty(dayRecord.getList())) {
            mTvWorkNewRecordNoData.setVisibility(View.GONE);
            mVgWorkNewRecordData.setVisibility(View.VISIBLE);
            // Day status 0, 1 and 2 each pick an icon; any other value keeps whatever icon was
            // shown before.
            if (dayRecord.getDayStatus() == 0) {
                mIvWordNewRecordMsgStatus.setImageResource(R.drawable.ic_record_unpassed);
            } else if (dayRecord.getDayStatus() == 1) {
                mIvWordNewRecordMsgStatus.setImageResource(R.drawable.ic_record_passed);
            } else if (dayRecord.getDayStatus() == 2) {
                mIvWordNewRecordMsgStatus.setImageResource(R.drawable.ic_record_unchecked);
            }
            // Day and weekday come from the fields stored by selectDate, not from the response.
            mTvWorkNewRecordMsgDay.setText(day + "");
            mTvWorkNewRecordMsgDayLabel.setText("日/" + DateUtils.weekdayName(week));
            mTvWorkNewRecordMsgNum.setText(NumberFormatUtils.formatDoublePlain(dayRecord.getDaySum()) + "");
            recordList.clear();
            recordList.addAll(dayRecord.getList());
            adapter.notifyDataSetChanged();
            // 审核与提交记录按时间先后分别放入两个区域
            if (dayRecord.getCheckTime() > dayRecord.getCommitTime()) {
                // A block is hidden when its remark is empty or its time is 0, even if the other
                // block is shown.
                if (TextUtils.isEmpty(dayRecord.getEmployRemark()) || 0 == dayRecord.getCheckTime()) {
                    mVgWorkNewRecordCheckOld.setVisibility(View.GONE);
                } else {
                    mVgWorkNewRecordCheckOld.setVisibility(View.VISIBLE);
                    mTvWorkNewRecordCheckOldLabel.setText("拒绝原因");
                    mIvWorkNewRecordCheckOld.setImageResource(R.drawable.ic_record_unpass);
                    mTvWorkNewRecordCheckOldTime.setText(DateUtils.formatDateTime(dayRecord.getCheckTime()));
                    mTvWorkNewRecordCheckOldMsg.setText(dayRecord.getEmployRemark());
                }
                if (TextUtils.isEmpty(dayRecord.getCommitRemark()) || 0 == dayRecord.getCommitTime()) {
                    mVgWorkNewRecordCheckNew.setVisibility(View.GONE);
                } else {
                    mVgWorkNewRecordCheckNew.setVisibility(View.VISIBLE);
                    mTvWorkNewRecordCheckNewLabel.setText("提交审核信息");
                    mIvWorkNewRecordCheckNew.setImageResource(R.drawable.ic_record_pass);
                    mTvWorkNewRecordCheckNewTime.setText(DateUtils.formatDateTime(dayRecord.getCommitTime()));
                    mTvWorkNewRecordCheckNewMsg.setText(dayRecord.getCommitRemark());
                }
            } else if (dayRecord.getCheckTime() < dayRecord.getCommitTime()) {
                // Same rules as above with the two blocks exchanged: the refusal fills the New
                // block and the commit fills the Old block.
                if (TextUtils.isEmpty(dayRecord.getEmployRemark()) || 0 == dayRecord.getCheckTime()) {
                    mVgWorkNewRecordCheckNew.setVisibility(View.GONE);
                } else {
                    mVgWorkNewRecordCheckNew.setVisibility(View.VISIBLE);
                    mTvWorkNewRecordCheckNewLabel.setText("拒绝原因");
                    mIvWorkNewRecordCheckNew.setImageResource(R.drawable.ic_record_unpass);
                    mTvWorkNewRecordCheckNewTime.setText(DateUtils.formatDateTime(dayRecord.getCheckTime()));
                    mTvWorkNewRecordCheckNewMsg.setText(dayRecord.getEmployRemark());
                }
                if (TextUtils.isEmpty(dayRecord.getCommitRemark()) || 0 == dayRecord.getCommitTime()) {
                    mVgWorkNewRecordCheckOld.setVisibility(View.GONE);
                } else {
                    mVgWorkNewRecordCheckOld.setVisibility(View.VISIBLE);
                    mTvWorkNewRecordCheckOldLabel.setText("提交审核信息");
                    mIvWorkNewRecordCheckOld.setImageResource(R.drawable.ic_record_pass);
                    mTvWorkNewRecordCheckOldTime.setText(DateUtils.formatDateTime(dayRecord.getCommitTime()));
                    mTvWorkNewRecordCheckOldMsg.setText(dayRecord.getCommitRemark());
                }
            } else {
                // Equal times, including both 0, hide both blocks.
                mVgWorkNewRecordCheckNew.setVisibility(View.GONE);
                mVgWorkNewRecordCheckOld.setVisibility(View.GONE);
            }
        } else {
            // Hides the day panel and shows the no-data text.
            mVgWorkNewRecordData.setVisibility(View.GONE);
            mTvWorkNewRecordNoData.setVisibility(View.VISIBLE);
        }
    }
}
