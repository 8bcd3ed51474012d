/*
 * An empty contract that WorkCountPresenter implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.detail;

interface WorkCountPresenterContract {

}
