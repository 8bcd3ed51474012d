/*
 * Asks the model for an order's work count and routes the outcome: a successful response goes to
 * the view's showWorkCount, and an error message becomes a toast.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.detail;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class WorkCountPresenter extends BasePresenter<WorkCountView, WorkCountModel> implements WorkCountPresenterContract {
    public void loadWorkCount(long orderId) {
        model.fetchWorkCount(orderId, new BaseObserver<BaseDataBean>() {

            @Override
            public void onSuccess(BaseDataBean baseBean) {
                view.showWorkCount(baseBean);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    protected void initPresenter() {
        // Creates the model that loadWorkCount then uses through the inherited model field.
        setModel(new WorkCountModel());
    }

}
