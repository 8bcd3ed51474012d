/*
 * Interface with no members, so it only tags the types that implement it.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

public interface WorkRecordMarker {
}
