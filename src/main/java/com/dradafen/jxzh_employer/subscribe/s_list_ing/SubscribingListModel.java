/*
 * Fetches one page of response records for an order over Retrofit and delivers it to the caller's
 * observer. release() hands the last started request to releaseAll.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ing;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @功能描述: 订单列表的M层
 */

public class SubscribingListModel extends ReleaseHelper implements SubscribingModelContract {

    private RequestHelper request;

    public void loadRecords(long orderId, int pageNum, int pageSize, Observer observer) {
        // The helper receives the Retrofit Observable first and the caller's observer second.
        RequestHelper<BaseDataBean<SubscribingBean>> requestHelper = new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(SubscribingApi.class)
                .fetchRecordPage(orderId, pageNum, pageSize));
        requestHelper.subscribe(observer);
        // Overwritten on each call, so only the most recent request is kept for release().
        request = requestHelper;
    }

    @Override
    public void release() {
        releaseAll(request);
    }

    interface SubscribingApi {

        /**
         * A GET with orderId, pageNum and pageSize as query parameters. The response body is read
         * as a BaseDataBean of SubscribingBean.
         */
        @GET("employ/appoint/apponintOwnerOrderPageList")
        Observable<BaseDataBean<SubscribingBean>> fetchRecordPage(@Query("orderId") long orderId,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize);
    }
}
