/*
 * Callback through which the presenter hands the submit reply, code unchecked, to the screen.
 */
package com.dradafen.jxzh_employer.my.m_setting.feedback;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface FeedBackView {
    void onSubmitResult(BaseDataBean dataBean);
}
