/*
 * Callback that hands its implementer a WorkAllCheckBean through onAllCheck.
 */
package com.dradafen.jxzh_employer.orders.record.c;

import com.dradafen.jxzh_employer.orders.record.bean.WorkAllCheckBean;

public interface AllCheckView {
    void onAllCheck(WorkAllCheckBean checkView);
}
