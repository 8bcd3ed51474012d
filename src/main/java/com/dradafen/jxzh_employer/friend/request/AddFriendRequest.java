/*
 * Makes the add-friend network call. addFriend builds a Retrofit service from AddFriendApi and
 * posts the given body. It joins the resulting Observable and the caller's observer through a new
 * RequestHelper. The helper is kept in a field so that release can stop it.
 */
package com.dradafen.jxzh_employer.friend.request;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.chat.contract.ConversationListener;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class AddFriendRequest extends ReleaseHelper implements ConversationListener {

    /**
     * Holds only the latest request: each addFriend call replaces it, so release reaches just the
     * last one started.
     */
    private RequestHelper call;

    @Override
    public void release() {
        releaseAll(call);
    }

    public void addFriend(RequestBody requestBody, Observer observer) {
        RequestHelper callHelper = new RequestHelper<>();
        callHelper.subscribe(RetrofitClient
                .getRetrofit().create(AddFriendApi.class)
                .addFriend(requestBody));
        callHelper.subscribe(observer);
        call = callHelper;

    }


    public interface AddFriendApi {

        /**
         * The path is relative, so Retrofit resolves it against the base URL of the client
         * returned by RetrofitClient.getRetrofit.
         */
        @POST("chat/addFriend")
        Observable<BaseDataBean> addFriend(@Body RequestBody requestBody);
    }
}
