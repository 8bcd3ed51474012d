/*
 * Holds one machine of an order together with its drivers, kept from code shrinking and
 * serializable. EquipmentListAdapter reads the photo URL and the three name fields for the card
 * and the driver list for the nested list; machineName is not read by the adapter and only appears
 * in toString.
 */
package com.dradafen.jxzh_employer.equipment.bean;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class EquipmentListBean implements Serializable
{
    private String photoUrl;
    private String typeRootName;
    private String typeName;
    private String machineName;
    private String modelName;

    /**
     * The adapter accepts a null or empty list here and then shows no drivers for the card.
     */
    private List<EquipmentDriverBean> list;

    public List<EquipmentDriverBean> getList()
    {
        return list;
    }

    public void setList(List<EquipmentDriverBean> list)
    {
        this.list = list;
    }

    public String getMachineName()
    {
        return machineName;
    }

    public void setMachineName(String machineName)
    {
        this.machineName = machineName;
    }

    public String getModelName()
    {
        return modelName;
    }

    public void setModelName(String modelName)
    {
        this.modelName = modelName;
    }

    public String getPhotoUrl()
    {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl)
    {
        this.photoUrl = photoUrl;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }

    public String getTypeRootName()
    {
        return typeRootName;
    }

    public void setTypeRootName(String typeRootName)
    {
        this.typeRootName = typeRootName;
    }

    @Override
    public String toString()
    {
        // The list is printed through List.toString, which shows each EquipmentDriverBean in
        // Object's default form since that class defines no toString; a null list prints as null.
        return "EquipmentListBean{" +
                "photoUrl='" + photoUrl + '\'' +
                ", typeRootName='" + typeRootName + '\'' +
                ", typeName='" + typeName + '\'' +
                ", machineName='" + machineName + '\'' +
                ", modelName='" + modelName + '\'' +
                ", list=" + list +
                '}';
    }
}
