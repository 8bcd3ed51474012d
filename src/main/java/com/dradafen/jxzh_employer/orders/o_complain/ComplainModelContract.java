/*
 * Declares no members; ComplainModel implements it as a marker.
 */
package com.dradafen.jxzh_employer.orders.o_complain;

public interface ComplainModelContract {
}
