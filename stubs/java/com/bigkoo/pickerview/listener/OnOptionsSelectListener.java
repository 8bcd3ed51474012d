// Stand-in for the Android-PickerView library (not served): callback for the options picked when confirmed.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, android.view.View v);
}
