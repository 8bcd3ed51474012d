/*
 * Empty interface implemented by PayPresenter; it declares no methods.
 */
package com.dradafen.jxzh_employer.pay;

public interface PayPresenterContract {
}
