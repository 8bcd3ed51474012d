/*
 * Empty marker type for the equipment presenter, implemented by EquipmentPresenterImpl.
 */
package com.dradafen.jxzh_employer.equipment.contract;

public interface EquipmentPresenterContract
{
}
