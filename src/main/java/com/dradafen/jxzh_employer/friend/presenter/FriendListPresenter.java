/*
 * Loads a user's friend list. loadFriends forwards the user id and the isAppoint flag to its
 * FriendListRequest model. The observer passes the typed response, which holds a list of
 * FriendBean, to the FriendListView, or shows the error message as a toast. The model is set in
 * initPresenter and must exist before loadFriends runs.
 */
package com.dradafen.jxzh_employer.friend.presenter;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.chat.contract.BlacklistListener;
import com.dradafen.jxzh_employer.chat.contract.FriendListView;
import com.dradafen.jxzh_employer.friend.request.FriendListRequest;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.message_center.bean.FriendBean;

import java.util.List;

public class FriendListPresenter extends BasePresenter<FriendListView, FriendListRequest> implements BlacklistListener{


    /**
     * Both arguments pass through unchanged: the request puts userId into the URL path and
     * isAppoint into the query string.
     */
    public void loadFriends(String userId, int isAppoint) {
        model.loadFriends(userId, isAppoint, new BaseObserver<BaseDataBean<List<FriendBean>>>() {

            @Override
            public void onSuccess(BaseDataBean<List<FriendBean>> baseDataBean) {
                view.onFriendsLoaded(baseDataBean);
            }

            @Override
            public void onError2(String message) {
                ToastUtils.show(message);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new FriendListRequest());
    }
}
