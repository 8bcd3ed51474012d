/*
 * Callback that hands an implementer a list of WorkStatusBean in onWorkStatus.
 */
package com.dradafen.jxzh_employer.orders.record.c;

import com.dradafen.jxzh_employer.orders.record.bean.WorkStatusBean;

import java.util.List;

public interface WorkStatusView {
    void onWorkStatus(List<WorkStatusBean> workStatus);
}
