// Stand-in for the Android-PickerView library (not served): callback for a picker was dismissed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
