/*
 * Sends the feedback body as a POST to common/feedback/addFeedback and reports the reply to the
 * caller's observer. The last request is kept so release can release it.
 */
package com.dradafen.jxzh_employer.my.m_setting.feedback;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class FeedBackModel extends ReleaseHelper implements FeedBackModelContract {

    private RequestHelper call;

    @Override
    public void release() {
        releaseAll(call);
    }

    public void requestFeedback(RequestBody body, BaseObserver baseObserver){
        RequestHelper<BaseDataBean> requestHelper = new RequestHelper<>();
        // The Retrofit call is subscribed first, then the observer that receives its result.
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(FeedBackApi.class).addFeedback(body));
        requestHelper.subscribe(baseObserver);
        // Only the latest request is kept; a second call replaces the first, so release covers
        // only that one.
        call = requestHelper;
    }

    public interface FeedBackApi {

        /**
         * 添加意见反馈
         */
        @POST("common/feedback/addFeedback")
        Observable<BaseDataBean> addFeedback(@Body RequestBody body);
    }
}
