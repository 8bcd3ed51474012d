/*
 * Interface implemented by AccountPresenter that declares no methods.
 */
package com.dradafen.jxzh_employer.my.account;

public interface AccountPresenterContract {
}
