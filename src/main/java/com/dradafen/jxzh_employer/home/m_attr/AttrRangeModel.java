/*
 * Fetches the attribute ranges under one id over HTTP. fetchAttrRange builds a RequestHelper from
 * a Retrofit call to AttrRangeApi and attaches the caller's observer. It keeps the helper so
 * release() can hand it to releaseAll.
 */
package com.dradafen.jxzh_employer.home.m_attr;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class AttrRangeModel extends ReleaseHelper implements AttrModel {
    private RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }

    /**
     * Each call replaces the stored helper, so release() reaches only the most recent request.
     */
    public void fetchAttrRange(long twoId, BaseObserver observer) {
        RequestHelper<BaseDataBean<OptionBean<AttrBean>>> helper = new RequestHelper<>();
        helper.subscribe(RetrofitClient.getApiRetrofit().create(AttrRangeApi.class).listAttrRange(twoId));
        helper.subscribe(observer);
        request = helper;
    }

    public interface AttrRangeApi {
        /**
         * Retrofit fills {twoId} from the parameter; for example, twoId 12 requests
         * machine/type/listAttributeRangeByTwoId/12.
         */
        @GET("machine/type/listAttributeRangeByTwoId/{twoId}")
        Observable<BaseDataBean<OptionBean<AttrBean>>> listAttrRange(@Path("twoId") long twoId);
    }
}
