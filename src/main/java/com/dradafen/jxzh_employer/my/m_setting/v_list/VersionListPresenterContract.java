/*
 * Empty interface with no methods; VersionListPresenter implements it as its contract type.
 */
package com.dradafen.jxzh_employer.my.m_setting.v_list;

public interface VersionListPresenterContract {
}
