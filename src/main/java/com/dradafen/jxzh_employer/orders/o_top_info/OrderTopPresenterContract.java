package com.dradafen.jxzh_employer.orders.o_top_info;

/**
 * Declares no methods. OrderTopPresenter implements it only as a type.
 */
interface OrderTopPresenterContract {
}
