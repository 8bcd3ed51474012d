/*
 * Runs the two network calls of the appraisal screen: loading owner info for an order and posting
 * a comment body. Each load method builds its Retrofit call, then gives a fresh RequestHelper kept
 * in a field first the Observable and then the caller's Observer. release passes both helpers to
 * releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_appraise;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class AppraiseModel extends ReleaseHelper implements AppraiseModelContract
{

    /**
     * The order id fills the {orderId} path segment, so id 42 requests
     * employ/comment/owner-info/42.
     */
    interface OwnerInfoApi
    {
        @GET("employ/comment/owner-info/{orderId}")
        Observable<BaseDataBean<PersonInfo>> getOwnerInfo(@Path("orderId") long orderId);
    }

    interface CommentSubmitApi
    {
        @POST("employ/comment/submit")
        Observable<BaseResponseBean> submit(@Body RequestBody build);
    }

    private RequestHelper ownerInfoRequest;
    private RequestHelper submitRequest;

    public AppraiseModel() {}

    public void loadOwnerInfo(long orderId, Observer subscriber)
    {
        ownerInfoRequest = new RequestHelper<BaseDataBean<PersonInfo>>();
        ownerInfoRequest.subscribe(RetrofitClient.getRetrofit().create(OwnerInfoApi.class).getOwnerInfo(orderId));
        ownerInfoRequest.subscribe(subscriber);
    }

    /**
     * The body is sent unchanged as the POST payload; WaitAppraiseActivity builds it from the
     * order id, score and comment text.
     */
    public void submitAppraise(RequestBody build, Observer subscriber)
    {
        submitRequest = new RequestHelper<BaseResponseBean>();
        submitRequest.subscribe(RetrofitClient.getRetrofit().create(CommentSubmitApi.class).submit(build));
        submitRequest.subscribe(subscriber);
    }

    @Override
    public void release()
    {
        releaseAll(ownerInfoRequest, submitRequest);
    }
}
