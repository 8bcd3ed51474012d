/*
 * Bottom-sheet dialog type with no members of its own beyond a protected constructor.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.support.design.widget.BottomSheetDialog;

public final class RecordReviewBottomDialog extends BottomSheetDialog {

    protected RecordReviewBottomDialog() {
        super(null);
    }
}
