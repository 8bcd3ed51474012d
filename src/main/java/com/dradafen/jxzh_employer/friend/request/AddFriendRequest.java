package com.dradafen.jxzh_employer.friend.request;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.chat.contract.ConversationListener;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import e.a.l;
import e.a.s;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Holds only the latest request helper; each addFriend call replaces the reference release() will
 * pass on.
 */
public class AddFriendRequest extends ReleaseHelper implements ConversationListener {

    private RequestHelper call;

    @Override
    public void release() {
        releaseAll(call);
    }

    /**
     * The body is posted to chat/addFriend as given; this method builds and checks nothing.
     */
    public void addFriend(RequestBody requestBody, s observer) {
        RequestHelper callHelper = new RequestHelper<>();
        callHelper.setObservable(RetrofitClient
                .getRetrofit().create(AddFriendApi.class)
                .addFriend(requestBody));
        // The helper is stored after subscribing, replacing any earlier one.
        callHelper.subscribe(observer);
        call = callHelper;

    }


    public interface AddFriendApi {

        @POST("chat/addFriend")
        l<BaseDataBean> addFriend(@Body RequestBody requestBody);
    }
}
