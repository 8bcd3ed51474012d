/*
 * Turns view actions into model requests and model responses into SubscribeView callbacks.
 * initPresenter puts a SubscribeModelImpl into the inherited model field, and the request methods
 * rely on that field being set. Each request method passes an anonymous BaseObserver that decides
 * how a failure is reported: a toast when starting an appointment, a log line for the project
 * list, and no callback for the price list.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.utils.ui.ActivityUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class SubscribePresenter extends BasePresenter<SubscribeView, SubscribeModelImpl> implements SubscribeContract {

    @Override
    protected void initPresenter() {
        setModel(new SubscribeModelImpl());
    }

    public void startAppoint(RequestBody body) {
        // Only this request shows a blocking loading dialog and resets the inherited throwLayout
        // before it starts, and hideLoading dismisses the dialog through the same context.
        model.startAppoint(body, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void showLoading() {
                super.showLoading();
                ActivityUtils.showLoading(SubscribePresenter.this.context);
                SubscribePresenter.this.throwLayout.reset();
            }

            @Override
            public void hideLoading() {
                super.hideLoading();
                ActivityUtils.dismissLoading(SubscribePresenter.this.context);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(BaseDataBean<String> bean) {

            }

            // The result reaches the view through onNext, because onSuccess is empty. Any non-null
            // response is forwarded after BaseObserver's own handling, whatever its status.
            @Override
            public void onNext(BaseDataBean<String> bean) {
                super.onNext(bean);
                if (bean != null) {
                    SubscribePresenter.this.view.onAppointResult(bean);
                }
            }
        });
    }

    public void loadProjectList() {
        model.loadProjectList(new BaseObserver<BaseDataBean<OptionBean<ProjectBean>>>() {
            @Override
            public void onError2(String msg) {
                Logger.error(msg);
            }

            @Override
            public void onSuccess(BaseDataBean<OptionBean<ProjectBean>> bean) {
                SubscribePresenter.this.view.onProjectListLoaded(bean);
            }
        });
    }

    public void loadPriceList(long employeeId) {
        model.loadPriceList(employeeId, new BaseObserver<BaseDataBean<AppointPriceBean>>() {
            @Override
            public void onError2(String msg) {

            }

            @Override
            public void onSuccess(BaseDataBean<AppointPriceBean> bean) {
                SubscribePresenter.this.view.onPriceListLoaded(bean);
            }
        });
    }
}
