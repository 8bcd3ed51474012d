/*
 * Connects RecordModel to a RecordView. initPresenter installs the model, and loadRecords forwards
 * a page request. A successful response goes to the view's onRecordsLoaded, and an error message
 * is shown as a toast.
 */
package com.dradafen.jxzh_employer.message_center.system_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class RecordPresenter extends BasePresenter<RecordView, RecordModel> implements RecordPresenterMarker {

    @Override
    protected void initPresenter() {
        setModel(new RecordModel());
    }

    public void loadRecords(int listType, int pageSize, int pageNum) {
        // Success hands over the whole response wrapper, so the view has to check its code itself.
        // Errors never reach the view.
        model.requestRecords(listType, pageSize, pageNum, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean result) {
                view.onRecordsLoaded(result);
            }

            @Override
            public void onError2(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }
}
