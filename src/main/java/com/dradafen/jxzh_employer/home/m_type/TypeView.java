/*
 * Callbacks that TypePresenterImpl uses to deliver top-level and child category responses. The
 * child callback also gets an empty bean when loading fails.
 */
package com.dradafen.jxzh_employer.home.m_type;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;

public interface TypeView {

    // 顶级类别加载完毕
    void onTopTypesLoaded(BaseDataBean<OptionBean<TypeBean>> data);

    // 子类别加载完毕
    void onChildTypesLoaded(BaseDataBean<OptionBean<TypeBean>> data);
}
