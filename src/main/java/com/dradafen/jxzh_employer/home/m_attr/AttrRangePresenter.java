/*
 * Asks AttrRangeModel, set in initPresenter, for the ranges of one id. It passes the whole
 * response to AttrView, or shows the error message as a toast.
 */
package com.dradafen.jxzh_employer.home.m_attr;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;

public class AttrRangePresenter extends BasePresenter<AttrView, AttrRangeModel> implements AttrPresenter {

    public void loadAttrRange(long twoId) {
        // The observer is typed on raw BaseDataBean, so the view receives the response without its
        // element type.
        model.fetchAttrRange(twoId,new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean res) {
                view.showAttrRange(res);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new AttrRangeModel());
    }
}
