/*
 * Links the construction list screen to its model. initPresenter installs a
 * ConstructionListModelImpl, and loadList asks it for a page. On success the whole response goes
 * to the view's showList; on error the error text is shown as a toast.
 */
package com.dradafen.jxzh_employer.orders.o_construction.list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;

public class ConstructionListPresenterImpl extends BasePresenter<ConstructionListView,ConstructionListModelImpl> implements ConstructionListPresenter {

    /**
     * model is used directly, so initPresenter must already have installed it.
     */
    public void loadList(int pageNum, int pageSize) {
        model.requestList(pageNum,pageSize,new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean bean) {
                view.showList(bean);
            }

            @Override
            public void onError2(String error) {
                ToastUtils.show(error);
            }

        });

    }

    @Override
    protected void initPresenter() {
        setModel(new ConstructionListModelImpl());
    }
}
