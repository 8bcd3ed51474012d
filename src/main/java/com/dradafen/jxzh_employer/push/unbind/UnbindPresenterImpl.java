/*
 * Starts the push-unbind request through the UnbindModelImpl set in initPresenter; success goes to
 * onUnbindSuccess, an error text to ToastUtils.show, and the observer's hideLoading is redirected
 * to onUnbindFinish.
 */
package com.dradafen.jxzh_employer.push.unbind;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class UnbindPresenterImpl extends BasePresenter<UnbindView, UnbindModelImpl> implements UnbindPresenter {

    public void unbind(RequestBody requestBody) {
       model.subscribe(requestBody, new BaseObserver<BaseDataBean>() {
           @Override
           public void hideLoading() {
               view.onUnbindFinish();
           }

           @Override
           public void onSuccess(BaseDataBean bean) {
               view.onUnbindSuccess(bean);
           }

           @Override
           public void onError2(String error) {
               ToastUtils.show(error);
           }
       });
    }

    @Override
    protected void initPresenter() {
        setModel(new UnbindModelImpl());
    }

}
