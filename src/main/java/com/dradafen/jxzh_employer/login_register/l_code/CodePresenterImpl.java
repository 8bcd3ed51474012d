/*
 * Presenter that asks the model to send a verification code and sends the result back to the view.
 */
package com.dradafen.jxzh_employer.login_register.l_code;

import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class CodePresenterImpl extends BasePresenter<CodeView, CodeModelImpl> implements CodePresenterContract {

    /**
     * On success the server reply goes to view.onCodeReceived, even when its code is not 200; on
     * error only a toast with the message is shown.
     */
    public void requestCode(RequestBody body) {
        model.sendCode(body, new BaseObserver<CodeBean>() {
            @Override
            public void onSuccess(CodeBean bean) {
                view.onCodeReceived(bean);
            }

            @Override
            public void onError2(String e) {
                ToastUtils.show(e);
            }
        });
    }

    @Override
    protected void initPresenter() {
        // Installs the model that requestCode uses through the inherited field.
        setModel(new CodeModelImpl());
    }
}
