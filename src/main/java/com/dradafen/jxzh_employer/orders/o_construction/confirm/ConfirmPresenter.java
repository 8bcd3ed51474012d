/*
 * Empty interface implemented by ConfirmPresenterImpl, which holds the request methods itself.
 */
package com.dradafen.jxzh_employer.orders.o_construction.confirm;

public interface ConfirmPresenter{

}
