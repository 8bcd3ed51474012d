/*
 * Supplies the data for the category picker. loadTopTypes and loadChildTypes call the model that
 * initPresenter installs and pass successful response beans straight to the view. They differ on
 * failure: a top-level error only shows a toast. A child error first gives the view an empty bean,
 * so onChildTypesLoaded still runs, and then shows the toast.
 */
package com.dradafen.jxzh_employer.home.m_type;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class TypePresenterImpl extends BasePresenter<TypeView, TypeModelImpl> implements TypePresenter {

    @Override
    protected void initPresenter() {
        setModel(new TypeModelImpl());
    }

    // 加载顶级机械类别
    public void loadTopTypes(int type) {
        model.requestTopTypes(type, new BaseObserver<BaseDataBean<OptionBean<TypeBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<OptionBean<TypeBean>> optionBeanBaseDataBean) {
                view.onTopTypesLoaded(optionBeanBaseDataBean);
            }

            @Override
            public void onError2(String errMsg) {
                ToastUtils.showMessage(errMsg);
            }
        });
    }

    public void loadChildTypes(long pid) {
        model.requestChildTypes(pid, new BaseObserver<BaseDataBean<OptionBean<TypeBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<OptionBean<TypeBean>> optionBeanBaseDataBean) {
                view.onChildTypesLoaded(optionBeanBaseDataBean);
            }

            @Override
            public void onError2(String errMsg) {
                // This is sent before the toast, so the view's child callback runs on both success
                // and failure.
                view.onChildTypesLoaded(new BaseDataBean<>());
                ToastUtils.showMessage(errMsg);
            }
        });
    }
}
