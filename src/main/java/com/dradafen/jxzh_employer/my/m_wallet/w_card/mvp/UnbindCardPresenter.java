/*
 * Connects an UnbindCardView to an UnbindCardModel. initPresenter creates the model, and
 * unbindCard forwards the caller's body.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class UnbindCardPresenter extends BasePresenter<UnbindCardView,UnbindCardModel> implements UnbindCardPresenterContract{
    
    @Override
    protected void initPresenter() {
        setModel(new UnbindCardModel());
    }


    public void unbindCard(RequestBody body) {
        model.requestUnbind(body,new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                // Success reaches the view through onUnbindCard. Failure shows only a toast, so
                // the view is not notified.
                view.onUnbindCard(data);
            }

            @Override
            public void onError2(String errorInfo) {
                ToastUtils.show(errorInfo);
            }
        });
    }

}
