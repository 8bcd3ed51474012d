/*
 * Runs two loads for a WorkRecordView through one AllRecordRequest model: the full record list for
 * an order and store, and a single day's record tied to a position pair. Only the day load
 * overrides the loading hooks, so only that load shows an ActivityUtils indicator. Both loads
 * report errors only as toasts and rely on initPresenter having set the model first.
 */
package com.dradafen.jxzh_employer.orders.record.presenter;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.utils.loading.ActivityUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.orders.record.bean.WorkAllRecordBean;
import com.dradafen.jxzh_employer.orders.record.bean.WorkDayRecordBean;
import com.dradafen.jxzh_employer.orders.record.c.WorkDataView;
import com.dradafen.jxzh_employer.orders.record.c.WorkRecordView;
import com.dradafen.jxzh_employer.orders.record.d.AllRecordRequest;

public class WorkRecordPresenter extends BasePresenter<WorkRecordView, AllRecordRequest> implements WorkDataView {


    @Override
    protected void initPresenter() {
        setModel(new AllRecordRequest());
    }

    /**
     * groupPosition and childPosition are final so the anonymous observer can capture them. They
     * are passed back unchanged with the result, so each callback carries the positions its own
     * request was made with.
     */
    public void loadDayRecords(final int groupPosition, final int childPosition, String date, long ownerOrderId, long storeId) {
        model.requestDayRecords(date, ownerOrderId, storeId,
                new BaseObserver<BaseDataBean<WorkDayRecordBean>>() {

                    // Both loading hooks keep the inherited behaviour through super and then also
                    // drive the ActivityUtils indicator for context.
                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        ActivityUtils.hideLoading(context);
                    }

                    @Override
                    public void showLoading() {
                        super.showLoading();
                        ActivityUtils.showLoading(context);
                    }

                    @Override
                    public void onSuccess(BaseDataBean<WorkDayRecordBean> data) {
                        view.onDayRecord(groupPosition, childPosition, data.getData());
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    public void loadAllRecords(long ownerOrderId, long storeId) {
        model.requestAllRecords(ownerOrderId, storeId,
                new BaseObserver<BaseDataBean<OptionBean<WorkAllRecordBean>>>() {

                    @Override
                    public void onSuccess(BaseDataBean<OptionBean<WorkAllRecordBean>> data) {
                        // The wrapper and its payload are both checked, but the list from getList
                        // is passed on without any check.
                        if (data != null && data.getData() != null)
                            view.onAllRecords(data.getData().getList());
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }
}
