/*
 * Loads the price details for one order and hands the result to the attached view. The PriceLoader
 * presenter creates its own PriceModelImpl when it is initialised, and loadPrice passes an order
 * id to that model. The model runs the request, and the anonymous observer sends the response to
 * view.showPrice on success or shows the error message as a toast. The presenter's model and view
 * fields must be set before loadPrice is called.
 */
package com.dradafen.jxzh_employer.subscribe.s_price.model;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.subscribe.s_price.PriceBean;

public class PriceLoader extends BasePresenter<PriceDataView, PriceModelImpl> implements PriceContract {
    @Override
    protected void initPresenter() {
        setModel(new PriceModelImpl());
    }

    /**
     * The response is handed to the view whole, and a failure never reaches the view: it only
     * shows a toast.
     */
    public void loadPrice(long orderId) {

        model.loadPrice(orderId, new BaseObserver<BaseDataBean<PriceBean>>() {
            @Override
            public void onSuccess(BaseDataBean<PriceBean> o) {
                view.showPrice(o);
            }

            @Override
            public void onError2(String message) {
                ToastUtils.show(message);
            }
        });

    }

}
