/*
 * Posts a caller-built request body to the send-code endpoint through the shared Retrofit client.
 * It hands the response stream and the caller's observer to a RequestHelper, which is kept so that
 * release can pass it to releaseAll. The unchecked suppression covers passing a raw Observer into
 * the typed helper.
 */
package com.dradafen.jxzh_employer.my.m_wallet.sendcode;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * des   : 发送验证码的数据处理对象
 */
@SuppressWarnings("unchecked")
public class SendCodeModel extends ReleaseHelper implements SendCodeModelContract {
    /**
     * Holds only the helper from the most recent sendCode call, so release reaches just that one.
     */
    private RequestHelper requestHelper;

    public void sendCode(RequestBody requestBody, Observer observer) {
        RequestHelper<BaseDataBean> helper = new RequestHelper<>();
        helper.subscribe(RetrofitClient.getRetrofit()
                .create(SendCodeService.class)
                .postSendCode(requestBody));
        helper.subscribe(observer);
        requestHelper = helper;
    }

    interface SendCodeService {
        /**
         * 提交发送验证码请求
         *
         * @param requestBody 提交的数据
         */
        @POST("reapal/member/send/code")
        Observable<BaseDataBean> postSendCode(@Body RequestBody requestBody);
    }

    @Override
    public void release() {
        releaseAll(requestHelper);
    }
}
