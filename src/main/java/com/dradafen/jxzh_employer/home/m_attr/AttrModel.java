/*
 * Empty marker interface; AttrRangeModel implements it as its model type.
 */
package com.dradafen.jxzh_employer.home.m_attr;

public interface AttrModel {
}
