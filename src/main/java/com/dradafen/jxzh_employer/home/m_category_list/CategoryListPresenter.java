/*
 * Empty marker interface implemented by CategoryListPresenterImpl; it declares no methods.
 */
package com.dradafen.jxzh_employer.home.m_category_list;

public interface CategoryListPresenter {
}
