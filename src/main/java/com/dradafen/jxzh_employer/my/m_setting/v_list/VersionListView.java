/*
 * Callback through which the presenter hands the raw BaseDataBean response to the screen, which
 * checks the code itself.
 */
package com.dradafen.jxzh_employer.my.m_setting.v_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface VersionListView {
    void onVersionsLoaded(BaseDataBean dataBean);

}
