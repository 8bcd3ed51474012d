/*
 * Sends the verification-code request through Retrofit and keeps its RequestHelper so the request
 * can be released later.
 */
package com.dradafen.jxzh_employer.login_register.l_code;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

public class CodeModelImpl extends ReleaseHelper implements CodeModel {

    private RequestHelper request;

    /**
     * Builds a POST call to "sms/sendCode" with the given body, passes it and then the observer to
     * a new RequestHelper, and stores that helper for release().
     */
    public void sendCode(RequestBody body, Observer observer) {
        RequestHelper request = new RequestHelper();
        request.subscribe(RetrofitClient.getRetrofit().create(CodeApi.class).postCode(body));
        request.subscribe(observer);
        this.request = request;
    }

    @Override
    public void release() {
        // Hands the last helper stored by sendCode to releaseAll; it is null if sendCode was never
        // called.
        releaseAll(request);
    }


    /**
     * Retrofit creates this interface's implementation through RetrofitClient.
     */
    interface CodeApi {
        @POST("sms/sendCode")
        Observable<CodeBean> postCode(@Body RequestBody body);
    }

}
