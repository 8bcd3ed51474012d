/*
 * Callback through which the top-level list receives the loaded summary, passed on by the
 * presenter without any check.
 */
package com.dradafen.jxzh_employer.message_center.system_top;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface TopView extends BaseView {

    void onTopLoaded(BaseDataBean baseDataBean);

}
