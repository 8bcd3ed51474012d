/*
 * Sends image upload bodies to the file service. uploadSingle and uploadMultiple each build a
 * Retrofit call from RetrofitClient.getFileRetrofit, hand that call and the caller's observer to a
 * new RequestHelper, and keep the helper in a field. release passes both kept helpers to
 * releaseAll, so the owner calls it when it no longer needs the uploads.
 */
package com.dradafen.jxzh_employer.oss_upload;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class OssUploadModel extends ReleaseHelper implements OssUploadModelContract {

    interface OssUploadApi{
        @POST("zh-file/oss/fileUpload")
        Observable<BaseDataBean<OssImageKey>> uploadSingle(@Body RequestBody body);//上传单个图片
    }

    interface OssUploadMultipleApi{
        @POST("zh-file/oss/fileUploadMultiple")
        Observable<BaseDataBean<OssImageKeyList>> uploadMultiple(@Body RequestBody body);//上传多个图片
    }

    /**
     * Each field holds only the latest helper of its kind: a second upload replaces the first, so
     * release reaches only the newest one.
     */
    private RequestHelper uploadSingle;
    private RequestHelper uploadMultiple;
    public void uploadSingle(RequestBody body, Observer observer) {
        RequestHelper<BaseDataBean<OssImageKey>> requestHelper = new RequestHelper<>();
        // The helper is given its source before the observer, the same order every model in these
        // files follows.
        requestHelper.subscribe(RetrofitClient.getFileRetrofit().create(OssUploadApi.class).uploadSingle(body));
        requestHelper.subscribe(observer);
        uploadSingle = requestHelper;
    }

    public void uploadMultiple(RequestBody body, Observer observer) {
        RequestHelper<BaseDataBean<OssImageKeyList>> requestHelper = new RequestHelper<>();
        requestHelper.subscribe(RetrofitClient.getFileRetrofit().create(OssUploadMultipleApi.class).uploadMultiple(body));
        requestHelper.subscribe(observer);
        uploadMultiple = requestHelper;
    }

    @Override
    public void release() {
        releaseAll(uploadSingle, uploadMultiple);
    }
}
