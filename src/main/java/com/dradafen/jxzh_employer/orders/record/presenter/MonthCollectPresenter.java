/*
 * Fetches a monthly summary through the DayDetailRequest model and delivers the
 * WorkMonthCollectBean payload to a MonthCollectDetailView. On error it shows a toast. The date
 * argument is passed to the model unchanged, and initPresenter must have set the model before
 * loadMonthCollect runs.
 */
package com.dradafen.jxzh_employer.orders.record.presenter;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.orders.record.bean.WorkMonthCollectBean;
import com.dradafen.jxzh_employer.orders.record.c.CollectView;
import com.dradafen.jxzh_employer.orders.record.c.MonthCollectDetailView;
import com.dradafen.jxzh_employer.orders.record.d.DayDetailRequest;

public class MonthCollectPresenter extends BasePresenter<MonthCollectDetailView, DayDetailRequest> implements CollectView {


    @Override
    protected void initPresenter() {
        setModel(new DayDetailRequest());
    }

    public void loadMonthCollect(String date, long ownerOrderId, long storeId) {
        model.requestDayDetail(date, ownerOrderId, storeId,
                new BaseObserver<BaseDataBean<WorkMonthCollectBean>>() {

                    @Override
                    public void onSuccess(BaseDataBean<WorkMonthCollectBean> data) {
                        // If the wrapper is null, the view is not called at all. A non-null
                        // wrapper with a null payload still reaches onMonthCollect as null.
                        if (data != null) view.onMonthCollect(data.getData());
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }
}
