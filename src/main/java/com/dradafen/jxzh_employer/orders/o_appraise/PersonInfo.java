/*
 * Data for one person to be rated, read from the owner-info response and used for list items.
 * WaitAppraiseActivity reads only the username, while WaitAppraiseAdapter reads every field,
 * including the first character of username and the last four characters of mobile. @Keep stops
 * minification from removing the class.
 */
package com.dradafen.jxzh_employer.orders.o_appraise;

import android.support.annotation.Keep;

@Keep
public class PersonInfo
{
    private String iconUrl;
    private String mobile;
    /**
     * Passed back as an int through the adapter's submit listener.
     */
    private int orderId;
    private int ownerId;
    private double score;
    private String username;

    public String getIconUrl()
    {
        return iconUrl;
    }

    public String getMobile()
    {
        return mobile;
    }

    public int getOrderId()
    {
        return orderId;
    }

    public int getOwnerId()
    {
        return ownerId;
    }

    public double getScore()
    {
        return score;
    }

    public String getUsername()
    {
        return username;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public void setOrderId(int orderId)
    {
        this.orderId = orderId;
    }

    public void setOwnerId(int ownerId)
    {
        this.ownerId = ownerId;
    }

    public void setScore(double score)
    {
        this.score = score;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }
}
