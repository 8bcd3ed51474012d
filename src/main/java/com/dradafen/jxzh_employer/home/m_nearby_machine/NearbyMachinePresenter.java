/*
 * Empty interface with no methods; NearbyMachinePresenterImpl implements it.
 */
package com.dradafen.jxzh_employer.home.m_nearby_machine;

public interface NearbyMachinePresenter {
}
