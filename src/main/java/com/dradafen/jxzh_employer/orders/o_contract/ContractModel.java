/*
 * Issues the two contract requests through Retrofit, each wrapped in its own RequestHelper that is
 * kept in a field so release can pass both helpers to releaseAll.
 */
package com.dradafen.jxzh_employer.orders.o_contract;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class ContractModel extends ReleaseHelper implements ContractModelContract{

    private RequestHelper contractListCall;
    private RequestHelper contractViewCall;

    public void requestContractList(long orderID, Observer observer) {
        // The helper gets the Retrofit observable first and the caller's observer second; a later
        // call replaces contractListCall, so release reaches only the latest list request.
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit().create(ContractListApi.class).getContractList(orderID));
        helper.subscribe(observer);
        contractListCall = helper;
    }

    public void requestContractView(String id, Observer observer) {
        RequestHelper helper = new RequestHelper();
        helper.subscribe(RetrofitClient.getRetrofit().create(ContractViewApi.class).getContractDetail(id));
        helper.subscribe(observer);
        contractViewCall = helper;
    }

    interface ContractListApi {
        /**
         * orderID fills the path, e.g. 42 gives GET common/contract/list/42 relative to the
         * Retrofit client's base URL.
         */
        @GET("common/contract/list/{orderId}")
        Observable<BaseDataBean<OptionBean<ContractBean>>> getContractList(@Path("orderId") long orderID);
    }

    interface ContractViewApi {
        /**
         * The payload is a plain String, which the activity passes on as a url.
         */
        @GET("common/contract/view/{contractId}")
        Observable<BaseDataBean<String>> getContractDetail(@Path("contractId") String id);
    }

    @Override
    public void release() {
        releaseAll(contractListCall,contractViewCall);
    }
}
