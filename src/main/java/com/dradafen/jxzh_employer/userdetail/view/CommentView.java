/*
 * Screen callback that takes the whole BaseDataBean of comments, the same type
 * CommentApi.getComments emits, not the bare list.
 */
package com.dradafen.jxzh_employer.userdetail.view;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.personalinfo.bean.CommentBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

import java.util.List;

public interface CommentView extends BaseView {
    void showComments(BaseDataBean<List<CommentBean>> bean);
}
