/*
 * Immutable event holding a clear type, meant to be one of the two int constants CLEAR_ALL or
 * CLEAR_COMPLICATED; @Keep stops code shrinking from removing the class.
 */
package com.dradafen.jxzh_employer.base.net.event;

import android.support.annotation.Keep;

@Keep
public class ClearCart {
    public static final int CLEAR_ALL = 0;
    public static final int CLEAR_COMPLICATED = 1;

    private final int type;

    public ClearCart(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
