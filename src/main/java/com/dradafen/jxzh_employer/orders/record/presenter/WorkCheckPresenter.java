/*
 * Loads one page of work checks through WorkRecordRequest and passes the WorkAllCheckBean payload
 * to an AllCheckView, with errors shown as toasts. The model comes from initPresenter and must
 * exist before loadAllChecks is called.
 */
package com.dradafen.jxzh_employer.orders.record.presenter;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.orders.record.bean.WorkAllCheckBean;
import com.dradafen.jxzh_employer.orders.record.c.AllCheckView;
import com.dradafen.jxzh_employer.orders.record.contract.CheckDataView;
import com.dradafen.jxzh_employer.orders.record.d.WorkRecordRequest;

public class WorkCheckPresenter extends BasePresenter<AllCheckView, WorkRecordRequest> implements CheckDataView {


    @Override
    protected void initPresenter() {
        setModel(new WorkRecordRequest());
    }

    /**
     * The paging values pass through untouched, so the caller has to track which page to ask for
     * next.
     */
    public void loadAllChecks(long ownerOrderId, long storeId, int pageNo, int pageSize) {
        model.requestWorkRecords(ownerOrderId, storeId, pageNo, pageSize,
                new BaseObserver<BaseDataBean<WorkAllCheckBean>>() {

                    @Override
                    public void onSuccess(BaseDataBean<WorkAllCheckBean> data) {
                        // A null wrapper means the view gets no callback for that response.
                        if (data != null) view.onAllCheck(data.getData());
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }
}
