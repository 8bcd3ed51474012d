/*
 * Requests one page of construction history through HistoryRemoteModel and hands the result to
 * HistoryView. initPresenter installs the model, and the history screen calls loadPage on resume,
 * on refresh and on load-more.
 */
package com.dradafen.jxzh_employer.orders.o_construction.history;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class HistoryPresenterImpl extends BasePresenter<HistoryView, HistoryRemoteModel> implements HistoryPresenter{
    @Override
    protected void initPresenter() {
        setModel(new HistoryRemoteModel());
    }

    /**
     * A 200 response goes to onHistoryLoaded. On failure a toast shows and onHistoryLoaded gets an
     * empty bean (code 0).
     */
    public void loadPage(int pageNum,int pageSize){
        // Only onSuccess and onError2 are overridden here; other outcomes go through
        // BaseObserver's own handling.
        model.request(pageNum,pageSize, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean info) {
                view.onHistoryLoaded(info);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
                view.onHistoryLoaded(new BaseDataBean());
            }
        });
    }
}
