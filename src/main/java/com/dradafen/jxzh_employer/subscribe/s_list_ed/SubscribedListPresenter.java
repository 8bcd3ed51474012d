package com.dradafen.jxzh_employer.subscribe.s_list_ed;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class SubscribedListPresenter extends BasePresenter<SubscribedListView, SubscribedListModel>
        implements SubscribedListExtra {

    /**
     * On success the whole BaseDataBean wrapper is handed to the view. onError2 does nothing here,
     * so the view is not told about a failed load.
     */
    public void loadList(long orderId) {

        model.load(orderId, new BaseObserver<BaseDataBean>() {

            @Override
            public void onSuccess(BaseDataBean data) {

                view.showSubscribedList(data);
            }

            @Override
            public void onError2(String msg) {
            }
        });
    }

    @Override
    protected void initPresenter() {
        // The model is created once, when the presenter initialises.
        setModel(new SubscribedListModel());
    }
}
