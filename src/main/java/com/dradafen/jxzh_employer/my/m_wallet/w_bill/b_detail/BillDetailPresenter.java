/*
 * Connects the bill detail screen to BillDetailModel: initPresenter creates the model, and
 * loadBillDetail passes the id to it. The observer it supplies forwards successful responses to
 * the view and shows error messages as a toast.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_detail;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class BillDetailPresenter extends BasePresenter<BillDetailView, BillDetailModel> implements BillDetailPresenterContract {

    @Override
    protected void initPresenter() {
        setModel(new BillDetailModel());
    }

    public void loadBillDetail(long id) {
        // The whole wrapper goes to the view without checking its code; the activity itself tests
        // for 200.
        model.requestDetail(id, new BaseObserver<BaseDataBean<BillDetailBean>>() {

            @Override
            public void onSuccess(BaseDataBean<BillDetailBean> bean) {
                view.showBillDetail(bean);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });

    }
}
