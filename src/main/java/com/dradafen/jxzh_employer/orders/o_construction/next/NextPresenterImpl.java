/*
 * Submits the next step for chosen orders. initPresenter installs a NextModelImpl, and
 * submitNextStep sends the body through it. Errors are shown as a toast.
 */
package com.dradafen.jxzh_employer.orders.o_construction.next;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class NextPresenterImpl extends BasePresenter<NextView,NextModelImpl> implements NextPresenter {

    /**
     * ids are not sent; the callback captures them and hands them back to showNextStep with the
     * response, unchanged.
     */
    public void submitNextStep(RequestBody body, ArrayList<Integer> ids) {

        model.requestNextStep(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean bean) {
                view.showNextStep(bean, ids);
            }

            @Override
            public void onError2(String error) {
                ToastUtils.show(error);
            }

        });

    }

    @Override
    protected void initPresenter() {
        setModel(new NextModelImpl());

    }
}
