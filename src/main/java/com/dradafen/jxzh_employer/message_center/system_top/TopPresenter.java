/*
 * Connects TopModel to a TopView. initPresenter installs the model. loadTop passes a successful
 * response to onTopLoaded without checking it. On error it shows the message as a toast and does
 * not call the view.
 */
package com.dradafen.jxzh_employer.message_center.system_top;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class TopPresenter extends BasePresenter<TopView, TopModel> implements TopPresenterMarker {

    @Override
    protected void initPresenter() {
        setModel(new TopModel());
    }

    public void loadTop() {
        model.requestTop(new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean result) {
                view.onTopLoaded(result);
            }

            @Override
            public void onError2(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }
}
