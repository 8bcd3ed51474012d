/*
 * Routes profile loading and saving to PersonalInfoModel and turns replies into
 * PersonalSettingView callbacks, showing any error text as a toast.
 */
package com.dradafen.jxzh_employer.my.m_personal_setting;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import io.reactivex.Observer;

import okhttp3.RequestBody;

/**
 * 用来调用model相关
 */
public class PersonalSettingPresenter extends BasePresenter<PersonalSettingView, PersonalInfoModel> implements PersonalSettingPresenterContract {

    /**
     * Hands the caller's observer straight to the model, so that caller deals with the raw reply
     * and its errors itself.
     */
    public void loadInfo(Observer observer) {
        model.loadInfo(observer);
    }

    @Override
    protected void initPresenter() {
        setModel(new PersonalInfoModel());
    }

    /**
     * A successful reply goes to onPersonalInfoLoaded without checks; the view tests the reply
     * code itself.
     */
    public void loadPersonalInfo() {
        model.loadInfo(new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean response) {
                view.onPersonalInfoLoaded(response);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * The body is sent as the caller built it; the view's onSaveResult chooses between success and
     * failure by the reply code.
     */
    public void saveInfo(RequestBody body) {
        model.updateInfo(body, new BaseObserver<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean response) {
                view.onSaveResult(response);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
