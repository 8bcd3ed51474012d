/*
 * Receives the category response, declared with MachineCategoryBean items inside an OptionBean.
 */
package com.dradafen.jxzh_employer.home.m_category_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;

public interface CategoryListView {
    void showCategoryList(BaseDataBean<OptionBean<MachineCategoryBean>> baseDataBean);
}
