/*
 * Handles the calendar dialog's callbacks for SubscribeActivity, writing the chosen range into the
 * activity's startTime and endTime fields and its date-range and day-count text views.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import android.text.TextUtils;

import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.subscribe.view.CalendarDialog;

class SelectedDateListener implements CalendarDialog.OnDateSelectedListener {

	final SubscribeActivity activity;

	SelectedDateListener(SubscribeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDatesSelected(
			String displayStartDate, String displayEndDate, String startDate, String endDate) {
		activity.startTime = startDate;
		activity.endTime = endDate;
		// An empty display start date means no range was shown: the label is cleared and the
		// 180-day limit toast appears. startTime and endTime were already overwritten above.
		if (TextUtils.isEmpty(displayStartDate) && TextUtils.isEmpty(displayStartDate)) {
			activity.msDatesTv.setText("");
			ToastUtils.show("订单最大工期限制180天");
			return;
		}
		activity.msDatesTv.setText(displayStartDate + " - " + displayEndDate);
	}

	@Override
	public void onDaysSelected(int selectedDays) {
		activity.msDatesSumTv.setText("共" + selectedDays + "天");
	}
}
