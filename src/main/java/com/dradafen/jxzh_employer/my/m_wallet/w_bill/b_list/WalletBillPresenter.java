/*
 * Links the bill screen to WalletBillModel. initPresenter installs the model, and loadBills
 * forwards a request. A successful result goes to view.showBills, while an error only shows a
 * toast.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;

/**
 * @description Presenter 层，用于连接 View 和 Model 层
 */

public class WalletBillPresenter extends BasePresenter<WalletBillView, WalletBillModel> implements BillPresenter {

    @Override
    protected void initPresenter() {
        setModel(new WalletBillModel());
    }


    //钱包账单 流水
    public void loadBills(String cutOffDate, Integer pageNum, Integer pageSize) {
        model.requestBills(cutOffDate, pageNum, pageSize, new BaseObserver<BaseDataBean<WalletBillListBean>>() {
            @Override
            public void onSuccess(BaseDataBean<WalletBillListBean> result) {
                view.showBills(result);
            }

            @Override
            public void onError2(String errorMsg) {
                // The view is not called here, so showBills does not run for a failed request.
                ToastUtils.show(errorMsg);
            }
        });
    }
}
