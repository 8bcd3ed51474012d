/*
 * Issues two requests about a payment contract: a GET for the contract's URL by order id and
 * contract type, and a POST that cancels an overtime payment using a body built by the caller.
 * Each method wires a new RequestHelper to its Retrofit call and then to the observer, and stores
 * it in its own field. release passes both fields to releaseAll, including one that was never set.
 */
package com.dradafen.jxzh_employer.orders.o_delay.contract;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PayContractModel extends ReleaseHelper implements PayContractModelInterface {

    /**
     * There is one slot per kind of request. A repeat call of the same kind replaces the stored
     * helper and leaves the other kind untouched.
     */
    private RequestHelper payContractRequest;
    private RequestHelper cancelRequest;

    @Override
    public void release() {
        releaseAll(payContractRequest, cancelRequest);
    }

    public void loadPayContractUrl(long orderId, int reqFlag, BaseObserver<BaseDataBean> observer) {
        RequestHelper<BaseDataBean<String>> helper = new RequestHelper<>();
        PayContractApi api = RetrofitClient.getRetrofit().create(PayContractApi.class);
        Observable<BaseDataBean<String>> call = api.fetchPayContractUrl(orderId, reqFlag);
        helper.subscribe(call);
        helper.subscribe(observer);
        payContractRequest = helper;
    }

    /**
     * The body is sent unchanged. Its content type and fields are chosen by the caller, because
     * this model does not build or check it.
     */
    public void cancelPayContract(RequestBody body, BaseObserver<BaseDataBean> observer) {
        RequestHelper<BaseDataBean> helper = new RequestHelper<>();
        PayContractApi api = RetrofitClient.getRetrofit().create(PayContractApi.class);
        Observable<BaseDataBean> call = api.cancelPayContractRequest(body);
        helper.subscribe(call);
        helper.subscribe(observer);
        cancelRequest = helper;
    }

    public interface PayContractApi {
        @GET("common/pay-contract/url")
        Observable<BaseDataBean<String>> fetchPayContractUrl(@Query("orderId") long orderId, @Query("type") int reqFlag);

        @POST("common/overtimePay/cancel")
        Observable<BaseDataBean> cancelPayContractRequest(@Body RequestBody body);
    }
}
