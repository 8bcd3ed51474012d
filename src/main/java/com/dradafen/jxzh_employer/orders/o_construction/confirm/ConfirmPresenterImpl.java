/*
 * Sends the confirm screen's two requests, one creating a construction order and one resending its
 * email, through ConfirmRemoteModel, and routes each outcome to ConfirmView. initPresenter
 * installs the remote model. The base presenter must have set up both model and view before either
 * request method runs. Both methods attach observers with the same four callbacks, and the
 * presenter keeps no state of its own.
 */
package com.dradafen.jxzh_employer.orders.o_construction.confirm;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class ConfirmPresenterImpl extends BasePresenter<ConfirmView,ConfirmRemoteModel> implements ConfirmPresenter{
    @Override
    protected void initPresenter() {
        // Each presenter gets its own model, so the calls that model tracks belong to this screen
        // only.
        ConfirmRemoteModel rm = new ConfirmRemoteModel();
        setModel(rm);
    }

    /**
     * Any completed response reaches the view, which checks the code. A failure to reach the
     * server shows a toast and reaches the view as an empty bean (code 0).
     */
    public void reSendEmail(RequestBody json){
        model.reSend(json,new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                view.onReSendResult(data);
            }

            @Override
            public void onResult(int code, BaseDataBean data) {
                super.onResult(code, data);
                // Codes 200, 401 and 402 are not passed on by this override. A 500 response, for
                // example, reaches the view with its message, while a 200 has to arrive through
                // onSuccess.
                if (code != 200 && code != 401 && code != 402) {
                    view.onReSendResult(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onReSendResult(new BaseDataBean());
            }

            @Override
            public void onError2(String msg) {
                // Only shows the message; the view is not called on this path.
                ToastUtils.show(msg);
            }
        });
    }

    public void createOrder(RequestBody json){
        model.create2(json,new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                view.onCreateResult(data);
            }

            @Override
            public void onResult(int code, BaseDataBean data) {
                super.onResult(code, data);
                if (code != 200 && code != 401 && code != 402) {
                    view.onCreateResult(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onCreateResult(new BaseDataBean());
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
