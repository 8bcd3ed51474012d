/*
 * Empty marker interface implemented by PricePresenter.
 */
package com.dradafen.jxzh_employer.subscribe.s_price.presenter;

public interface PriceListContract {
}
