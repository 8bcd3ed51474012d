/*
 * Sends a prebuilt request body through SubmitRequest and, on success, asks a RefreshView to
 * refresh. The server's string reply is not used. A failure only shows a toast, so the view is not
 * told to refresh.
 */
package com.dradafen.jxzh_employer.orders.record.presenter;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.orders.record.c.RefreshView;
import com.dradafen.jxzh_employer.orders.record.c.SubmitView;
import com.dradafen.jxzh_employer.orders.record.d.SubmitRequest;

import okhttp3.RequestBody;

public class WorkCheckSubmitPresenter extends BasePresenter<RefreshView, SubmitRequest> implements SubmitView {


    @Override
    protected void initPresenter() {
        setModel(new SubmitRequest());
    }

    /**
     * The caller builds the body; this method neither reads nor changes it.
     */
    public void submitCheck(RequestBody requestBody) {
        model.requestSubmit(requestBody,
                new BaseObserver<BaseDataBean<String>>() {

                    @Override
                    public void onSuccess(BaseDataBean<String> data) {
                        view.onRefresh();
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }
}
