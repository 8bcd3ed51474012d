// Stand-in for the MNCalendar library (not served): reports the chosen range (end is null after the first tap).
package com.maning.calendarlibrary.listeners;

import java.util.Date;

public interface OnCalendarRangeChooseListener {

    void onRangeDate(Date startDate, Date endDate);
}
