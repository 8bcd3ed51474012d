/*
 * Loads the work status entries for one date through CheckRequest and passes the unwrapped list to
 * a WorkStatusView. On failure it shows the error text as a toast. initPresenter installs the
 * model that loadWorkStatus calls, so it must run first.
 */
package com.dradafen.jxzh_employer.orders.record.presenter;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.orders.record.bean.WorkStatusBean;
import com.dradafen.jxzh_employer.orders.record.c.StatusView;
import com.dradafen.jxzh_employer.orders.record.c.WorkStatusView;
import com.dradafen.jxzh_employer.orders.record.d.CheckRequest;

public class WorkStatusPresenter extends BasePresenter<WorkStatusView, CheckRequest> implements StatusView {


    @Override
    protected void initPresenter() {
        setModel(new CheckRequest());
    }

    /**
     * The date string is forwarded without parsing, so its format must match what the model and
     * the server expect.
     */
    public void loadWorkStatus(String date, long ownerOrderId, long storeId) {
        model.requestCheck(date, ownerOrderId, storeId,
                new BaseObserver<BaseDataBean<OptionBean<WorkStatusBean>>>() {

                    @Override
                    public void onSuccess(BaseDataBean<OptionBean<WorkStatusBean>> data) {
                        // The response and its payload are unwrapped down to the list; an empty payload is skipped.
                        if (data.getData() == null) {
                            return;
                        }
                        // Whatever getList returns, empty or not, goes to the view unchanged.
                        view.onWorkStatus(data.getData().getList());
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }
}
