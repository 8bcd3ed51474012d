/*
 * Submits personal member details through CreatePersonalModel and forwards the reply to the view's
 * onCardData. The onResult override also forwards any reply whose code is not 200, so the view
 * receives refused outcomes as well as accepted ones and must check the code itself. Transport
 * errors reported through onError2 only raise a toast.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class CreatePersonalPresenter extends BasePresenter<BaseDataView, CreatePersonalModel> implements CardPayPresenterContract {

    public void submitPersonal(RequestBody requestBody) {

        model.createPersonal(requestBody, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                view.onCardData(baseDataBean);
            }

            @Override
            public void onResult(int code, BaseDataBean baseDataBean) {
                // BaseObserver's own handling of the code runs first, before anything is
                // forwarded.
                super.onResult(code, baseDataBean);
                // A refused verification reaches the view too, which opens AuthFailActivity.
                if (code != 200) {
                    view.onCardData(baseDataBean);
                }
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });

    }

    @Override
    protected void initPresenter() {
        // The model must be set here because submitPersonal calls it directly.
        setModel(new CreatePersonalModel());

    }


}
