/*
 * Connects EquipmentView to EquipmentModelImpl: initPresenter installs the model, and
 * loadEquipments asks it for an order's machines. On success the list inside the response's data
 * goes to the view; on failure the error text is shown as a toast.
 */
package com.dradafen.jxzh_employer.equipment.presenter;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.equipment.bean.EquipmentListBean;
import com.dradafen.jxzh_employer.equipment.contract.EquipmentPresenterContract;
import com.dradafen.jxzh_employer.equipment.contract.EquipmentView;
import com.dradafen.jxzh_employer.equipment.model.EquipmentModelImpl;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class EquipmentPresenterImpl extends BasePresenter<EquipmentView, EquipmentModelImpl> implements EquipmentPresenterContract
{
    @Override
    protected void initPresenter()
    {
        setModel(new EquipmentModelImpl());
    }

    public void loadEquipments(long ownOrderId)
    {
        model.loadEquipments(ownOrderId, new BaseObserver<BaseDataBean<OptionBean<EquipmentListBean>>>()
        {
            @Override
            public void onSuccess(BaseDataBean<OptionBean<EquipmentListBean>> bean)
            {
                // A null response is dropped, so the view gets no call at all; otherwise the list
                // inside the data wrapper is passed on as it is.
                if (bean != null)
                    view.showEquipments(bean.getData().getList());
            }

            @Override
            public void onError2(String error)
            {
                ToastUtils.show(error);
            }
        });
    }
}
