/*
 * Uses one row layout for every view type, so subclasses only implement convert.
 */
package com.dradafen.jxzh_employer.base.common.adapter.recyclerview;

import android.content.Context;

import java.util.List;

/**
 * Adapter whose rows all use one layout.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    /**
     * Protected, so a subclass can change it; only rows created after the change use the new
     * layout.
     */
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }
}
