/*
 * Submits the quote agreement through the activity when the AuthPhoneDialog it is attached to
 * reports a cancel, the same action RepeatAuthCancelListener takes.
 */
package com.dradafen.jxzh_employer.subscribe.s_price;

import com.dradafen.jxzh_employer.AuthPhoneDialog;

class VerifyCancelListener implements AuthPhoneDialog.CancelCallback {
    final PriceListActivity activity;

    VerifyCancelListener(PriceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
            activity.submitAgreement();
    }
}
