package com.dradafen.jxzh_employer.orders.o_receipt.list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class ReceiptPresenter extends BasePresenter<ReceiptView,ReceiptModel> implements ReceiptPresenterContract {
    /**
     * On success, the raw wrapper goes to the view unchanged. On error, a toast is shown and the
     * view gets an empty bean (code 0).
     */
    public void loadReceiptList(int pageNum, int pageSize) {
        model.loadReceipts(pageNum,pageSize,new BaseObserver<BaseDataBean>() {

            @Override
            public void onSuccess(BaseDataBean orderListBean) {
                view.showReceipts(orderListBean);
            }

            @Override
            public void onError2(String errorMsg) {
                ToastUtils.showToast(errorMsg);
                view.showReceipts(new BaseDataBean());
            }
        });
    }

    @Override
    protected void initPresenter() {
        // Creates this presenter's model; the base class supplies the model and view fields used
        // above.
        setModel(new ReceiptModel());
    }
}
