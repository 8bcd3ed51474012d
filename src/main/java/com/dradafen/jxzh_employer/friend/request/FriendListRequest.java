/*
 * Fetches a friend list over the network. loadFriends builds a Retrofit service from FriendListApi
 * and sends the GET for the given user. It joins the Observable and the caller's observer in a new
 * RequestHelper, which is kept so that release can stop it.
 */
package com.dradafen.jxzh_employer.friend.request;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.chat.contract.GroupInviteListener;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.message_center.bean.FriendBean;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class FriendListRequest extends ReleaseHelper implements GroupInviteListener {

    private RequestHelper call;

    @Override
    public void release() {
        releaseAll(call);
    }

    /**
     * The API Observable goes to the helper before the observer does. Each call overwrites the
     * call field, so release reaches only the latest request.
     */
    public void loadFriends(String userId, int isAppoint, Observer observer) {
        RequestHelper callHelper = new RequestHelper<>();
        callHelper.subscribe(RetrofitClient
                .getRetrofit().create(FriendListApi.class)
                .getFriends(userId, isAppoint));
        callHelper.subscribe(observer);
        call = callHelper;
    }


    public interface FriendListApi {

        /**
         * userId fills the chatId path segment and isAppoint becomes a query parameter, so userId
         * 42 with isAppoint 1 gives chat/friends/42?isAppoint=1.
         */
        @GET("chat/friends/{chatId}")
        Observable<BaseDataBean<List<FriendBean>>> getFriends(@Path("chatId") String chatId,
                                                     @Query("isAppoint") int isAppoint);
    }
}
