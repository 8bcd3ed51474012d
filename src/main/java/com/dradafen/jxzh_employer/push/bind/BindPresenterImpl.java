/*
 * Starts the push-bind request through the BindModelImpl that initPresenter installs as the model;
 * a success result goes to the view's onBindSuccess and an error text is passed to
 * ToastUtils.show.
 */
package com.dradafen.jxzh_employer.push.bind;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class BindPresenterImpl extends BasePresenter<BindView2, BindModelImpl> implements BindPresenter {

    /**
     * Relies on initPresenter having set the model already, since model.subscribe is called
     * directly.
     */
    public void bind(RequestBody requestBody) {
       model.subscribe(requestBody, new BaseObserver<BaseDataBean>() {
           @Override
           public void onSuccess(BaseDataBean data) {
               view.onBindSuccess(data);
           }

           @Override
           public void onError2(String error) {
               ToastUtils.show(error);
           }
       });
    }

    @Override
    protected void initPresenter() {
        setModel(new BindModelImpl());
    }

}
