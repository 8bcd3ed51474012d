/*
 * Sends a remark update through UpdateRemarkModel. A successful reply goes to the view's
 * onUpdateEmail callback, while an error message is shown only as a toast. initPresenter supplies
 * the model that updateRemark uses.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class UpdateRemarkPresenter extends BasePresenter<UpdateRemarkView, UpdateRemarkModel> implements UpdateRemarkPresenterContract {

    public void updateRemark(RequestBody requestBody) {

        model.updateRemark(requestBody, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                // This is UpdateRemarkView's only callback, and it is used here for the remark
                // reply.
                view.onUpdateEmail(baseDataBean);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });

    }

    @Override
    protected void initPresenter() {
        setModel(new UpdateRemarkModel());

    }


}
