/*
 * Callbacks through which ContractPresenter hands raw BaseDataBean results back to the contract
 * list screen.
 */
package com.dradafen.jxzh_employer.orders.o_contract;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface ContractView extends BaseView {

    void openContract(BaseDataBean bean);

    void showContractList(BaseDataBean bean);
}
