/*
 * Empty marker interface implemented by PriceCancelPresenter.
 */
package com.dradafen.jxzh_employer.subscribe.s_price.presenter;

public interface PriceCancelContract {
}
