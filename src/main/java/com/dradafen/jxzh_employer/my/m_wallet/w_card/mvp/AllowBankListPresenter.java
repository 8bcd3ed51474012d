/*
 * Connects an AllowBankListView to an AllowBankListModel. initPresenter installs a new model, and
 * loadAllowBankList starts the request through it.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.CardList;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class AllowBankListPresenter extends BasePresenter<AllowBankListView,AllowBankListModel> implements AllowBankListPresenterContract{

    @Override
    protected void initPresenter() {
        setModel(new AllowBankListModel());
    }

    public void loadAllowBankList() {
        model.subscribe(new BaseObserver<BaseDataBean<CardList>>() {
            @Override
            public void onSuccess(BaseDataBean<CardList> data) {
                // A successful response goes to the view unchanged. Errors never reach the view;
                // onError2 only shows the text as a toast.
                view.onAllowBankList(data);
            }

            @Override
            public void onError2(String errorInfo) {
                ToastUtils.show(errorInfo);
            }
        });
    }

}
