/*
 * Lists a user's comments like AppraiseAllFragment, but passes 2 instead of 0 when it asks
 * CommentListPresenter to load them. The user id is read from the activity intent in initView3.
 * The presenter answers through showComments, which sets a new CommentAdapter on the RecyclerView.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView.
 */
package com.dradafen.jxzh_employer.message_center.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.fragment.BaseNetFragment;
import com.dradafen.jxzh_employer.personalinfo.adapter.CommentAdapter;
import com.dradafen.jxzh_employer.personalinfo.bean.CommentBean;
import com.dradafen.jxzh_employer.comment.CommentListPresenter;
import com.dradafen.jxzh_employer.userdetail.view.CommentView;

import java.util.List;

/**
 * @ClassName: AppraiseBadFragment
 */

public class AppraiseBadFragment extends BaseNetFragment implements CommentView {


    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.srl_fragment_personal_appraise)
    SmartRefreshLayout srlFragmentPersonalAppraise;
    private String userId;
    private CommentListPresenter presenter;

    @Override
    protected int getLayoutId() {
        // Uses the same layout as the other comment fragments, so the bound ids rv_comment and
        // srl_fragment_personal_appraise must exist in it.
        return R.layout.fragment_personal_appraise_all;
    }

    Unbinder binder;
    private CommentAdapter adapter;

    @Override
    protected void initView3() {
        userId = getActivity().getIntent().getStringExtra("userId");
        // Needs presenter from initData to exist already, and userId must parse as an integer or
        // Integer.valueOf throws.
        presenter.loadComments(Integer.valueOf(userId), 2);
    }

    @Override
    protected void initData() {
        presenter = new CommentListPresenter();
        setHooks(presenter);
    }

    @Override
    public void showComments(BaseDataBean<List<CommentBean>> commentBeanList) {
        if (commentBeanList.getCode() == 200 && commentBeanList.getData() != null) {
            if (commentBeanList.getData().size() > 0) {
                // Each non-empty response builds a fresh adapter rather than updating the old one;
                // empty or non-200 responses keep the current list.
                adapter = new CommentAdapter(getContext(), R.layout.item_personal_comment, commentBeanList.getData());
                rvComment.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }
}
