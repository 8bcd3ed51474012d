/*
 * Presenter typed with a plain Object view; initPresenter only installs a new OvertimePayModelImpl
 * as its model.
 */
package com.dradafen.jxzh_employer.orders.o_confirm.overtime_pay;

import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class OvertimePayPresenterImpl extends BasePresenter<Object, OvertimePayModelImpl> implements OvertimePayPresenter {

    @Override
    protected void initPresenter() {
        setModel(new OvertimePayModelImpl());
    }
}
