/*
 * Presenter bound to PriceView that installs a new PriceCancelPresenter as its model during
 * initialisation.
 */
package com.dradafen.jxzh_employer.subscribe.s_price.presenter;

import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class PricePresenter extends BasePresenter<PriceView, PriceCancelPresenter> implements PriceListContract {

    @Override
    protected void initPresenter() {
        setModel(new PriceCancelPresenter());
    }
}
