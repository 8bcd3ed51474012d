/*
 * Empty interface implemented by ResendCodePresenter; it declares no methods.
 */
package com.dradafen.jxzh_employer.pay;

public interface ResendCodePresenterContract {
}
