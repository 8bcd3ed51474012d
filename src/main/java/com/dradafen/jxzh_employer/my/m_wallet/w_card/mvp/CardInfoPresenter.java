/*
 * Loads a single card for a CardInfoView. initPresenter installs a CardInfoModel, and loadCardInfo
 * passes the id straight through.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class CardInfoPresenter extends BasePresenter<CardInfoView,CardInfoModel> implements CardInfoPresenterContract{

    @Override
    protected void initPresenter() {
        setModel(new CardInfoModel());
    }

    public void loadCardInfo(long cardId) {
        model.loadCardInfo(cardId, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                // Success hands the raw wrapper to onCardInfo. Failure only shows the error text
                // as a toast, so the view gets no callback.
                view.onCardInfo(data);
            }

            @Override
            public void onError2(String errorInfo) {
                ToastUtils.show(errorInfo);
            }
        });
    }

}
