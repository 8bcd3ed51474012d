/*
 * Pair of ints, a count and a state code; both read as 0 when the response leaves them out.
 */
package com.dradafen.jxzh_employer.orders.o_going_number;

/**
 * Answer of employ/appoint/countUnderwayOrders: how many orders are under way and the
 * OrderState code (1-5) they are in.
 */
public class GoingNumBean {

    private int num;
    private int type;

    public int getNum() {
        return num;
    }

    public int getType() {
        return type;
    }
}
