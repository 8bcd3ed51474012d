/*
 * Names the envelope for endpoints whose data is a single object of type T.
 */
package com.dradafen.jxzh_employer.base.bean;

/**
 * Envelope whose data is one typed object.
 */
public class BaseDataBean<T> extends BaseResponseBean<T> {

    public BaseDataBean() {
    }
}
