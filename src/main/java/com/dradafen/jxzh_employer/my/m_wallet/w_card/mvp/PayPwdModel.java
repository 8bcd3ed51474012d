/*
 * Requests the pay-password step with one GET that takes no parameters. The untyped reply goes to
 * the observer given to subscribe. The RequestHelper is kept in call so release can hand it to
 * releaseAll.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import retrofit2.http.GET;

public class PayPwdModel extends ReleaseHelper implements BankCardContract{

    private RequestHelper call;

    public void subscribe(io.reactivex.Observer observer) {
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit().create(PayPwdApi.class).setPayPwd());
        helper.subscribe(observer);
        // A second subscribe replaces this reference; release covers only the latest request.
        call = helper;
    }

    interface PayPwdApi{
        @GET("reapal/member/setPayPwd")
        io.reactivex.Observable<BaseDataBean> setPayPwd();
    }

    @Override
    public void release() {
        releaseAll(call);
    }
}
