/*
 * Empty type that marks enterprise presenters; it declares no methods.
 */
package com.dradafen.jxzh_employer.enterprise;

public interface EnterprisePresenter {
}
