/*
 * Presenter that asks the comment model for one page of comments and passes the reply to the view.
 * initPresenter installs a CommentModelImpl as the model that loadComments calls. On success the
 * whole reply wrapper goes to showComments; on error only a toast appears and the view gets no
 * callback.
 */
package com.dradafen.jxzh_employer.comment;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.personalinfo.bean.CommentBean;
import com.dradafen.jxzh_employer.userdetail.model.CommentModelImpl;
import com.dradafen.jxzh_employer.userdetail.view.CommentPresenter;
import com.dradafen.jxzh_employer.userdetail.view.CommentView;

import java.util.List;

public class CommentListPresenter extends BasePresenter<CommentView, CommentModelImpl> implements CommentPresenter {

    /**
     * Needs the model set by initPresenter; pageNum and pageSize go to the model unchanged.
     */
    public void loadComments(int pageNum, int pageSize) {
        model.fetchComments(pageNum, pageSize, new BaseObserver<BaseDataBean<List<CommentBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<CommentBean>> jsonBeanBeanBaseRespond) {
                view.showComments(jsonBeanBeanBaseRespond);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new CommentModelImpl());
    }


}
