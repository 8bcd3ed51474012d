/*
 * Interface with no methods that DelayPayModel implements.
 */
package com.dradafen.jxzh_employer.orders.o_delay;

public interface DelayPayModelInterface {
}
