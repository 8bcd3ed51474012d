/*
 * Shows one order's work records by month and by day. A calendar picks the day, and the view model
 * loads month totals, marked work dates, review records and the chosen day's record. LiveData
 * observers push each result into the calendar, the list, the summary labels and the review
 * dialog. Changing month reloads the three month datasets, tapping a day reloads only that day,
 * and a submit from the review dialog reloads both. The review dialog opens directly only when the
 * personal info fetched in onResume shows both checks passed; otherwise an auth dialog comes first
 * and opens it when cancelled.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dradafen.jxzh_employer.AuthPhoneDialog;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.StatusBarUtils;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonBean;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingPresenter;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingView;
import com.dradafen.jxzh_employer.my.m_wallet.view.RepeatAuthDialog;
import com.dradafen.jxzh_employer.status.WorkStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WorkRecordActivity2 extends BaseNetActivity implements PersonalSettingView {
    /**
     * Month number of today, captured once at startup; the month label shows "本月" whenever the
     * visible month has this number.
     */
    private int currentMonth;
    /**
     * Suffix appended to the checked and unchecked totals; switched to "次" when mainType is 1.
     */
    private String unit = "台班";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_record2;
    }

    /**
     * Order and store ids from the intent, 0 when absent; every view-model load and the
     * month-record screen receive them.
     */
    private long orderId;
    private long storeId;
    private final PersonalSettingPresenter presenter = new PersonalSettingPresenter();
    private WorkRecordViewModel viewModel;
    private CalendarView calendarView;
    /**
     * The adapter is built on this same list, so it is only cleared and refilled in place, each
     * time followed by notifyDataSetChanged.
     */
    private final List<RecordBean> records = new ArrayList<>();
    private TextView workNodata; // 暂无记录
    private final WorkRecordAdapter2 adapter = new WorkRecordAdapter2(records);
    private int mainType; //主类型，1-运输，2-台班
    /**
     * Set from personal info; the review button needs exactly "1", so the null value held before
     * the info arrives also counts as unverified.
     */
    private String checkVerified;
    /**
     * Real-name flag from personal info; 0 makes the review button show RepeatAuthDialog first.
     */
    private int reapalUser;
    private TextView tvTitleDate;
    private TextView monthTv;
    private TextView checkedTimeTv;
    private TextView uncheckTimeTv;
    private ImageView preMonthIv;
    private ImageView nextMonthIv;

    private TextView timeAllTv;
    private TextView verifyTimeTv;
    private ReviewRecordDialog verifyTimeDialog; //确认（复查）单次弹框

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume so the verification flags are current each time the screen
        // returns to the foreground.
        presenter.loadPersonalInfo();
    }

    @Override
    protected void initViews() {
        setComponents(presenter);
    }

    @Override
    public void onPersonalInfoLoaded(BaseDataBean<PersonBean> bean) {
        // Only a code of 200 updates the flags; any other reply keeps the previous values.
        if (bean != null && bean.getCode() == 200) {
            checkVerified = bean.getData().getCheckVerified();
            //下面是实名认证信息
            reapalUser = bean.getData().getReapalUser();
            bean.getData().getHasBindCard();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarDarkMode(this, true);

        Toolbar toolbar = findViewById(R.id.tb);
        if (toolbar != null) {
            initToolbar(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        orderId = getIntent().getLongExtra("orderID", 0);
        storeId = getIntent().getLongExtra("storeID", 0);
        // mainType defaults to 2 and status to -1 when the caller omits them.
        mainType = getIntent().getIntExtra("mainType", 2);
        int status = getIntent().getIntExtra("status", -1);

        // From WAIT_PAY onward the single-review button is hidden and the whole-month button shown
        // instead.
        if (status >= WorkStatus.WAIT_PAY.getCode()) {
            View checkTimeView = findViewById(R.id.tv_check_time);
            checkTimeView.setVisibility(View.GONE);
            View selectAllView = findViewById(R.id.tv_select_all);
            selectAllView.setVisibility(View.VISIBLE);
        }

        // Transport orders (mainType 1) count trips, so the title, the confirmed label and the
        // unit switch to trip wording.
        if (mainType == 1) {
            ((TextView) findViewById(R.id.tv_tb_title)).setText("运输记录");
            ((TextView) findViewById(R.id.tv_confirmed_label)).setText("已确认次数：");
            unit = "次";
        }

        RecyclerView recyclerView = findViewById(R.id.rv_work_day);
        workNodata = findViewById(R.id.work_count_nodata);

        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setUnitMode(mainType);

        verifyTimeDialog = new ReviewRecordDialog(this);
        // The callback reads viewModel only when the dialog submits, by which time the field has
        // been assigned below.
        verifyTimeDialog.setOnSubmitListener(records -> { //弹框提交回调
            viewModel.submitRecords(records);
        });

        // The provider keeps one WorkRecordViewModel per activity across configuration changes,
        // created through the application-bound AndroidViewModelFactory.
        ViewModel viewModelBase = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())).get(WorkRecordViewModel.class);
        viewModel = (WorkRecordViewModel)viewModelBase;
        // LiveData notifies observers only once the activity is started, so calendarView, assigned
        // further down, is set before this callback runs.
        viewModel.getWorkDates().observe(this, new Observer<List<WorkDateBean>>() {
            @Override
            public void onChanged(List<WorkDateBean> workDates) {
                // A null or empty list is still passed on to setSchemeDate, as an empty map.
                if (workDates == null || workDates.isEmpty()) {
                    System.out.println("收到了空");
                } else {
                    System.out.println("收到了几个 = " + workDates.size());
                }
                // 把dates赋值给日历控件用于显示
                calendarView.setSchemeDate(buildSchemeMap(workDates));
            }
        });

        viewModel.getDailyRecord().observe(this, new Observer<DailyRecordBean>() {
            @Override
            public void onChanged(DailyRecordBean dailyRecordBean) {
                // Clearing first means a null record leaves the list empty and shows the no-data
                // text.
                records.clear();
                if (dailyRecordBean != null) {
                    List<RecordBean> list = new ArrayList<>();
                    // One DailyRecordBean becomes a single RecordBean, so the list holds at most
                    // one row.
                    RecordBean recordBean = new RecordBean(
                        dailyRecordBean.getWorkDate(),
                        dailyRecordBean.getWorkDateStamp(),
                        dailyRecordBean.getWorkSum(),
                        dailyRecordBean.getRemark(),
                        dailyRecordBean.getCreateDate(),
                        dailyRecordBean.getCreateTimeStamp(),
                        dailyRecordBean.getCreateDateStamp(),
                        dailyRecordBean.getStatus(),
                        dailyRecordBean.getCheckTime(),
                        dailyRecordBean.getCheckTimeStamp(),
                        dailyRecordBean.getWeek(),
                        dailyRecordBean.getEmployRemark()
                    );
                    list.add(recordBean);
                    records.addAll(list);
                    viewModel.copyRecord(dailyRecordBean);
                }
                if (records.size() > 0) {
                    workNodata.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    workNodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.getReviewRecords().observe(this, new Observer<List<ReviewRecordBean>>() {
            @Override
            public void onChanged(List<ReviewRecordBean> records) {
                if (records != null && !records.isEmpty()) {
                }
                // The dialog gets the list as delivered, even when null or empty, together with
                // mainType.
                verifyTimeDialog.showRecords(records, mainType);
            }
        });

        // calendarView and tvTitleDate must be found before updateDate below, which writes the
        // title and reads the selection.
        calendarView = findViewById(R.id.cv_statistics_calendar);

        tvTitleDate = findViewById(R.id.tv_statistics_now_month);

        // Scrolling to today makes getSelectedCalendar return today, which seeds currentMonth and
        // the interceptor's cutoff, so days after today cannot be picked.
        calendarView.scrollToCurrent();
        Calendar todayCalendar = calendarView.getSelectedCalendar();
        currentMonth = todayCalendar.getMonth();
        calendarView.setWeekStarWithMon();
        calendarView.setOnCalendarInterceptListener(new FutureDateInterceptor(todayCalendar));

        // On a visible-month change, the month label and title update, the three month datasets
        // reload with a zero-padded key (month 3 gives "-03"), and the day list is emptied until a
        // day is chosen.
        calendarView.setOnMonthChangeListener((year, month) -> {
            monthTv.setText(currentMonth == month ? "本月" : month + "月");
            tvTitleDate.setText(year + "年" + month + "月");

            viewModel.loadMonthStatistics(String.format("%d-%02d", year, month), orderId, storeId);
            viewModel.loadWorkDates(String.format("%d-%02d", year, month), orderId, storeId);
            viewModel.loadReviewRecords(String.format("%d-%02d", year, month), orderId, storeId);

            records.clear();
            adapter.notifyDataSetChanged();
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            // 以下是两个必须实现的抽象方法
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // A tap reloads only that day's record; month data is left to the month-change
                // listener.
                updateDate(calendar, false);
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });

        // Initial load for today with reloadMonth true, because the month listener was registered
        // after scrollToCurrent and so did not load this month.
        updateDate(calendarView.getSelectedCalendar(), true);

        monthTv = findViewById(R.id.tv_month);
        checkedTimeTv = findViewById(R.id.tv_checked_time);
        uncheckTimeTv = findViewById(R.id.tv_unchecked_time);
        viewModel.getMonthStatistics().observe(this, new Observer<MonthStatisticsBean>() {
            @Override
            public void onChanged(MonthStatisticsBean monthStatisticsBean) {
                // Both totals get the unit suffix, and the dialog's empty state receives the
                // statistics month.
                if (monthStatisticsBean != null) {
                    checkedTimeTv.setText(NumberFormatUtils.formatBigDecimal(monthStatisticsBean.getChecked()) + unit);
                    uncheckTimeTv.setText("待确认：" + NumberFormatUtils.formatBigDecimal(monthStatisticsBean.getUnchecked()) + unit);
                    verifyTimeDialog.showEmpty(monthStatisticsBean.getWorkMonth());
                }
            }
        });

        preMonthIv = findViewById(R.id.prev_month);
        nextMonthIv = findViewById(R.id.next_month);

        // The arrows scroll with animation; the resulting month change reloads data through the
        // listener above.
        preMonthIv.setOnClickListener(v -> {
            calendarView.scrollToPre(true);
        });
        nextMonthIv.setOnClickListener(v -> {
            calendarView.scrollToNext(true);
        });

        timeAllTv = findViewById(R.id.tv_select_all);
        verifyTimeTv = findViewById(R.id.tv_check_time);
        // Opens the month list screen with the same order, store and type extras this screen
        // received.
        timeAllTv.setOnClickListener(v -> {
            Intent intent = new Intent(this, MonthRecordActivity.class);
            intent.putExtra("orderID", orderId);
            intent.putExtra("storeID", storeId);
            intent.putExtra("mainType", mainType);
            startActivity(intent);
        });

        verifyTimeTv.setOnClickListener(v -> {
            // Checks run in order: phone verification first, then real-name; failing either shows
            // that dialog, whose cancel still opens the review dialog.
            if (!"1".equals(checkVerified)) {
                AuthPhoneDialog dialog = new AuthPhoneDialog(WorkRecordActivity2.this,true);
                dialog.setOnCancelListener(() -> reopenVerifyDialog());
                dialog.show();
                return;
            }
            if (reapalUser == 0) {
                RepeatAuthDialog dialog = new RepeatAuthDialog(this);
                dialog.setOnCancelListener(() -> reopenVerifyDialog());
                dialog.show();
                return;
            }
            reopenVerifyDialog();
        });

        viewModel.getSubmitResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean res) {
                // Any non-null result, success or failure, reloads the selected day and its month
                // so the calendar marks and totals follow the submit.
                if (res != null) {
                    updateDate(calendarView.getSelectedCalendar(), true);
                }
            }
        });
    }
    private void reopenVerifyDialog() {
        verifyTimeDialog.show();
    }

    /**
     * Keys are the work date with dashes removed, e.g. "YYYY-MM-DD" becomes "YYYYMMDD"; null dates
     * are skipped and a repeated date keeps the last entry.
     */
    private Map<String, Calendar> buildSchemeMap(List<WorkDateBean> workDates) {
        Map<String, Calendar> records = new HashMap<>();
        if (workDates != null) {
            for (WorkDateBean workDate : workDates) {
                String date = workDate.getWorkDate();
                if (date == null)
                    continue;
                Calendar calendarInfo = new Calendar();
                // The status travels as the scheme text; the scheme colour has zero alpha.
                calendarInfo.setScheme(String.valueOf(workDate.getStatus()));
                calendarInfo.setSchemeColor(Color.parseColor("#00000000"));
                date = date.replace("-", "");
                records.put(date, calendarInfo);
            }
        }

        return records;
    }

    /**
     * Builds yyyy-MM keys for the month loads and a yyyy-MM-dd key for the day load; month 3, day
     * 7 give "-03" and "-03-07".
     */
    private void updateDate(Calendar calendarInfo, boolean reloadMonth) {
        int year = calendarInfo.getYear();
        int month = calendarInfo.getMonth();
        int day = calendarInfo.getDay();
        tvTitleDate.setText(year + "年" + month + "月");

        // 需要时重新加载整月数据
        if (reloadMonth) {
            viewModel.loadMonthStatistics(String.format("%d-%02d", year, month), orderId, storeId);
            viewModel.loadWorkDates(String.format("%d-%02d", year, month), orderId, storeId);
            viewModel.loadReviewRecords(String.format("%d-%02d", year, month), orderId, storeId);
        }
        viewModel.loadDailyRecord(String.format("%d-%02d-%02d", year, month, day), orderId, storeId);
    }

    @Override
    public void onSaveResult(BaseResponseBean bean) {

    }
}
