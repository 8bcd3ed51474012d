/*
 * Drives a CardListView from a CardListModel. initPresenter creates the model, and loadCardList
 * starts the fetch.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.CardList;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class CardListPresenter extends BasePresenter<CardListView,CardListModel> implements CardListPresenterContract {


    @Override
    protected void initPresenter() {
        setModel(new CardListModel());
    }

    public void loadCardList() {
        model.subscribe(new BaseObserver<BaseDataBean<CardList>>() {
            @Override
            public void onSuccess(BaseDataBean<CardList> data) {
                // Success forwards the whole wrapper to the view. onError2 only toasts the
                // message, so the view is not told about failures.
                view.onCardList(data);
            }

            @Override
            public void onError2(String errorInfo) {
                ToastUtils.show(errorInfo);
            }
        });
    }


}
