/*
 * Loads a user's detail header with a GET to common/user/detail/head/{userId} and passes the
 * BaseDataBean-wrapped FriendInFoBean to the given observer. fetchFriendInfo keeps its
 * RequestHelper so release can hand it to releaseAll.
 */
package com.dradafen.jxzh_employer.userdetail.model;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.personalinfo.bean.FriendInFoBean;
import com.dradafen.jxzh_employer.userdetail.view.FriendInfoModel;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class FriendInfoModelImpl extends ReleaseHelper implements FriendInfoModel {

    /**
     * Each fetchFriendInfo call replaces this, so release reaches only the latest helper; it is
     * null before the first fetch.
     */
    private RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }

    public void fetchFriendInfo(String userId, Observer observer) {
        RequestHelper<BaseDataBean<FriendInFoBean>> request = new RequestHelper<>();
        request.subscribe(RetrofitClient.getRetrofit().create(FriendInfoApi.class).getFriendInfo(userId));
        request.subscribe(observer);
        this.request = request;
    }

    public interface FriendInfoApi {
        @GET("common/user/detail/head/{userId}")
        Observable<BaseDataBean<FriendInFoBean>> getFriendInfo(@Path("userId") String userId);
    }
}
