/*
 * Links the nearby-count model to the view. loadNearbyCount asks the model that initPresenter
 * installs for the count and passes a successful response bean unchanged to onCountLoaded. A
 * failure only shows a toast with the error text.
 */
package com.dradafen.jxzh_employer.home.m_nearby_machine;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class NearbyMachinePresenterImpl extends BasePresenter<NearbyMachineView, NearbyMachineModelImpl>
        implements NearbyMachinePresenter {

    // 加载附近的机械数量
    public void loadNearbyCount(int type, double longitude, double latitude) {
        model.requestCount(type, longitude, latitude, new BaseObserver<BaseDataBean<Integer>>() {
            @Override
            public void onSuccess(BaseDataBean<Integer> integerBaseDataBean) {
                view.onCountLoaded(integerBaseDataBean);
            }

            @Override
            public void onError2(String errMsg) {
                // The view gets no callback when the request fails.
                ToastUtils.show(errMsg);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new NearbyMachineModelImpl());
    }
}
