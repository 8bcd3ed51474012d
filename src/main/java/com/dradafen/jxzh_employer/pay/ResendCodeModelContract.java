/*
 * Empty interface implemented by ResendCodeModel; it declares no methods.
 */
package com.dradafen.jxzh_employer.pay;

public interface ResendCodeModelContract {
}
