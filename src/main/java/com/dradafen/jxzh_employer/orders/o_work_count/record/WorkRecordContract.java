/*
 * Empty interface; WorkRecordPresenter implements it, but it declares nothing.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

public interface WorkRecordContract {
}
