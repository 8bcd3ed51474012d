/*
 * Sends an add-friend request and reports the outcome. addFriend passes the request body to its
 * AddFriendRequest model, which makes the network call. The observer then hands a successful
 * response to the InviteResultView, or shows the error text as a toast. initPresenter installs the
 * model, so it has to run before addFriend is called.
 */
package com.dradafen.jxzh_employer.friend.presenter;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.chat.contract.FriendRequestListener;
import com.dradafen.jxzh_employer.chat.contract.InviteResultView;
import com.dradafen.jxzh_employer.friend.request.AddFriendRequest;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class AddFriendPresenter extends BasePresenter<InviteResultView, AddFriendRequest> implements FriendRequestListener {

    /**
     * The response bean goes to the view without any check, so the view judges any status code it
     * carries.
     */
    public void addFriend(RequestBody requestBody) {
        model.addFriend(requestBody, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                view.onInviteResult(baseDataBean);
            }

            @Override
            public void onError2(String message) {
                ToastUtils.show(message);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new AddFriendRequest());
    }
}
