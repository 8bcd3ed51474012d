/*
 * Requests a day's WorkDayRecordBean through the requestMonthCollect call of the
 * MonthCollectRequest model and passes the payload to DayRecordView.onDayDetail. Failures show up
 * only as a toast. loadDayEmploy uses the model set in initPresenter, so that setup must come
 * first.
 */
package com.dradafen.jxzh_employer.orders.record.presenter;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;
import com.dradafen.jxzh_employer.orders.record.c.CheckListView;
import com.dradafen.jxzh_employer.orders.record.c.DayRecordView;
import com.dradafen.jxzh_employer.orders.record.d.MonthCollectRequest;

public class DayEmployPresenter extends BasePresenter<DayRecordView, MonthCollectRequest> implements CheckListView {


    @Override
    protected void initPresenter() {
        setModel(new MonthCollectRequest());
    }

    public void loadDayEmploy(String date, long ownerOrderId, long storeId) {
        model.requestMonthCollect(date, ownerOrderId, storeId,
                new BaseObserver<BaseDataBean<WorkDayRecordBean>>() {

                    @Override
                    public void onSuccess(BaseDataBean<WorkDayRecordBean> data) {
                        // The view gets the bare payload, and the wrapper's other fields are
                        // dropped here.
                        view.onDayDetail(data.getData());
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }
}
