/*
 * Sends the two confirm requests over Retrofit and keeps the latest call of each kind so release()
 * can pass them to releaseAll. Each method builds an API proxy, hands the resulting Observable and
 * then the caller's observer to a new RequestHelper, and stores that helper.
 */
package com.dradafen.jxzh_employer.orders.o_construction.confirm;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ConfirmRemoteModel extends ReleaseHelper implements ConfirmModel {
    /**
     * Overwritten by each create2 call, so only the most recent create request reaches release().
     */
    private RequestHelper createCall;
    private RequestHelper reSendCall;

    public void reSend(RequestBody json, Observer observer) {
        RequestHelper<BaseDataBean<Boolean>> call
                = new RequestHelper<>();
        Observable<BaseDataBean<Boolean>> response
                = RetrofitClient.getRetrofit().create(ReSendEmailApi.class)
                .send(json);
        // The Observable is handed over before the observer, the same order every request method
        // here uses.
        call.subscribe(response);
        call.subscribe(observer);
        reSendCall = call;
    }

    public void create2(RequestBody json, Observer observer) {
        RequestHelper<BaseDataBean<Boolean>> call
                = new RequestHelper<>();
        Observable<BaseDataBean<Boolean>> response
                = RetrofitClient.getRetrofit().create(CreateOrderApi.class)
                .send(json);
        call.subscribe(response);
        call.subscribe(observer);
        createCall = call;
    }

    @Override
    public void release() {
        releaseAll(createCall,reSendCall);
    }

    interface ReSendEmailApi{
        /**
         * POSTs the given body as-is to this path, relative to the client's base URL; the reply's
         * data is typed as a Boolean.
         */
        @POST("constructionOrder/reSendEmail")
        Observable<BaseDataBean<Boolean>> send(@Body RequestBody json);
    }
    interface CreateOrderApi{
        @POST("constructionOrder/create")
        Observable<BaseDataBean<Boolean>> send(@Body RequestBody json);
    }
}
