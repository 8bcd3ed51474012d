/*
 * Builds the Retrofit call that fetches one bill's detail by id and passes it, with the caller's
 * observer, to a RequestHelper. The helper is kept so that release can free it later.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_detail;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class BillDetailModel extends ReleaseHelper implements BillDetailModelContract {

    private RequestHelper request;

    /**
     * The id fills the {id} path segment, e.g. 42 gives reapal/bill/detail/42.
     */
    interface BillDetailApi {
        @GET("reapal/bill/detail/{id}")
        Observable<BaseDataBean<BillDetailBean>> getBillDetail(@Path("id") long id);
    }

    /**
     * The helper gets the source before the observer. The field holds only the latest helper, so
     * only that one reaches releaseAll in release.
     */
    public void requestDetail(long id, Observer d) {
        RequestHelper<BaseDataBean<BillDetailBean>> request = new RequestHelper<>();
        request.subscribe(RetrofitClient.getRetrofit().create(BillDetailApi.class).getBillDetail(id));
        request.subscribe(d);
        this.request = request;
    }

    @Override
    public void release() {
        releaseAll(request);
    }
}
