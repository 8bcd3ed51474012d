/*
 * Package-private marker contract that ConfirmPresenter implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.confirm;

interface ConfirmPresenterContract {
}
