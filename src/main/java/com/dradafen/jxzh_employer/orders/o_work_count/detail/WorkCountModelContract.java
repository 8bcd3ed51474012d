/*
 * An empty contract that WorkCountModel implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.detail;

interface WorkCountModelContract {

}
