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
     * Every completed response goes to onHistoryLoaded, even a non-200 one. On failure only a
     * toast shows and onHistoryLoaded is not called.
     */
    public void loadPage(int pageNum,int pageSize){
        model.request(pageNum,pageSize, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean info) {
                view.onHistoryLoaded(info);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
