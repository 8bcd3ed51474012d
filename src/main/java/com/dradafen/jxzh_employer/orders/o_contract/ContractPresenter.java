/*
 * Connects ContractView to ContractModel: initPresenter installs the model, and each load method
 * forwards the model's success result to the matching view method while showing errors as toasts.
 */
package com.dradafen.jxzh_employer.orders.o_contract;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class ContractPresenter extends BasePresenter<ContractView, ContractModel> implements ContractPresenterContract{

    @Override
    protected void initPresenter() {
        setModel(new ContractModel());
    }

    public void loadContractList(long orderID){
        // The whole BaseDataBean goes to the view unchecked; the view itself tests the code and
        // casts the data.
        model.requestContractList(orderID, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean bean) {
                view.showContractList(bean);
            }

            @Override
            public void onError2(String error) {
                ToastUtils.show(error);
            }
        });
    }

    public void loadContractDetail(String id){
        // id is the contract id reported by a tapped row; a successful result reaches
        // openContract.
        model.requestContractView(id, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean bean) {
                view.openContract(bean);
            }

            @Override
            public void onError2(String error) {
                ToastUtils.show(error);
            }
        });
    }
}
