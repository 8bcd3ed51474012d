/*
 * Fetches one page of construction orders. requestList builds the Retrofit API and issues a GET to
 * constructionOrder/list, with pageNum and pageSize as query parameters. It hands both the
 * resulting Observable and the caller's Observer to a new RequestHelper. release passes the stored
 * helper to releaseAll from ReleaseHelper.
 */
package com.dradafen.jxzh_employer.orders.o_construction.list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ConstructionListModelImpl extends ReleaseHelper implements ConstructionListModel{
    private RequestHelper request;
    public void requestList(int pageNum, int pageSize, Observer observer) {
        RequestHelper r = new RequestHelper<>();
        Observable<BaseDataBean<ConstructionListBean>> o = RetrofitClient.getRetrofit().create(ConstructionListApi.class).getConstructionList(pageNum,pageSize);
        r.subscribe(o);
        r.subscribe(observer);
        // Only the latest helper is kept, so each call replaces the previous one and release acts
        // on the last request alone.
        this.request = r;
    }

    @Override
    public void release() {
        releaseAll(request);
    }

    interface ConstructionListApi {
        /**
         * @param pageNum 第几页
         * @param pageSize 每页多少行
         */
        @GET("constructionOrder/list")
        Observable<BaseDataBean<ConstructionListBean>> getConstructionList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    }
}
