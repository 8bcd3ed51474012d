/*
 * Loads machine or vehicle category options from the backend at two levels: the top-level
 * categories for a type, and the children of one parent id. Each request builds its own
 * RequestHelper over a Retrofit observable and attaches the caller's observer. Each level keeps
 * its helper in its own field, so release can pass both to the inherited releaseAll.
 */
package com.dradafen.jxzh_employer.home.m_type;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class TypeModelImpl extends ReleaseHelper implements TypeModel {

    private RequestHelper<BaseDataBean<OptionBean<TypeBean>>> topRequest;
    private RequestHelper<BaseDataBean<OptionBean<TypeBean>>> childRequest;

    public void requestTopTypes(int type, Observer<BaseDataBean<OptionBean<TypeBean>>> observer) {
        RequestHelper<BaseDataBean<OptionBean<TypeBean>>> helper = new RequestHelper<>();
        TopTypeApi api = RetrofitClient.getRetrofit().create(TopTypeApi.class);
        Observable<BaseDataBean<OptionBean<TypeBean>>> observable = api.listTop(type);
        helper.subscribe(observable);
        helper.subscribe(observer);
        // This replaces the previous top-level helper, so only the latest helper for each level
        // gets released.
        this.topRequest = helper;
    }

    public void requestChildTypes(long pid, Observer<BaseDataBean<OptionBean<TypeBean>>> observer) {
        RequestHelper<BaseDataBean<OptionBean<TypeBean>>> helper = new RequestHelper<>();
        ChildTypeApi api = RetrofitClient.getRetrofit().create(ChildTypeApi.class);
        // The parent id becomes a path segment; for example, pid 12 requests
        // machine/type/listChildrenAllByPid/12.
        Observable<BaseDataBean<OptionBean<TypeBean>>> observable = api.listChildren(pid);
        helper.subscribe(observable);
        helper.subscribe(observer);
        this.childRequest = helper;
    }

    @Override
    public void release() {
        // Either field can still be null if its request has never been made.
        releaseAll(topRequest, childRequest);
    }

    // 类别Api
    interface TopTypeApi {
        // 加载顶级机械类别
        @GET("machine/type/listTopAllByCategory/{type}")
        Observable<BaseDataBean<OptionBean<TypeBean>>> listTop(@Path("type") int type);
    }

    interface ChildTypeApi {
        // 根据父机械类别ID,获取所有该父类别下的子类别列表
        @GET("machine/type/listChildrenAllByPid/{pid}")
        Observable<BaseDataBean<OptionBean<TypeBean>>> listChildren(@Path("pid") long pid);
    }
}
