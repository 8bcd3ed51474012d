/*
 * Installs a ReceiptCreateModelImpl in initPresenter. submitReceipt forwards the request body to
 * it with a BaseObserver that hands successful responses to the view's onCreateResult and shows
 * failure messages as toasts. A "successful" response can still carry a non-200 code, which the
 * activity checks itself.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.create;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class ReceiptCreatePresenterImpl extends BasePresenter<ReceiptCreateView, ReceiptCreateModelImpl> implements ReceiptCreatePresenter {
    @Override
    protected void initPresenter() {
        setModel(new ReceiptCreateModelImpl());
    }

    //提交发票信息
    public void submitReceipt(RequestBody body) {
        model.createReceipt(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean dataBean) {
                view.onCreateResult(dataBean);
            }

            @Override
            public void onError2(String msg) {
                // Errors end here with a toast; the view is not told, so the form simply stays
                // open.
                ToastUtils.show(msg);
            }
        });
    }
}
