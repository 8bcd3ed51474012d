/*
 * Sends the two invoice-history requests over Retrofit: a paged GET for the list and a POST that
 * asks for a record to be reopened. Each request is kept in its own field so release can pass both
 * to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.history;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ReceiptHistoryModel extends ReleaseHelper implements ReceiptHistoryModelContract {
	private RequestHelper historyRequest;
	private RequestHelper reopenRequest;

	public void fetchHistory(int pageNum, int pageSize, Observer ss) {
		RequestHelper req = new RequestHelper<BaseDataBean<ReceiptHistoryBean>>();
		req.subscribe(RetrofitClient.getRetrofit().create(HistoryApi.class).getHistory(pageNum, pageSize));
		req.subscribe(ss);
		// Only the latest list request is kept; a new page or refresh replaces the reference.
		historyRequest = req;
	}

	public void submitReopen(RequestBody param, Observer ss) {
		RequestHelper req = new RequestHelper<BaseDataBean<String>>();
		req.subscribe(RetrofitClient.getRetrofit().create(ReopenApi.class).reopen(param));
		req.subscribe(ss);
		reopenRequest = req;
	}

	@Override
	public void release() {
		releaseAll(historyRequest, reopenRequest);
	}

	interface HistoryApi {
		/**
		 * pageNum and pageSize go in the query string, e.g. page 2 of 10 is
		 * employ/invoice/history/list?pageNum=2&pageSize=10.
		 */
		@GET("employ/invoice/history/list")
		Observable<BaseDataBean<ReceiptHistoryBean>> getHistory(
		  @Query(value = "pageNum") int pageNum,
		  @Query(value = "pageSize") int pageSize);
	}

	interface ReopenApi {
		/**
		 * The body is the RequestBody the activity builds from an id parameter.
		 */
		@POST("employ/invoice/reopen")
		Observable<BaseDataBean<String>> reopen(@Body RequestBody param);
	}
}
