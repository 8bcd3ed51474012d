/*
 * Callbacks the activity implements to receive the records response and the work-dates response.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;

public interface WorkRecordView {

    void onWorkRecordsLoaded(BaseDataBean<WorkRecordListBean> bean);

    void onWorkDatesLoaded(BaseDataBean<OptionBean<String>> bean);
}
