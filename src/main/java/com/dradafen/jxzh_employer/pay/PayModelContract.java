/*
 * Empty interface implemented by PayModel; it declares no methods.
 */
package com.dradafen.jxzh_employer.pay;

public interface PayModelContract {
}
