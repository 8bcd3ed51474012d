/*
 * Fetches one page of history with a GET that carries pageNum and pageSize as query parameters,
 * and keeps the latest call so release() can pass it to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_construction.history;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class HistoryRemoteModel extends ReleaseHelper implements HistoryModel {
    private RequestHelper call;
    public void request(int pageNum, int pageSize, Observer observer) {
        // This local shadows the field. The field is assigned only at the end, so only the newest
        // call reaches release().
        RequestHelper<BaseDataBean<HistoryBean>> call
                = new RequestHelper<>();
        Observable<BaseDataBean<HistoryBean>> response
                = RetrofitClient.getRetrofit().create(HistoryApi.class)
                .list(pageNum,pageSize);
        call.subscribe(response);
        call.subscribe(observer);
        this.call = call;
    }

    @Override
    public void release() {
        releaseAll(call);
    }

    interface HistoryApi{
        @GET("constructionOrder/history/list")
        Observable<BaseDataBean<HistoryBean>> list(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    }
}
