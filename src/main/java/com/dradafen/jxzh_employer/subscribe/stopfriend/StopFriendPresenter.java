/*
 * Presenter that sends a stop request body through StopFriendRepository and passes a successful
 * reply to the view's onStopFriendResult.
 */
package com.dradafen.jxzh_employer.subscribe.stopfriend;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class StopFriendPresenter extends BasePresenter<StopFriendView, StopFriendRepository> implements StopFriendContract {

    public void stopFriend(RequestBody r) {
        model.request(r, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                view.onStopFriendResult(baseDataBean);
            }

            // Errors are dropped: nothing is logged or shown, and the view gets no callback.
            @Override
            public void onError2(String msg) {
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new StopFriendRepository());
    }

}
