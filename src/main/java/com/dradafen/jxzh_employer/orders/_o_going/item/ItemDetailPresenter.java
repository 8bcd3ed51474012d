/*
 * Loads the detail of an order part for ItemDetailView. loadDetail forwards the id to
 * ItemDetailRequest, passes a successful response to onDetailLoaded, and shows errors as a toast.
 * initPresenter must install the request as the model before that.
 */
package com.dradafen.jxzh_employer.orders._o_going.item;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class ItemDetailPresenter extends BasePresenter<ItemDetailView, ItemDetailRequest> implements ItemDetailPresenterContract{

    public void loadDetail(int orderId) {
        model.loadDetail(orderId, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                  // The bean is passed whole, and the activity checks its code.
                  view.onDetailLoaded(baseDataBean);
            }

            @Override
            public void onError2(String message) {
                ToastUtils.show(message);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new ItemDetailRequest());
    }
}
