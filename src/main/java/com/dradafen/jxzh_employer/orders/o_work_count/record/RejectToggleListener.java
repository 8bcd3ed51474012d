/*
 * Per-row listener for the reject radio button. Besides logging the state, it shows the holder's
 * reject input area when checked and hides it with GONE, so it takes no space, when unchecked.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.view.View;
import android.widget.CompoundButton;

final class RejectToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The row this listener acts on; a fresh listener is made on each bind, so it always targets
     * its current holder.
     */
    final ReviewRecordVH holder;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        System.out.println("拒绝"+isChecked);
        holder.getRejectInputContainer().setVisibility(isChecked?View.VISIBLE:View.GONE);
    }

    RejectToggleListener(ReviewRecordVH $outer) {
        this.holder = $outer;
    }
}
