/*
 * Links ConstructionPersonActivity and ConstructionModel. initPresenter installs the model, and
 * loadPersons asks it for the order's drivers, passes successful responses to the view and shows
 * error messages as a toast.
 */
package com.dradafen.jxzh_employer.orders._o_person_join;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class ConstructionPresenter extends BasePresenter<ConstructionView, ConstructionModel> implements ConstructionPresenterContract
{
    @Override
    protected void initPresenter()
    {
        setModel(new ConstructionModel());
    }

    public void loadPersons(int orderID)
    {
        model.loadDrivers(orderID, new BaseObserver<BaseDataBean<ConstructionBean>>()
        {
            @Override
            public void onSuccess(BaseDataBean<ConstructionBean> bean)
            {
                // The whole response goes to the view, which checks the code itself.
                view.showPersons(bean);
            }

            @Override
            public void onError2(String message)
            {
                ToastUtils.show(message);
            }
        });
    }

}
