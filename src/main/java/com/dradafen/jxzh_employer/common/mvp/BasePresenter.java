/*
 * Base presenter that ties a view, its context, one or more models and a ThrowLayoutBinder
 * together. Each init overload fills context and view, builds and binds the ThrowLayoutBinder, and
 * only then calls initPresenter, so subclasses can rely on those fields there. release frees model
 * and every entry of models through ReleaseHelper.release, then drops the context and view
 * references.
 */
package com.dradafen.jxzh_employer.common.mvp;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayoutBinder;

public abstract class BasePresenter<V, M extends ReleaseHelper> {

    public V view;
    public M model;
    public Context context;
    public M[] models;//多个model
    public ThrowLayoutBinder throwLayout;

    public void init(View view) {
        context = view.getContext();
        // An unchecked cast: the View passed in must itself implement V.
        this.view = (V) view;
        throwLayout = new ThrowLayoutBinder();
        throwLayout.bindLayout(view.getContext());
        initPresenter();
    }
    public void init(View view ,Fragment fragment) {
        // Context comes from the fragment's activity, and the fragment, not the View, becomes V.
        context = fragment.getActivity();
        this.view = (V) fragment;
        throwLayout = new ThrowLayoutBinder();
        throwLayout.bindLayout(view);
        initPresenter();
    }

    public void init(Context context) {
        this.context = context;
        // The Context itself, usually an Activity, must implement V.
        this.view = (V) context;
        throwLayout = new ThrowLayoutBinder();
        throwLayout.bindLayout(context);
        initPresenter();
    }

    /**
     * presenter的初始化工作
     */
    protected abstract void initPresenter();


    public void release() {

        if (model != null) {
            model.release();
        }

        if (models != null && models.length > 0) {
            // Each entry is released without a null check.
            for (M model : models) {
                model.release();
            }
        }

        if (this.context != null) {
            this.context = null;
        }
        if (view != null) {
            view = null;
        }
    }

    public void setModel(M model) {
        this.model = model;
    }
}
