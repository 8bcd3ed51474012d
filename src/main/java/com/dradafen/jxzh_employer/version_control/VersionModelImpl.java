/*
 * Fetches app version info over Retrofit and delivers it to a caller-supplied Observer, keeping
 * the request helper so release can tear it down. requestVersion builds the service call,
 * subscribes both the call and the observer to a fresh RequestHelper, and stores that helper for
 * release.
 */
package com.dradafen.jxzh_employer.version_control;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class VersionModelImpl extends ReleaseHelper implements VersionModelApi {
    /**
     * Holds only the most recent helper: each requestVersion call overwrites it, so release
     * reaches just the latest request, and the field is null until the first request.
     */
    private RequestHelper request;

    public void requestVersion(String version,int appType,int bizType, Observer observer) {
        RequestHelper helper = new RequestHelper<>();
        // The Retrofit call is subscribed before the observer on the same helper, and the observer
        // is attached afterwards.
        helper.subscribe(RetrofitClient.getRetrofit().create(VersionService.class).getVersionInfo(version,appType,bizType));
        helper.subscribe(observer);
        request = helper;
    }

    @Override
    public void release() {
        // Releases the stored helper, which is null if requestVersion has not run yet.
        releaseAll(request);
    }

    interface VersionService {

        /**
         * The Java parameter appCode is sent as the "version" query parameter, beside appType and
         * bizType.
         */
        @GET("common/appVersion/info")
        Observable<BaseDataBean<VersionBean>> getVersionInfo(@Query("version") String appCode, @Query("appType") int type,@Query("bizType") int bizType);
    }


}
