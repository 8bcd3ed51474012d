/*
 * Relays card checks from a CheckCardView to a CheckCardModel. Unlike the toast-based presenters
 * here, it passes both outcomes to the view.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class CheckCardPresenter extends BasePresenter<CheckCardView,CheckCardModel> implements CheckCardPresenterContract{


    @Override
    protected void initPresenter() {
        setModel(new CheckCardModel());
    }

    public void checkCard(RequestBody body) {
        model.requestCheck(body,new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                view.onCheckCard(data);
            }

            @Override
            public void onError2(String errorInfo) {
                // Error text goes to the view's onError rather than a toast, so the view decides
                // how to show it.
                view.onError(errorInfo);
            }
        });
    }

}
