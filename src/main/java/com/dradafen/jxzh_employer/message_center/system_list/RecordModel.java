/*
 * Requests one page of messages of a given type and keeps the resulting RequestHelper so that
 * release can dispose of it. requestRecords subscribes the Retrofit observable first and the
 * caller's observer second. Each call replaces the held request, so only the latest one is
 * released.
 */
package com.dradafen.jxzh_employer.message_center.system_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RecordModel extends ReleaseHelper implements RecordModelMarker {

    private RequestHelper<BaseDataBean<SystemSecondBean>> call;

    public void requestRecords(int listType, int pageSize, int pageNum, Observer subscriber) {
        RequestHelper<BaseDataBean<SystemSecondBean>> requestHelper = new RequestHelper<>();
        // The argument order differs here: pageNum is sent as the num query and pageSize as the
        // count query.
        Observable<BaseDataBean<SystemSecondBean>> observable = RetrofitClient.getRetrofit().create(RecordApi.class).getRecords(listType, pageNum, pageSize);
        requestHelper.subscribe(observable);
        requestHelper.subscribe(subscriber);
        this.call = requestHelper;
    }

    @Override
    public void release() {
        releaseAll(call);
    }

    /**
     * Retrofit implements this interface at runtime. For example, type 2, page 1 and size 10
     * request msgSubListByTime?type=2&num=1&count=10.
     */
    interface RecordApi {
        /**
         * 根据类型查看消息
         */
        @GET("push/message/user/msgSubListByTime")
        Observable<BaseDataBean<SystemSecondBean>> getRecords(@Query("type") int type, @Query("num") int num, @Query("count") int count);
    }

}
