/*
 * Empty view interface that PricePresenter is parameterised with.
 */
package com.dradafen.jxzh_employer.subscribe.s_price.presenter;

public interface PriceView {
}
