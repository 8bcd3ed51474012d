/*
 * Forwards an avatar request body to AvatarModel.uploadIcon, passes a successful reply to the
 * view's onIconSaved, and shows any error text as a toast.
 */
package com.dradafen.jxzh_employer.my.avatar;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;

import okhttp3.RequestBody;

public class AvatarPresenter extends BasePresenter<AvatarView2, AvatarModel> implements AvatarPresenterContract {
    /**
     * The body is sent unchanged, through the AvatarModel that initPresenter passes to setModel.
     */
    public void saveAvatar(RequestBody requestBody) {
        model.uploadIcon(requestBody, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuccess(BaseDataBean<String> response) {
                view.onIconSaved(response);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new AvatarModel());
    }
}
