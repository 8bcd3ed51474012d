/*
 * Creates a WalletModel when initialised and, on request, asks it for wallet data. A result that
 * reaches onSuccess goes to the view's showWalletInfo, and an error message is shown as a toast.
 */
package com.dradafen.jxzh_employer.my.m_wallet;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.my.m_wallet.bean.WalletInfo;

/**
 * des   : 钱包主界面presenter
 */
public class WalletPresenter extends BasePresenter<WalletView, WalletModel> implements WalletPresenterContract {
    @Override
    protected void initPresenter() {
        setModel(new WalletModel());
    }

    /**
     * 向服务器获取钱包信息
     */
    public void requestWalletInfo() {
        // The observer only forwards results, so deciding what a response code means is left to
        // the view.
        model.setupRequest(new BaseObserver<BaseDataBean<WalletInfo>>() {
            @Override
            public void onSuccess(BaseDataBean<WalletInfo> result) {
                view.showWalletInfo(result);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
