/*
 * Requests one card's details by id: loadCardInfo sends a GET with cardId as a query parameter and
 * forwards the BaseDataBean<BankCard> reply to the given observer. The RequestHelper for each call
 * is stored in call, and release passes it to releaseAll.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.BankCard;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class CardInfoModel extends ReleaseHelper implements CardInfoModelContract{

    private RequestHelper call;

    public void loadCardInfo(long cardId,io.reactivex.Observer observer) {
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit().create(CardInfoApi.class).fetchCardInfo(cardId));
        helper.subscribe(observer);
        // Each call overwrites the stored helper, so release covers only the latest request;
        // before any call the field is null.
        call = helper;
    }

    interface CardInfoApi{

        @GET("reapal/card/info")
        io.reactivex.Observable<BaseDataBean<BankCard>> fetchCardInfo(@Query("cardId") long cardId);
    }

    @Override
    public void release() {
        releaseAll(call);
    }
}
