/*
 * Connects the overtime pay screen to DelayPayModel. initPresenter installs the model, and
 * loadPayInfo forwards a successful response to the view's onPayInfo and shows an error message as
 * a toast.
 */
package com.dradafen.jxzh_employer.orders.o_delay;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class DelayPayPresenter extends BasePresenter<DelayPayView, DelayPayModel> implements DelayPayPresenterInterface {
    @Override
    protected void initPresenter() {
        setModel(new DelayPayModel());
    }

    /**
     * 加载订单的加班支付信息
     */
    public void loadPayInfo(long ownOrderId) {
        // The view is not told about failures. Only the toast reports them, so the screen keeps
        // whatever it showed before.
        model.loadPayInfo(ownOrderId, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean dataBean) {
                view.onPayInfo(dataBean);
            }

            @Override
            public void onError2(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

        });
    }

}
