/*
 * Presenter typed on AccountView and AccountModel, whose initPresenter creates a fresh
 * AccountModel and passes it to setModel.
 */
package com.dradafen.jxzh_employer.my.account;

import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class AccountPresenter extends BasePresenter<AccountView, AccountModel> implements AccountPresenterContract {
    @Override
    protected void initPresenter() {
        setModel(new AccountModel());
    }
}
