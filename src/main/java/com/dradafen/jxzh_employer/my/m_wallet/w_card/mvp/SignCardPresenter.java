/*
 * Drives card binding through two calls, presignCard and signCard. Each sends its request body
 * through SignCardModel and passes the typed reply to the matching SignCardView callback. Error
 * messages from BaseObserver become toasts and never reach the view. Both calls depend on the
 * model that initPresenter sets.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.OnlyBindCard;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.PreSignCard;

import okhttp3.RequestBody;

public class SignCardPresenter extends BasePresenter<SignCardView, SignCardModel> implements SignCardPresenterContract {

    public void signCard(RequestBody requestBody) {

        model.sign(requestBody, new BaseObserver<BaseDataBean<OnlyBindCard>>() {
            @Override
            public void onSuccess(BaseDataBean<OnlyBindCard> onlyBindCardBaseDataBean) {
                view.onBindCardResult(onlyBindCardBaseDataBean);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });

    }

    @Override
    protected void initPresenter() {
        setModel(new SignCardModel());

    }

    /**
     * Needs the model from initPresenter, and its reply arrives asynchronously through
     * onPreSignResult.
     */
    public void presignCard(RequestBody requestBody) {
        model.presignSendCode(requestBody, new BaseObserver<BaseDataBean<PreSignCard>>() {
            @Override
            public void onSuccess(BaseDataBean<PreSignCard> preSignCardBaseDataBean) {
                view.onPreSignResult(preSignCardBaseDataBean);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }


}
