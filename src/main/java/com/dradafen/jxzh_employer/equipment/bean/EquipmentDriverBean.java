/*
 * Holds one driver from a machine's driver list; @Keep stops code shrinking from removing or
 * renaming the class, and Serializable lets it be serialized with its parent bean.
 */
package com.dradafen.jxzh_employer.equipment.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class EquipmentDriverBean implements Serializable
{

    /**
     * 0 marks a driver that EquipmentListAdapter shows; any other value hides the driver from the
     * card.
     */
    private int hasFreeze;
    private String iconUrl;
    private String mobile;
    // 1=已签退，2=已签到
    private int signStatus;
    private String username;

    public int getHasFreeze()
    {
        return hasFreeze;
    }

    public void setHasFreeze(int hasFreeze)
    {
        this.hasFreeze = hasFreeze;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public int getSignStatus()
    {
        return signStatus;
    }

    public void setSignStatus(int signStatus)
    {
        this.signStatus = signStatus;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }
}
