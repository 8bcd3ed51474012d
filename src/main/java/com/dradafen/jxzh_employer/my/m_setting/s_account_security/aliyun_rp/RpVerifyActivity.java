/*
 * Extends BasePresenter with RpView as its view type and RpPresenter as its model type;
 * initPresenter supplies a new RpPresenter through setModel.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.aliyun_rp;

import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class RpVerifyActivity extends BasePresenter<RpView, RpPresenter> implements RpActivityContract {


    @Override
    protected void initPresenter() {
        setModel(new RpPresenter());
    }
}
