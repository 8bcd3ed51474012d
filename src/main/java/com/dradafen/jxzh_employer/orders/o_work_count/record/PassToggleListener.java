/*
 * Stateless listener for the pass radio button in review rows. It only prints the checked state to
 * standard output, so the single INSTANCE is shared by every row.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.widget.CompoundButton;

final class PassToggleListener implements CompoundButton.OnCheckedChangeListener {

    public static final PassToggleListener INSTANCE = new PassToggleListener();


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        System.out.println("通过"+isChecked);
    }
    

    PassToggleListener() {
        super();
    }
}
