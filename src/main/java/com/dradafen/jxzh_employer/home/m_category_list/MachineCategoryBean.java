/*
 * Read-only category model: its fields have only getters, so they can be filled only by
 * reflection, as the Gson converter does.
 */
package com.dradafen.jxzh_employer.home.m_category_list;

/**
 * One machine category from category/list/all. type: 1 vehicle, 2 machine, 3 other.
 */
public class MachineCategoryBean {

    private int id;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
