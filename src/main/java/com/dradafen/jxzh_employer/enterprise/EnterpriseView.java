/*
 * Callback the presenter uses to hand a fetched enterprise record to its screen.
 */
package com.dradafen.jxzh_employer.enterprise;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface EnterpriseView {
    void onEnterpriseLoaded(BaseDataBean<EnterpriseBean> enterprise);
}
