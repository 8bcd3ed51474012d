/*
 * Empty marker type for the equipment model, implemented by EquipmentModelImpl.
 */
package com.dradafen.jxzh_employer.equipment.contract;

public interface EquipmentModel
{
}
