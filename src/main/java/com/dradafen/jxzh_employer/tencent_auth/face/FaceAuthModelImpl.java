/*
 * Sends the face-check result to the server as a POST to the face-recognition endpoint, through a
 * Retrofit service built from the shared RetrofitClient. requestFace hands both the request
 * observable and the caller's observer to a fresh RequestHelper, then keeps that helper so release
 * can free it.
 */
package com.dradafen.jxzh_employer.tencent_auth.face;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class FaceAuthModelImpl extends ReleaseHelper implements FaceAuthModel {
    /**
     * Holds only the latest helper, so release reaches only the most recent request.
     */
    private RequestHelper request;

    public void requestFace(RequestBody body, Observer noDataBeanObserver) {
        RequestHelper requestHelper = new RequestHelper<>();
        Observable<BaseDataBean> observable = RetrofitClient.getRetrofit().create(FaceAuthApi.class).recognize(body);
        requestHelper.subscribe(observable);
        requestHelper.subscribe(noDataBeanObserver);
        request = requestHelper;
    }


    interface FaceAuthApi {
        /**
         * 人脸识别
         */
        @POST("common/auth/real-people/face-recognition")
        Observable<BaseDataBean> recognize(@Body RequestBody body);

    }

    @Override
    public void release() {
        releaseAll(request);
    }
}
