/*
 * Wraps two card-binding endpoints. presignSendCode posts to reapal/card/presignSendCode and
 * yields a PreSignCard payload, and sign posts to reapal/card/sign and yields an OnlyBindCard
 * payload. Each call builds its Retrofit service from RetrofitClient, links the observable and the
 * caller's observer through a fresh RequestHelper, and stores that helper in the one shared
 * request field, so release passes on only whichever call ran last.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.OnlyBindCard;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.PreSignCard;

import io.reactivex.Observable;
import io.reactivex.Observer;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class SignCardModel extends ReleaseHelper implements SignCardModelContract {
    /**
     * sign and presignSendCode share this field, and each call overwrites it with its own helper.
     */
    private RequestHelper request;

    public void sign(RequestBody requestBody, Observer<BaseDataBean<OnlyBindCard>> observer) {
        RequestHelper<BaseDataBean<OnlyBindCard>> request = new RequestHelper<>();
        Observable<BaseDataBean<OnlyBindCard>> observable = RetrofitClient.getInstance().create(SignCardApi.class).sign(requestBody);
        request.subscribe(observable);
        request.subscribe(observer);
        this.request = request;
    }

    /**
     * The steps match sign; only the endpoint and the payload type differ.
     */
    public void presignSendCode(RequestBody requestBody, Observer<BaseDataBean<PreSignCard>> observer) {
        RequestHelper<BaseDataBean<PreSignCard>> request = new RequestHelper<>();
        Observable<BaseDataBean<PreSignCard>> observable = RetrofitClient.getInstance().create(SignCardApi.class).presignSendCode(requestBody);
        request.subscribe(observable);
        request.subscribe(observer);
        this.request = request;
    }

    @Override
    public void release() {
        releaseAll(request);
    }

    interface SignCardApi {
        @POST("reapal/card/sign")
        Observable<BaseDataBean<OnlyBindCard>> sign(@Body RequestBody requestBody);

        @POST("reapal/card/presignSendCode")
        Observable<BaseDataBean<PreSignCard>> presignSendCode(@Body RequestBody requestBody);
    }
}
