/*
 * Unwraps the "list" field of a data object; getList returns null when that field is absent.
 */
package com.dradafen.jxzh_employer.base.bean;

import java.util.List;

/**
 * The data of list endpoints: {"list": [T]}.
 */
public class OptionBean<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
