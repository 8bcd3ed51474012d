/*
 * Fetches the allowed-bank list with one parameterless GET through the shared Retrofit client. The
 * BaseDataBean<CardList> result goes to the observer the presenter supplies. Each subscribe builds
 * a fresh RequestHelper, giving it the request first and the observer second.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.CardList;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import retrofit2.http.GET;

public class AllowBankListModel extends ReleaseHelper implements AllowBankListModelContract{

    /**
     * Only the most recent helper is kept: a later subscribe replaces it, and release passes this
     * one to releaseAll.
     */
    private RequestHelper call;

    public void subscribe(io.reactivex.Observer observer) {
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit().create(AllowBankListApi.class).fetchAllowBankList());
        helper.subscribe(observer);
        call = helper;
    }

    interface AllowBankListApi{
        @GET("reapal/card/allowBankList")
        io.reactivex.Observable<BaseDataBean<CardList>> fetchAllowBankList();
    }

    @Override
    public void release() {
        releaseAll(call);
    }
}
