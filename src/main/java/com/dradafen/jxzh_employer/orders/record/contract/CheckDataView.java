package com.dradafen.jxzh_employer.orders.record.contract;

/**
 * Declares no methods. WorkCheckPresenter implements it only as a type marker.
 */
public interface CheckDataView {
}
