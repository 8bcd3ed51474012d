/*
 * Declares no methods, so implementing it only adds this type.
 */
package com.dradafen.jxzh_employer.orders.record.c;

public interface DayRecordsView {
}
