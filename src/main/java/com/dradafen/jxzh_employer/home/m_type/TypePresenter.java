/*
 * Empty interface with no methods; TypePresenterImpl implements it.
 */
package com.dradafen.jxzh_employer.home.m_type;

public interface TypePresenter {
}
