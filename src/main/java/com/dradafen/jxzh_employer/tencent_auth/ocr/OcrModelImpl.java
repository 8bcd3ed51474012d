/*
 * Posts the ID card image keys to the OCR endpoint, whose reply is typed as a BaseDataBean
 * carrying an OCRBean. requestOcr subscribes the caller's observer through a fresh RequestHelper
 * and keeps that helper so release can free it.
 */
package com.dradafen.jxzh_employer.tencent_auth.ocr;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class OcrModelImpl extends ReleaseHelper implements OcrModel {
    /**
     * Holds only the latest helper, so release reaches only the most recent request.
     */
    private RequestHelper request;

    public void requestOcr(RequestBody body, Observer noDataBeanObserver) {
        RequestHelper requestHelper = new RequestHelper<>();
        Observable<BaseDataBean<OCRBean>> observable = RetrofitClient.getRetrofit().create(OcrApi.class).recognize(body);
        requestHelper.subscribe(observable);
        requestHelper.subscribe(noDataBeanObserver);
        request = requestHelper;
    }


    interface OcrApi {
        /**
         * 身份证识别
         */
        @POST("common/auth/idcard/ocr")
        Observable<BaseDataBean<OCRBean>> recognize(@Body RequestBody body);

    }

    @Override
    public void release() {
        releaseAll(request);
    }
}
