/*
 * Base for adapters of a grouped list with a pinned header. Subclasses supply the groups and
 * children, create one header view, and rebind it to the group at the top.
 */
package com.dradafen.jxzh_employer.my.m_wallet.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

/**
 * des   : HeaderPinnedExpandableListView 的适配器：分组列表 + 吸顶组头
 */
public abstract class PinnedHeaderAdapter extends BaseExpandableListAdapter {

    /**
     * 创建吸顶的组头布局
     */
    public abstract View createHeaderView(ViewGroup parent);

    /**
     * 把第 groupPosition 组的数据绑定到吸顶组头上
     */
    public abstract void bindHeaderView(int groupPosition, View headerView);

    /**
     * Ids are plain positions, so they change whenever data moves; hasStableIds returns false to
     * match.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
