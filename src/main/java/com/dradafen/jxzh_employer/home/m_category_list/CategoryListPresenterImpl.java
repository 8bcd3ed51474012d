/*
 * Requests the category list from CategoryListDataModel, set in initPresenter. It hands the whole
 * response to CategoryListView, or shows any error message as a toast instead.
 */
package com.dradafen.jxzh_employer.home.m_category_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class CategoryListPresenterImpl extends BasePresenter<CategoryListView, CategoryListDataModel> implements CategoryListPresenter {


    @Override
    protected void initPresenter() {
        setModel(new CategoryListDataModel());
    }

    public void loadCategoryList() {
        // The observer uses raw BaseDataBean, so showCategoryList receives it through an unchecked
        // conversion to its generic parameter.
        model.fetchCategoryList(new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean res) {
                view.showCategoryList(res);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
