/*
 * Fetches one invoice record by id over Retrofit and keeps the request so release can hand it to
 * releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.detail;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class ReceiptDetailModel extends ReleaseHelper implements ReceiptDetailModelContract {
	private RequestHelper request;

	public void fetchDetail(int id, Observer ss) {
		RequestHelper req = new RequestHelper<BaseDataBean<ReceiptDetailBean>>();
		req.subscribe(RetrofitClient.getRetrofit().create(DetailApi.class).getDetail(id));
		req.subscribe(ss);
		// Each call replaces the stored request, so release passes only the latest one to
		// releaseAll.
		request = req;
	}

	@Override
	public void release() {
		releaseAll(request);
	}

	interface DetailApi {
		/**
		 * The id fills the {id} segment, e.g. 42 requests employ/invoice/detail/42.
		 */
		@GET("employ/invoice/detail/{id}")
		Observable<BaseDataBean<ReceiptDetailBean>> getDetail(
		  @Path("id") int id);
	}
}
