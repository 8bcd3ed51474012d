/*
 * Connects the extra-charges screen to its model. initPresenter installs a new
 * ExtraChargesModelImpl. submitExtraCharges forwards the request body to that model with an
 * observer: a success response is handed unchanged to the view's onExtraChargesSaved, and an
 * error's description is shown as a toast.
 */
package com.dradafen.jxzh_employer.orders.o_confirm.extra_charges;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class ExtraChargesPresenterImpl extends BasePresenter<ExtraChargesView, ExtraChargesModelImpl> implements ExtraChargesPresenter {

    @Override
    protected void initPresenter() {
        setModel(new ExtraChargesModelImpl());
    }

    public void submitExtraCharges(RequestBody body) {

        model.submit(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                view.onExtraChargesSaved(baseDataBean);
            }

            @Override
            public void onError2(String loadDesc) {
                ToastUtils.show(loadDesc);
            }
        });
    }
}
