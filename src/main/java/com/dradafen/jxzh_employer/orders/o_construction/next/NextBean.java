/*
 * Holds the reply to the next-step request: company, real name, an integer check flag and a total
 * stored as a double. Implementing Serializable lets it be written with Java serialization, for
 * example as a Bundle extra. @Keep protects it from code shrinking.
 */
package com.dradafen.jxzh_employer.orders.o_construction.next;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class NextBean implements Serializable {

    private String company;
    private double total;
    private int checkAeo;
    private String realname;

    public int getCheckAeo() {
        return checkAeo;
    }

    public String getCompany() {
        return company;
    }

    public String getRealname() {
        return realname;
    }

    public double getTotal() {
        return total;
    }

    public void setCheckAeo(int checkAeo) {
        this.checkAeo = checkAeo;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
