/*
 * Shows a calendar and the work records of the selected day for one order and store. Selecting a
 * day asks the presenter for that month's marked work dates and that day's records. The results
 * come back through the WorkRecordView callbacks, which fill the calendar marks, the record list
 * and a total line. mainType from the intent picks the wording of the total and, for 1, the
 * toolbar title.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.Calendar;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.widget.SpacesItemDecoration;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkRecordActivity extends BaseNetActivity implements WorkRecordView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.cv_calendar)
    CalendarView cvCalendar;
    @BindView(R.id.tv_title_date)
    TextView tvTitleDate;
    @BindView(R.id.tv_one_day_date)
    TextView tvOneDayDate;
    @BindView(R.id.tv_total_work_record_time)
    TextView tvTotalWorkRecordTime;
    @BindView(R.id.rv_record_list)
    RecyclerView recordList;
    /**
     * Read from the intent in onCreate with a default of 0, and sent with every presenter request.
     */
    long orderId;
    long storeId;
    private WorkCountPresenter presenter;
    /**
     * Defaults to 2 when the intent has no "mainType". Values 2 and 1 each have their own total
     * wording; any other value leaves the total text unchanged.
     */
    private int mainType;
    private WorkRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(mToolbar);
        // The extras are read before initViews6, because its first onDateSelected call sends
        // orderId and storeId with its requests.
        orderId = getIntent().getLongExtra("orderID", 0);
        storeId = getIntent().getLongExtra("storeID", 0);
        mainType = getIntent().getIntExtra("mainType", 2);
        initViews6();
    }

    @Override
    protected void initViews() {
        presenter = new WorkCountPresenter();
        setComponents(presenter);

    }

    /**
     * Each marked date gets its own Calendar that carries only a light gray scheme color.
     */
    private Calendar createSchemeStyle() {
        Calendar calendarInfo = new Calendar();
        calendarInfo.setSchemeColor(Color.parseColor("#E4E4EE"));
        return calendarInfo;
    }

    @Override
    public void onWorkRecordsLoaded(BaseDataBean<WorkRecordListBean> bean) {
        WorkRecordListBean data = bean.getData();
        List<WorkRecordListBean.WorkRecordBean> records;
        // With no data the list is empty. A present data object may still return a null item list,
        // which both the adapter and the sum loop accept.
        if (data == null) {
            records = Collections.emptyList();
        } else {
            records = data.getItemList();
        }


        // setRecords does not notify on its own, so the refresh call follows it.
        adapter.setRecords(records);
        adapter.notifyDataSetChanged();
        // The total is the plain sum of each item's whole-number workSum. Example: items of 2, 3
        // and 1 give 6.
        int sum = 0;
        if (records != null) {
            for (WorkRecordListBean.WorkRecordBean record : records) {
                sum += record.getWorkSum();
            }
        }
        if (mainType == 2)
            tvTotalWorkRecordTime.setText(String.format("总计工时时长: %d台班", sum));
        else if (mainType == 1)
            tvTotalWorkRecordTime.setText(String.format("总计运输次数: %d次", sum));
    }


    @Override
    public void onWorkDatesLoaded(BaseDataBean<OptionBean<String>> bean) {
        Map<String, Calendar> schemeDate = toSchemeMap(bean);
        cvCalendar.setSchemeDate(schemeDate);
    }

    /**
     * Shared by the calendar's select listener and the first load in initViews6. It updates both
     * titles and requests the month's marked dates and the day's records.
     */
    private void onDateSelected(Calendar calendarInfo) {
        int year = calendarInfo.getYear();
        int month = calendarInfo.getMonth();
        int day = calendarInfo.getDay();

        // 1. 更新 月份标题，加载当月的工作日期
        tvTitleDate.setText(year + "年" + month + "月");
        // The month key pads the month to two digits, so month 3 gives "-03" after the year, while
        // the visible title above keeps the month unpadded.
        presenter.loadOptions(String.format("%d-%02d", year, month), orderId, storeId);

        // 2. 更新 选中日期
        tvOneDayDate.setText(year + "年" +
                (month < 10 ? "0" + month : month) + "月" +
                (day < 10 ? "0" + day : day) + "日");

        // 3. 获取指定日期的 记录 数据
        String date = String.format("%d-%02d-%02d", year, month, day);
        // Month 5 and day 7 become "-05-07" in this key, matching the two-digit text shown in the
        // day title.
        presenter.loadWorkRecords(date, orderId, storeId);
    }

    private void initViews6() {
        // Scrolls to the current day before the listeners are attached and the initial load below
        // runs.
        cvCalendar.scrollToCurrent();
        cvCalendar.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Paging to another month reloads only that month's marks and title; the selected
                // day and its record list stay as they were.
                tvTitleDate.setText(year + "年" + month + "月");
                presenter.loadOptions(String.format("%d-%02d", year, month), orderId, storeId);
            }
        });
        cvCalendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendarInfo, boolean isClick) {
                onDateSelected(calendarInfo);
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendarInfo) {

            }
        });
        adapter = new WorkRecordAdapter(this);
        recordList.setAdapter(adapter);
        recordList.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dp2pxApp(10)));
        recordList.setLayoutManager(new LinearLayoutManager(this));
        // Runs the selection handler once by hand for the calendar's current selection, so the
        // screen fills without a tap.
        onDateSelected(cvCalendar.getSelectedCalendar());
        // For mainType 1 the toolbar title is replaced with the transport-count wording.
        if (mainType == 1) {

            TextView label = (TextView) findViewById(R.id.toolbar_title);
            label.setText("运输次数记录");
        }
    }

    private Map<String, Calendar> toSchemeMap(BaseDataBean<OptionBean<String>> bean) {
        Map<String, Calendar> schemeDate = new HashMap<>();
        // A null data object or a null or empty list gives an empty map, which clears all
        // marks.
        OptionBean<String> data = bean.getData();
        List<String> list = data == null ? null : data.getList();
        if (list != null && list.size() > 0) {
            for (String date : list) {
                // Removing the dashes turns a "yyyy-MM-dd" string into an eight-digit key. A date
                // repeated in the list maps to a single entry.
                date = date.replace("-", "");
                schemeDate.put(date, createSchemeStyle());
            }
        }
        return schemeDate;
    }
}
