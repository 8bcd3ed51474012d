/*
 * Adds presenter lifecycle handling to the root activity: presenters passed to setComponents get
 * init with this activity right after initViews, and release before teardown. Because onCreate
 * reads the array straight after initViews, setComponents must be called by the end of initViews
 * or no presenter is initialised.
 */
package com.dradafen.jxzh_employer.base.activity;

import android.os.Bundle;

import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public abstract class BaseNetActivity extends RootActivity {
    protected BasePresenter[] components;

    protected void setComponents(BasePresenter... components) {
        this.components = components;
    }

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        if (components != null && components.length > 0) {
            for (BasePresenter component : components) {
                component.init(activity);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Presenters are released before super.onDestroy, so RootActivity unbinds views only after
        // they let go.
        if (components != null && components.length > 0) {
            for (BasePresenter component : components) {
                component.release();
            }
        }
        super.onDestroy();
    }
}
