/*
 * Connects VersionListView to VersionListModel. fetchVersions passes its arguments to the model
 * along with an observer. That observer forwards a successful response to the view unchanged and
 * shows errors as a toast; initPresenter supplies the model.
 */
package com.dradafen.jxzh_employer.my.m_setting.v_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class VersionListPresenter
        extends BasePresenter<VersionListView, VersionListModel>
        implements VersionListPresenterContract {

    public void fetchVersions(int appType, int bizType) {
        model.requestVersions(appType, bizType, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean response) {
                // The response goes to the view without checking its code; onVersionsLoaded
                // decides between success and showing the server message.
                VersionListPresenter.this.view.onVersionsLoaded(response);
            }

            @Override
            public void onError2(String msg) {
                // Errors are not forwarded to the view, so the screen's list and empty label stay
                // as they were.
                ToastUtils.showError(msg);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new VersionListModel());
    }

}
