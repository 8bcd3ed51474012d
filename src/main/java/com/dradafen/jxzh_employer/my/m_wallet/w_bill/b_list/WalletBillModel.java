/*
 * Sends the bill list request through Retrofit and keeps the latest RequestHelper so that release
 * can free it.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @description Model 层，和网络请求相关
 */

public class WalletBillModel extends ReleaseHelper implements BillModel {


    /**
     * Replaced on each requestBills call; the local variable in requestBills hides this field
     * until the last line stores it here.
     */
    private RequestHelper request;

    //钱包账单 流水
    public void requestBills(String cutOffDate, Integer pageNum, Integer pageSize, Observer observer) {
        RequestHelper<BaseDataBean<WalletBillListBean>> request = new RequestHelper<>();
        Observable<BaseDataBean<WalletBillListBean>> call = RetrofitClient.getRetrofit().create(BillApi.class).queryBills(cutOffDate, pageNum, pageSize);
        request.subscribe(call);
        request.subscribe(observer);
        this.request = request;
    }


    @Override
    public void release() {
        super.releaseAll(request);
    }

    /**
     * month, pageNum and pageSize become query parameters. Retrofit leaves out null ones, so a
     * month pick sends only month, and a page load sends only the two page values.
     */
    interface BillApi {

        //钱包账单流水 请求
        @GET("reapal/bill/list")
        Observable<BaseDataBean<WalletBillListBean>> queryBills(@Query("month") String month, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);
    }
}
