/*
 * Callback that the presenter calls with the nearby-count response bean after a successful
 * request.
 */
package com.dradafen.jxzh_employer.home.m_nearby_machine;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface NearbyMachineView {
    // 加载机械数量
    void onCountLoaded(BaseDataBean<Integer> data);
}
