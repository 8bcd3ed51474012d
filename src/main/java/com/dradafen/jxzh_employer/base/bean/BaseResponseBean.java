/*
 * Gson fills the fields from the JSON envelope; there are no setters, so instances come only from
 * parsing.
 */
package com.dradafen.jxzh_employer.base.bean;

/**
 * The server's JSON envelope {"code": int, "msg": String, "data": any}; code 200 means success.
 * Used raw, data is whatever Gson reads for an untyped value (String, Double, Map, List).
 */
public class BaseResponseBean<D> {

    /**
     * Reads 0 when the JSON has no code field.
     */
    private int code;
    private String msg;
    private D data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public D getData() {
        return data;
    }
}
