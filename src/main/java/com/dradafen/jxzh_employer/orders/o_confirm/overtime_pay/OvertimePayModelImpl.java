/*
 * Issues no requests. Its callback field is not assigned in this class, so release passes the
 * default null to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_confirm.overtime_pay;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;

public class OvertimePayModelImpl extends ReleaseHelper implements OvertimePayModel {

    private RequestHelper callback;

    @Override
    public void release() {
        releaseAll(callback);
    }
}
