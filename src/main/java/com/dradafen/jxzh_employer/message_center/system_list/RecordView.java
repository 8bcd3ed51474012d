/*
 * Callback through which the record list screen receives a loaded page, passed on by the presenter
 * without any check.
 */
package com.dradafen.jxzh_employer.message_center.system_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface RecordView extends BaseView {
    void onRecordsLoaded(BaseDataBean baseDataBean);
}
