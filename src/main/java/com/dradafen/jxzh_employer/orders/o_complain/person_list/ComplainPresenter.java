/*
 * Links the list screen to ComplainModel. loadList asks the model for an order's list and passes a
 * successful response straight to the view, while an error only raises an error toast. The model
 * and view fields are inherited, and initPresenter supplies the model.
 */
package com.dradafen.jxzh_employer.orders.o_complain.person_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class ComplainPresenter extends BasePresenter<ComplainView, ComplainModel> implements ComplainPresenterContract {

    public void loadList(long orderId) {
        model.fetchList(orderId, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                view.onDataLoaded(data);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.showErrorToast(msg);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new ComplainModel());
    }
}
