/*
 * Fetches an order's complaint person list from the server through Retrofit and hands the result
 * to the observer that the presenter supplies. fetchList keeps its RequestHelper in a field so
 * that release can pass it to releaseAll. A later call replaces that field, so only the latest
 * request is held.
 */
package com.dradafen.jxzh_employer.orders.o_complain.person_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class ComplainModel extends ReleaseHelper implements ComplainModelContract {

    private RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }

    public void fetchList(long orderId, BaseObserver observer) {
        RequestHelper<BaseDataBean<ListBean>> request = new RequestHelper<>();
        request.subscribe(RetrofitClient.getRetrofit()
                .create(ComplainApi.class)
                .getList(orderId));
        request.subscribe(observer);
        this.request = request;
    }

    public interface ComplainApi {
        @GET("common/complain/list/order/{orderId}")
        Observable<BaseDataBean<ListBean>> getList(@Path("orderId") long orderId);
    }
}
