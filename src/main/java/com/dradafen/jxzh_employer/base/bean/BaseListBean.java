package com.dradafen.jxzh_employer.base.bean;

import java.util.List;

/**
 * Envelope whose data is a JSON array.
 */
public class BaseListBean<T> extends BaseResponseBean<List<T>> {
}
