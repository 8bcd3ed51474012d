/*
 * Connects the order list view to OrderListModel; initPresenter installs the model, and each
 * method forwards page, size and type to one model request. A successful first load is reported
 * through onFinishedLoaded and a reload through onOngoingLoaded, so the view can tell the two
 * apart. Failures of either are shown as a toast with the error message.
 */
package com.dradafen.jxzh_employer.orders.o_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

/**
 * 订单列表
 *
 */
public class OrderListPresenter extends BasePresenter<OrderListView, OrderListModel> implements OrderListMarkerB {

    @Override
    protected void initPresenter() {
        setModel(new OrderListModel());
    }

    public void fetchOrders(int page, int size, int status) {
        model.loadOrders(page, size, status, new BaseObserver<BaseDataBean<OrderBean>>() {
            @Override
            public void onSuccess(BaseDataBean<OrderBean> data) {
                view.onFinishedLoaded(data);
            }

            @Override
            public void onError2(String errMsg) {
                ToastUtils.showMessage(errMsg);
            }
        });
    }

    /**
     * Uses reloadOrders, so this request is held apart from the one fetchOrders starts.
     */
    public void reloadOrdersPage(int pageNum, int pageSize, int status) {
        model.reloadOrders(pageNum, pageSize, status, new BaseObserver<BaseDataBean<OrderBean>>() {
            @Override
            public void onSuccess(BaseDataBean<OrderBean> data) {
                view.onOngoingLoaded(data);
            }

            @Override
            public void onError2(String errMsg) {
                ToastUtils.showMessage(errMsg);
            }
        });
    }

}
