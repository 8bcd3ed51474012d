/*
 * Creates its model in initPresenter and passes each records request through to it. Success and
 * error both end in view.onRecordsLoaded, so the view handles every outcome in one place.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ing;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

/**
 * @功能描述: 订单列表的P层
 */

public class SubscribingListPresenter extends BasePresenter<SubscribingListView, SubscribingListModel>
        implements SubscribingPresenterContract {

    @Override
    protected void initPresenter() {
        setModel(new SubscribingListModel());
    }

    public void requestRecords(long orderId, int pageNum, int pageSize) {
        model.loadRecords(orderId, pageNum, pageSize, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                view.onRecordsLoaded(baseDataBean);
            }

            @Override
            public void onError2(String errorMessage) {
                // The error text is not passed on. An empty BaseDataBean still reaches the view,
                // which then finishes its refresh indicators.
                view.onRecordsLoaded(new BaseDataBean());
            }
        });
    }
}
