/*
 * Loads one day's work record through a StatusRequest model and hands the unwrapped
 * WorkDayRecordBean to a DaySavedView. On error it shows the message as a toast. initPresenter
 * installs the model, and loadDayDetail dereferences it, so initPresenter must have run before any
 * load call.
 */
package com.dradafen.jxzh_employer.orders.record.presenter;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;
import com.dradafen.jxzh_employer.orders.record.c.DaySavedView;
import com.dradafen.jxzh_employer.orders.record.c.ExportView;
import com.dradafen.jxzh_employer.orders.record.d.StatusRequest;

public class DayDetailPresenter extends BasePresenter<DaySavedView, StatusRequest> implements ExportView {


    @Override
    protected void initPresenter() {
        setModel(new StatusRequest());
    }

    public void loadDayDetail(String date, long ownerOrderId, long storeId) {
        model.requestStatus(date, ownerOrderId, storeId,
                new BaseObserver<BaseDataBean<WorkDayRecordBean>>() {

                    @Override
                    public void onSuccess(BaseDataBean<WorkDayRecordBean> data) {
                        // Only the payload is forwarded, so the view receives whatever getData
                        // returns, including null.
                        view.onDaySaved(data.getData());
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }
}
