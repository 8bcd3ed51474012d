/*
 * Loads the full category list with a GET to category/list/all and attaches the caller's observer
 * through a RequestHelper. It keeps that helper so release() can pass it to releaseAll.
 */
package com.dradafen.jxzh_employer.home.m_category_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import retrofit2.http.GET;

public class CategoryListDataModel extends ReleaseHelper implements CategoryListModel {
    private RequestHelper request;

    public void fetchCategoryList(BaseObserver observer) {
        RequestHelper<BaseDataBean<OptionBean<MachineCategoryBean>>> helper = new RequestHelper<>();
        // Uses getBaseRetrofit rather than the getApiRetrofit client used by the other models
        // here, so this call goes through that client's setup.
        helper.subscribe(RetrofitClient.getBaseRetrofit().create(CategoryListApi.class).listAllCategories());
        helper.subscribe(observer);
        // Overwritten on each call, so release() reaches only the latest request.
        request = helper;
    }

    @Override
    public void release() {
        releaseAll(request);
    }

    interface CategoryListApi {
        @GET("category/list/all")
        Observable<BaseDataBean<OptionBean<MachineCategoryBean>>> listAllCategories();
    }
}
