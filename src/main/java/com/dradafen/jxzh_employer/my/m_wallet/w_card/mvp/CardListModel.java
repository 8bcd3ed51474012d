/*
 * Fetches the user's card list with one GET that takes no parameters. The BaseDataBean<CardList>
 * reply goes to the observer given to subscribe. Each subscribe creates a new RequestHelper, feeds
 * it the request and then the observer, and keeps it for release.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.CardList;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import retrofit2.http.GET;

public class CardListModel extends ReleaseHelper implements CardListModelContract{

    private RequestHelper call;

    public void subscribe(io.reactivex.Observer observer) {
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit().create(CardListApi.class).fetchCardList());
        helper.subscribe(observer);
        // A repeated subscribe replaces this reference; release then acts only on the newest
        // helper.
        call = helper;
    }

    interface CardListApi{
        @GET("reapal/card/list")
        io.reactivex.Observable<BaseDataBean<CardList>> fetchCardList();
    }

    @Override
    public void release() {
        releaseAll(call);
    }
}
