/*
 * Starts the push-register request through the RegisterModelImpl that initPresenter installs as
 * the model; a success result goes to the view's onRegisterSuccess and an error text is passed to
 * ToastUtils.show.
 */
package com.dradafen.jxzh_employer.push.register;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class RegisterPresenterImpl extends BasePresenter<RegisterView, RegisterModelImpl> implements RegisterPresenter {

    /**
     * Relies on initPresenter having set the model already, since model.subscribe is called
     * directly.
     */
    public void register(RequestBody requestBody) {
       model.subscribe(requestBody, new BaseObserver<BaseDataBean>() {
           @Override
           public void onSuccess(BaseDataBean bean) {
               view.onRegisterSuccess(bean);
           }

           @Override
           public void onError2(String error) {
               ToastUtils.show(error);
           }
       });
    }

    @Override
    protected void initPresenter() {
        setModel(new RegisterModelImpl());
    }

}
