/*
 * Builds the GET request for the wallet summary through the shared Retrofit client and hands it,
 * with the caller's observer, to a RequestHelper. The helper is kept so that release can pass it
 * to releaseAll.
 */
package com.dradafen.jxzh_employer.my.m_wallet;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.my.m_wallet.bean.WalletInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;

/**
 * des   : 钱包的数据处理对象
 */
public class WalletModel extends ReleaseHelper implements WalletModelContract {

    /**
     * Only the helper from the latest setupRequest call is kept. An earlier one is replaced here
     * and is no longer reached by release.
     */
    private RequestHelper requestHelper;

    public void setupRequest(Observer observer) {
        RequestHelper<BaseDataBean<WalletInfo>> helper = new RequestHelper<>();
        helper.subscribe(RetrofitClient.getRetrofit()
                .create(WalletService.class)
                .getWallet());
        helper.subscribe(observer);
        requestHelper = helper;
    }

    interface WalletService {
        /**
         * 加载钱包信息的接口
         */
        @GET("reapal/bill/wallet")
        Observable<BaseDataBean<WalletInfo>> getWallet();
    }

    @Override
    public void release() {
        releaseAll(requestHelper);
    }
}
