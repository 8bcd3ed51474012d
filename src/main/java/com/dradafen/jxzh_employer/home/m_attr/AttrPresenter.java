/*
 * Empty marker interface that AttrRangePresenter implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.home.m_attr;

public interface AttrPresenter {
}
