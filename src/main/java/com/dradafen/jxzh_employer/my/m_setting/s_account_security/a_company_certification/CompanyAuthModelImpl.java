/*
 * Sends the two company certification requests through Retrofit and keeps a handle on each so it
 * can be released later. Each public method builds a service from the shared client and wraps the
 * returned Observable in a new RequestHelper. It then attaches the caller's observer and stores
 * the helper in its field. release passes both fields to releaseAll.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_company_certification;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CompanyAuthModelImpl extends ReleaseHelper implements CompanyAuthModel {

    /**
     * Each field holds only the most recent call of its kind and is replaced on every new request;
     * a field is null until its method first runs.
     */
    private RequestHelper companyAuthCall;
    private RequestHelper failInfoCall;


    @Override
    public void release() {
        releaseAll(companyAuthCall,failInfoCall);
    }

    /**
     * 提交认证信息
     * */
    public void submitCompanyAuth(RequestBody requestBody, Observer observer) {
        RequestHelper call = new RequestHelper<>();
        call.subscribe(RetrofitClient.getRetrofit().create(CompanyAuthService.class).submitCompanyAuth(requestBody));
        call.subscribe(observer);
        companyAuthCall = call;
    }

    /**
     * 加载未通过的企业认证信息
     * */
    public void loadFailInfo(int authType, int uid, Observer observer) {
        RequestHelper call = new RequestHelper<>();
        call.subscribe(RetrofitClient.getRetrofit().create(FailInfoService.class).getFailInfo(authType, uid));
        call.subscribe(observer);
        failInfoCall = call;
    }

    /**
     * 提交认证信息 api
     * */
    public interface CompanyAuthService {
        @POST(value = "common/auth/company")
        Observable<BaseDataBean> submitCompanyAuth(@Body RequestBody requestBody);


    }

    /**
     * 加载未通过的企业认证信息
     * */

    public interface FailInfoService {
        /**
         * For example, authType 2 and uid 15 request common/auth/fail/info?type=2&userId=15,
         * resolved against the client's base URL.
         */
        @GET(value = "common/auth/fail/info")
        Observable<BaseDataBean<DetailBean>> getFailInfo(@Query(value = "type") int authType, @Query("userId") int uid);
    }

}
