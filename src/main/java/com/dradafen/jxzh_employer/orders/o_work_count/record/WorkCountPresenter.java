package com.dradafen.jxzh_employer.orders.o_work_count.record;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

/**
 * Presenter for the work count screen. Requests go through a WorkRecordPresenter held as the
 * model, and results are handed to a WorkRecordView.
 */
public class WorkCountPresenter extends BasePresenter<WorkRecordView,WorkRecordPresenter> implements WorkRecordMarker {

    @Override
    protected void initPresenter() {
        model = new WorkRecordPresenter();
    }

    /**
     * Loads the selectable work dates for one store between start and end. On failure the message
     * is only toasted and the view is not called, so it keeps whatever it showed before.
     */
    public void loadOptions(String storeId, long start, long end) {
        model.loadWorkDates(storeId, start, end, new BaseObserver<BaseDataBean<OptionBean<String>>>() {
            @Override
            public void onSuccess(BaseDataBean<OptionBean<String>> bean) {
                view.onWorkDatesLoaded(bean);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Same error handling as loadOptions: the view gets a callback only on success.
     */
    public void loadWorkRecords(String storeId, long start, long end) {
        model.loadWorkRecords(storeId, start, end, new BaseObserver<BaseDataBean<WorkRecordListBean>>() {
            @Override
            public void onSuccess(BaseDataBean<WorkRecordListBean> bean) {
                view.onWorkRecordsLoaded(bean);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
