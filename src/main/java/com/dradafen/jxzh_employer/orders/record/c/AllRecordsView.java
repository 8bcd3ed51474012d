/*
 * Declares no methods; AllRecordRequest implements it purely as a type tag.
 */
package com.dradafen.jxzh_employer.orders.record.c;

public interface AllRecordsView {
}
