/*
 * Empty marker interface; CategoryListDataModel implements it as its model type.
 */
package com.dradafen.jxzh_employer.home.m_category_list;

public interface CategoryListModel {
}
