/*
 * Runs a set of presenters alongside the fragment lifecycle. A subclass supplies them with
 * setHooks, and initData in onCreate is early enough for that. Each presenter receives the built
 * view and this fragment in onCreateView. Each is released in onDestroy before the base class
 * tears down.
 */
package com.dradafen.jxzh_employer.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public abstract class BaseNetFragment extends RootFragment {
    protected BasePresenter[] hooks;

    protected void setHooks(BasePresenter... presenters) {
        hooks = presenters;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from RootFragment's cache, so when the view is recreated the same view is
        // passed again and init runs again for every presenter.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (hooks != null && hooks.length > 0) {
            for (BasePresenter presenter : hooks) {
                presenter.init(view, this);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        if (hooks!=null&&hooks.length>0){
            for (BasePresenter presenter : hooks){
                presenter.release();
            }
        }
        super.onDestroy();
    }

    protected abstract void initData();
}
