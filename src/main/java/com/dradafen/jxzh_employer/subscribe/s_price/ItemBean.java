/*
 * Read-only quote whose prices are BigDecimal, so compare them with compareTo rather than equals,
 * which also compares scale.
 */
package com.dradafen.jxzh_employer.subscribe.s_price;

import android.support.annotation.Keep;

import java.math.BigDecimal;

/**
 * One quoted machine: type names, model, photo, the quoted price and the market reference price
 * (null when there is none). type 1 is priced per trip, others per shift.
 */
@Keep
public class ItemBean {

    /**
     * An absent type reads as 0, which falls on the per-shift side, since only 1 means per trip.
     */
    private int type;
    private String photoUrl;
    private String oneTypeName;
    private String twoTypeName;
    private String modelName;
    private BigDecimal payImme;
    private BigDecimal marketPayImme;

    public int getType() {
        return type;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getOneTypeName() {
        return oneTypeName;
    }

    public String getTwoTypeName() {
        return twoTypeName;
    }

    public String getModelName() {
        return modelName;
    }

    public BigDecimal getPayImme() {
        return payImme;
    }

    public BigDecimal getMarketPayImme() {
        return marketPayImme;
    }
}
