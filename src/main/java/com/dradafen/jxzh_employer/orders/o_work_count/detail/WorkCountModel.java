/*
 * Fetches an order's work-count items over Retrofit and passes the result to an Observer supplied
 * by the caller. The request is kept so that release can hand it to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.detail;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class WorkCountModel extends ReleaseHelper implements WorkCountModelContract {

  private RequestHelper request;

  public void fetchWorkCount(long orderId, Observer subscribe) {
    RequestHelper request = new RequestHelper<>();
    request.subscribe(RetrofitClient.getRetrofit().create(WorkCountApi.class).getWorkCountItems(orderId));
    request.subscribe(subscribe);
    // Each call replaces the stored request, so release only reaches the most recent fetch.
    this.request = request;
  }

  @Override
  public void release() {
    releaseAll(request);
  }

  interface WorkCountApi {
    @GET("common/machine-team/items/list/{orderId}")
    Observable<BaseDataBean<WorkCountBean>> getWorkCountItems(
            @Path("orderId") long orderId);
  }
}
