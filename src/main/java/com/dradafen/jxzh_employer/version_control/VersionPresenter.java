/*
 * Asks the model for version info and forwards a successful result to the view's showVersion.
 * Failures are only logged, so the view gets no callback on error. initPresenter installs the
 * VersionModelImpl that checkVersion calls through.
 */
package com.dradafen.jxzh_employer.version_control;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class VersionPresenter extends BasePresenter<VersionView, VersionModelImpl> implements VersionPresenterApi {

    public void checkVersion(String version,int appType,int bizType) {

        model.requestVersion(version,appType,bizType, new BaseObserver<BaseDataBean>() {

            @Override
            public void onSuccess(BaseDataBean bean) {
                // The raw BaseDataBean is passed on unchanged; the view must pick out the version
                // payload itself.
                view.showVersion(bean);
            }

            @Override
            public void onError2(String msg) {
                // Errors go to the log under the "VersionPresenter" tag and nowhere else.
                Logger.log("VersionPresenter", msg);
            }


        });
    }

    @Override
    protected void initPresenter() {
        // Supplies the model that checkVersion uses.
        setModel(new VersionModelImpl());
    }
}
