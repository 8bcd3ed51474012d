// Stand-in for the Android-PickerView library (not served): callback for the time picked when confirmed.
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectListener {

    void onTimeSelect(java.util.Date date, android.view.View v);
}
