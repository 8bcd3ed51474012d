/*
 * Fetches the detail of an order part. loadDetail builds a Retrofit service from ItemDetailApi
 * through the order client and requests the detail for the given id. It joins the Observable and
 * the observer through a new RequestHelper, which is kept for release.
 */
package com.dradafen.jxzh_employer.orders._o_going.item;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class ItemDetailRequest extends ReleaseHelper implements ItemDetailModelContract {

    /**
     * Holds only the latest request, since each loadDetail call replaces it.
     */
    private RequestHelper call;

    interface ItemDetailApi {

        /**
         * The id fills the path, so orderId 7 requests employ/order/children/detail/7.
         */
        @GET("employ/order/children/detail/{orderId}")
        Observable<BaseDataBean<ItemDetailBean>> getDetail(@Path("orderId") int orderId);
    }

    public void loadDetail(int orderId, Observer observer) {
        RequestHelper callHelper = new RequestHelper<>();
        callHelper.subscribe(RetrofitClient
                .getOrderRetrofit().create(ItemDetailApi.class)
                .getDetail(orderId));
        callHelper.subscribe(observer);
        call = callHelper;
    }

    @Override
    public void release() {
        releaseAll(call);
    }

}
