/*
 * Issues the version list request. requestVersions builds VersionApi from RetrofitClient's
 * Retrofit instance and feeds its getAppList observable to a RequestHelper. It then subscribes the
 * caller's observer and keeps the helper, so release can pass it to releaseAll.
 */
package com.dradafen.jxzh_employer.my.m_setting.v_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class VersionListModel
        extends ReleaseHelper
        implements VersionListModelContract{

    private RequestHelper request;

    @Override
    public void release() {
        super.releaseAll(request);
    }

    public void requestVersions(int appType,int bizType, BaseObserver observer){
        RequestHelper<BaseDataBean<List<VersionListBean>>> requestHelper = new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(VersionApi.class).getAppList(appType, bizType));
        requestHelper.subscribe(observer);
        // Only the latest helper is kept. A second call replaces the field, so release reaches
        // only the most recent request.
        request = requestHelper;
    }

    /**
     * Retrofit interface whose appType and bizType arguments become query parameters on the GET
     * path.
     */
    public interface VersionApi {
        //获取版本列表
        @GET("common/appVersion/appList")
        Observable<BaseDataBean<List<VersionListBean>>> getAppList(@Query("appType") int appType, @Query("bizType") int bizType);
    }
}
