/*
 * Receives the full attribute-range response, typed as a raw BaseDataBean.
 */
package com.dradafen.jxzh_employer.home.m_attr;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface AttrView {
    void showAttrRange(BaseDataBean obj);
}
