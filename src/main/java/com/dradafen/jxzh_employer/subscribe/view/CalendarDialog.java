/*
 * Shows a bottom-anchored dialog that holds a vertical calendar for picking a date range. The
 * caller sets the preselected range with setDateRange and the limit value with setMaxDays before
 * the dialog is first created, because initCalendar reads them only once, from onCreate. Each pick
 * is reported to the OnDateSelectedListener twice over: as dates in two text formats, then as an
 * inclusive day count. A range longer than 180 days is followed by a second report with empty
 * strings and 0. The confirm and close buttons both just dismiss the dialog.
 */
package com.dradafen.jxzh_employer.subscribe.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.maning.calendarlibrary.MNCalendarVertical;
import com.maning.calendarlibrary.listeners.OnCalendarRangeChooseListener;
import com.maning.calendarlibrary.model.MNCalendarVerticalConfig;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarDialog extends Dialog {

    /**
     * monthDayFormat builds the short labels in the callback, while dateFormat both parses the
     * strings given to setDateRange and formats the yyyy-MM-dd callback values.
     */
    private SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM月dd日");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private OnDateSelectedListener listener;

    public CalendarDialog(@NonNull Context context) {
        this(context, R.style.dialog_default_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_layout);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(getContext());
        // Height is the screen height minus 140dp, so with gravity BOTTOM the dialog leaves a
        // 140dp strip uncovered at the top.
        lp.height = (ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dp2pxApp(140));
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        initCalendar();
    }

    public void setOnSelectedDateListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDateSelectedListener {

        // 前两个参数为MM月dd日格式，后两个为yyyy-MM-dd格式
        void onDatesSelected(String startMD, String endMD, String startYmd, String endYmd);

        void onDaysSelected(int days);
    }

    public CalendarDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Counts days inclusively: the millisecond gap is divided by 86,400,000 and truncated, then 1
     * is added, so the 1st to the 3rd gives 2 + 1 = 3, and the same day gives 1.
     */
    private static int daysBetween(Date date1, Date date2) {
        return (int) ((date2.getTime() - date1.getTime()) / (24 * 3600 * 1000)) + 1;

    }

    private String startDate;
    private String endDate;
    /**
     * This value is passed to the calendar's month-count setting in initCalendar, with a default
     * of 6.
     */
    private int maxDays = 6;

    private void initCalendar() {
        MNCalendarVertical calendarView = (MNCalendarVertical) findViewById(R.id.calendar_view);
        ImageView close = (ImageView) findViewById(R.id.cal_iv_close);
        RTextView confirm = (RTextView) findViewById(R.id.cal_tv_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //修改样式
        MNCalendarVerticalConfig.Builder configBuilder = new MNCalendarVerticalConfig.Builder();
        configBuilder.setMnCalendar_showWeek(true);
        configBuilder.setMnCalendar_showLunar(false);
        configBuilder.setMnCalendar_colorWeek("#666666");
        configBuilder.setMnCalendar_titleFormat("yyyy年MM月");
        configBuilder.setMnCalendar_colorTitle("#333333");
        configBuilder.setMnCalendar_colorSolar("#333333");
        configBuilder.setMnCalendar_colorLunar("#00ff00");
        configBuilder.setMnCalendar_colorBeforeToday("#999999");
        configBuilder.setMnCalendar_colorRangeBg("#99FFBA00");
        configBuilder.setMnCalendar_colorRangeText("#333333");
        configBuilder.setMnCalendar_colorStartAndEndBg("#FFBA00");
        //天数限制
        configBuilder.setMnCalendar_countMonth(maxDays);
        //设置选中的日期范围
        Date startDate1 = parseDate(dateFormat, startDate);
        Date endDate1 = parseDate(dateFormat, endDate);
        configBuilder.setMnCalendar_startTime(startDate1);
        configBuilder.setMnCalendar_endTime(endDate1);
        MNCalendarVerticalConfig config = configBuilder.build();
        calendarView.setConfig(config);
        //设置被点击的回调
        calendarView.setOnCalendarRangeChooseListener(new OnCalendarRangeChooseListener() {
            @Override
            public void onRangeDate(Date startDate, Date endDate) {
                // This stays 0 when startDate is null, so that case sends no callback at all.
                int daysSelected = 0;
                // With only a start picked, the range is one day: both ends get the same date and
                // the count is 1.
                if (startDate != null && endDate == null) {
                    daysSelected = 1;
                    if (listener != null) {
                        listener.onDatesSelected(
                                monthDayFormat.format(startDate),
                                monthDayFormat.format(startDate),
                                dateFormat.format(startDate),
                                dateFormat.format(startDate));
                        listener.onDaysSelected(1);
                    }
                }
                if (startDate != null && endDate != null) {
                    daysSelected = daysBetween(startDate, endDate);
                    if (listener != null) {
                        listener.onDatesSelected(
                                monthDayFormat.format(startDate),
                                monthDayFormat.format(endDate),
                                dateFormat.format(startDate),
                                dateFormat.format(endDate));
                        listener.onDaysSelected(daysSelected);
                    }
                }

                //超过180天时清空选择
                if (daysSelected > 180) {
                    if (listener != null) {
                        listener.onDatesSelected("", "", "", "");
                        listener.onDaysSelected(0);
                    }
                }
            }
        });
    }

    /**
     * Returns null when the format is null, the string is empty or parsing fails; the
     * ParseException is only printed.
     */
    private Date parseDate(SimpleDateFormat dateFormat, String dateString) {
        if (dateFormat != null && !TextUtils.isEmpty(dateString)) {
            try {
                return dateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Has effect only if called before the dialog's onCreate runs, since the value is read just
     * once, in initCalendar.
     */
    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    /**
     * Both strings must be in yyyy-MM-dd form to preselect a range; any other text becomes null
     * through parseDate.
     */
    public void setDateRange(String prev, String next) {
        this.startDate = prev;
        this.endDate = next;
    }

}
