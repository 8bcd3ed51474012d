/*
 * Connects the certification screen to CompanyAuthModelImpl. initPresenter installs the model, and
 * each public method starts a request whose observer does one of two things. A successful response
 * goes to the matching view callback, and an error message is shown as a toast. Response codes are
 * not checked here; the view checks them.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_company_certification;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class CompanyAuthPresenter extends BasePresenter<CompanyAuthView, CompanyAuthModelImpl> implements CompanyAuthPresenterContract {

    @Override
    protected void initPresenter() {
        setModel(new CompanyAuthModelImpl());
    }

    public void submitCompanyAuth(RequestBody requestBody) {
       model.submitCompanyAuth(requestBody, new BaseObserver<BaseDataBean>() {
           @Override
           public void onSuccess(BaseDataBean baseDataBean) {
               view.onSubmitResult(baseDataBean);
           }

           @Override
           public void onError2(String errMsg) {
               ToastUtils.show(errMsg);
           }
       });
    }

    public void loadFailInfo(int authType, int uid) {
        // The observer uses the raw BaseDataBean type, so the view must cast getData to DetailBean
        // itself.
        model.loadFailInfo(authType, uid, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                view.showCompanyAuthInfo(baseDataBean);
            }

            @Override
            public void onError2(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });

    }
}
