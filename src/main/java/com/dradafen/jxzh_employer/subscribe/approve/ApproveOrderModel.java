/*
 * Empty interface implemented by ApproveOrderRepository; it declares no methods.
 */
package com.dradafen.jxzh_employer.subscribe.approve;

interface ApproveOrderModel {
}
