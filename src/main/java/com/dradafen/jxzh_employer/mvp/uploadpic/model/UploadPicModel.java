/*
 * Uploads a picture by POSTing a request body to the oss/fileUpload endpoint through a Retrofit
 * client. Each upload call builds a fresh RequestHelper, gives it the Retrofit call and then the
 * caller's observer, and stores that helper as the current request. The release method passes that
 * stored helper to releaseAll.
 */
package com.dradafen.jxzh_employer.mvp.uploadpic.model;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.upload_pic.bean.UploadPicBean;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.mvp.uploadpic.contract.UploadPicContract;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class UploadPicModel extends ReleaseHelper implements UploadPicContract {

    private RequestHelper request;

    public void upload(RequestBody body, Observer observer) {
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit()
                .create(UpdatePicClient.class)
                .uploadFile(body));
        helper.subscribe(observer);
        // Only the most recent helper is kept, so release reaches the one from the last upload
        // call.
        this.request = helper;
    }

    @Override
    public void release() {
        // The request field stays null if upload has never been called.
        releaseAll(request);
    }

    public interface UpdatePicClient {
        @POST("oss/fileUpload")
        Observable<BaseDataBean<UploadPicBean>> uploadFile(@Body RequestBody body);
    }
}
