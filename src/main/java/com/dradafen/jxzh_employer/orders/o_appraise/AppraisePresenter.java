/*
 * Connects the appraisal screen to AppraiseModel. initPresenter installs the model, and
 * loadOwnerInfo and submitAppraise start the matching requests. Each success is passed whole to
 * the view, while errors appear as a toast.
 */
package com.dradafen.jxzh_employer.orders.o_appraise;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class AppraisePresenter extends BasePresenter<AppraiseView, AppraiseModel> implements AppraisePresenterContract
{
    @Override
    protected void initPresenter()
    {
        setModel(new AppraiseModel());
    }

    public void loadOwnerInfo(long orderId)
    {
        // The observer uses the raw BaseDataBean type, so the view receives untyped data and has
        // to cast it to PersonInfo itself.
        model.loadOwnerInfo(orderId, new BaseObserver<BaseDataBean>()
        {
            @Override
            public void onSuccess(BaseDataBean bean)
            {
                view.showOwnerInfo(bean);
            }

            @Override
            public void onError2(String message)
            {
                ToastUtils.show(message);
            }
        });
    }

    public void submitAppraise(RequestBody build)
    {
        model.submitAppraise(build, new BaseObserver<BaseResponseBean>()
        {
            @Override
            public void onSuccess(BaseResponseBean bean)
            {
                // The view, not the presenter, checks the response code before reacting.
                view.onSubmitted(bean);
            }

            @Override
            public void onError2(String message)
            {
                ToastUtils.show(message);
            }
        });
    }
}
