/*
 * Links the enterprise screen to its model. It creates the model when initialised, and
 * loadEnterprise passes the whole response wrapper to the view on success or shows the error text
 * as a toast.
 */
package com.dradafen.jxzh_employer.enterprise;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class EnterpriseInfoPresenter extends BasePresenter<EnterpriseView, EnterpriseInfoModel> implements EnterprisePresenter {
    @Override
    protected void initPresenter() {
        setModel(new EnterpriseInfoModel());
    }

    public void loadEnterprise(long enterpriseId) {
        // model and view are inherited fields, so both must be set before this call.
        model.fetchById(enterpriseId, new BaseObserver<BaseDataBean<EnterpriseBean>>() {
            @Override
            public void onSuccess(BaseDataBean<EnterpriseBean> enterpriseBaseDataBean) {
                view.onEnterpriseLoaded(enterpriseBaseDataBean);
            }

            @Override
            public void onError2(String errString) {
                ToastUtils.show(errString);
            }
        });
    }
}
