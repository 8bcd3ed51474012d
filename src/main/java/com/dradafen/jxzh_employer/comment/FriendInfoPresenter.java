/*
 * Presenter that loads one person's info for an appointment id and passes the reply to the view.
 * initPresenter installs a FriendInfoModelImpl, and loadFriendInfo calls it. A success goes to
 * showFriendInfo; failures appear only as a toast.
 */
package com.dradafen.jxzh_employer.comment;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.personalinfo.bean.FriendInFoBean;
import com.dradafen.jxzh_employer.userdetail.model.FriendInfoModelImpl;
import com.dradafen.jxzh_employer.userdetail.view.FriendInfoView;

/**
 * The implemented interface has the same simple name as this class, so it has to be written fully
 * qualified here.
 */
public class FriendInfoPresenter extends BasePresenter<FriendInfoView, FriendInfoModelImpl> implements com.dradafen.jxzh_employer.userdetail.view.FriendInfoPresenter {

    public void loadFriendInfo(String appointId) {
        model.fetchFriendInfo(appointId, new BaseObserver<BaseDataBean<FriendInFoBean>>() {
            @Override
            public void onSuccess(BaseDataBean<FriendInFoBean> jsonBeanBeanBaseRespond) {
                // Qualified with the outer class, so the presenter's view field is read when the
                // reply arrives.
                FriendInfoView view = FriendInfoPresenter.this.view;
                view.showFriendInfo(jsonBeanBeanBaseRespond);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new FriendInfoModelImpl());
    }


}
