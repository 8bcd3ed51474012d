/*
 * Inflates the layout named by getLayoutId once, binds ButterKnife fields to it, and hands back
 * that same view each time the fragment's view is recreated. initView3 runs in onActivityCreated,
 * after onCreateView, so the view and its bound fields already exist when it is called.
 */
package com.dradafen.jxzh_employer.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class RootFragment  extends Fragment{
   protected View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating and binding happen only on the first call; later calls return the cached view,
        // so bound fields keep pointing at it.
        if(rootView == null){
            rootView = inflater.inflate(getLayoutId(),container,false);
            ButterKnife.bind(this,rootView);
        }
        // A reused view may still be attached to its previous container, and Android throws when a
        // child that already has a parent is added again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent != null){
            parent.removeView(rootView);
        }

        return rootView;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView3();
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 1.得到view
    protected abstract int getLayoutId();
    // 2.view 点击事件那些 初始化
    protected abstract void initView3();



}
