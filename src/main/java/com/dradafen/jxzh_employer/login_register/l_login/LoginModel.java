/*
 * Sends the three login POST requests through a Retrofit proxy of LoginApi and connects each
 * response stream to an Observer supplied by the caller. Each request method creates a new
 * RequestHelper and subscribes the service observable to it first, then the observer. It then
 * stores that helper in request. LoginPresenter is the caller: it creates this model and passes in
 * BaseObserver callbacks.
 */
package com.dradafen.jxzh_employer.login_register.l_login;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class LoginModel extends ReleaseHelper implements LoginModelContract {

    /**
     * Holds only the helper from the latest request method call, because each call overwrites it;
     * null until the first request is made.
     */
    private RequestHelper request;

    /**
     * Each endpoint posts a prebuilt body and returns one BaseDataBean wrapping a UserBean. The
     * relative paths resolve against the base URL of the Retrofit instance that RetrofitClient
     * returns.
     */
    interface LoginApi {
        @POST("common/regAndLogin")
        Observable<BaseDataBean<UserBean>> regAndLogin(@Body RequestBody body);

        @POST("wxLoginRegister/appLogin")
        Observable<BaseDataBean<UserBean>> appLogin(@Body RequestBody body);

        @POST("wxLoginRegister/appAuthPhone")
        Observable<BaseDataBean<UserBean>> authPhone(@Body RequestBody body);
    }


    @Override
    public void release() {
        // Hands releaseAll whatever helper request currently holds, which is the latest one or
        // null.
        releaseAll(request);
    }


    public void regAndLogin(RequestBody body, Observer observer) {
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit().create(LoginApi.class).regAndLogin(body));
        helper.subscribe(observer);
        request = helper;
    }

    public void appLogin(RequestBody body, Observer observer) {
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit().create(LoginApi.class).appLogin(body));
        helper.subscribe(observer);
        request = helper;
    }

    public void authPhone(RequestBody body, Observer observer) {
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit().create(LoginApi.class).authPhone(body));
        helper.subscribe(observer);
        request = helper;
    }
}
