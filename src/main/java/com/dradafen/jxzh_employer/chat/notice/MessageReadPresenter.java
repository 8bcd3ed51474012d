/*
 * Marks messages as read on the server. markRead hands the request body to the
 * MessageReadRepository that initPresenter installs as the model, then routes the outcome to the
 * ReadStatusView or to a toast.
 */
package com.dradafen.jxzh_employer.chat.notice;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class MessageReadPresenter extends BasePresenter<ReadStatusView, MessageReadRepository> implements NoticeCallback {
    public void markRead(RequestBody body) {
        // A success reaches the view, but an error only shows a toast, so the view gets no
        // callback on failure.
        model.markRead(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean dataBean) {
                view.onReadMarked(dataBean);
            }

            @Override
            public void onError2(String error) {
                ToastUtils.show(error);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new MessageReadRepository());
    }
}
