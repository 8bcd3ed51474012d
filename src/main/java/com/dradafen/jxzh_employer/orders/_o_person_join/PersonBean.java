/*
 * Plain data holder for one joined person, with real name, score and username. PersonAdapter reads
 * the name and score, and @Keep stops minification from removing the class.
 */
package com.dradafen.jxzh_employer.orders._o_person_join;

import android.support.annotation.Keep;

@Keep
public class PersonBean
{
    private String realName;
    private double score;
    private String username;

    public String getRealName()
    {
        return realName;
    }

    public double getScore()
    {
        return score;
    }

    public String getUsername()
    {
        return username;
    }

    public void setRealName(String realName)
    {
        this.realName = realName;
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
