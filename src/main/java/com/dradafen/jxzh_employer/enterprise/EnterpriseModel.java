/*
 * Empty type that marks enterprise models; it declares no methods.
 */
package com.dradafen.jxzh_employer.enterprise;

public interface EnterpriseModel {
}
