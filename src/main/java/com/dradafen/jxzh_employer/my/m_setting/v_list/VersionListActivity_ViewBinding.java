/*
 * Binds VersionListActivity's toolbar, list view and empty-state TextView fields to views looked
 * up by id under the source view. unbind nulls all three fields.
 */
package com.dradafen.jxzh_employer.my.m_setting.v_list;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.MyListView;

public class VersionListActivity_ViewBinding implements Unbinder {
    private VersionListActivity target;

    public VersionListActivity_ViewBinding(VersionListActivity target, View source) {
        this.target = target;

        target.toolbarVersionList = Utils.findRequiredViewAsType(source, R.id.toolbar_version_list, "field 'toolbarVersionList'", Toolbar.class);
        // The list view is looked up as MyListView, so the layout must declare that type under
        // this id or the lookup fails.
        target.ordersFinishedLv = Utils.findRequiredViewAsType(source, R.id.orders_finished_lv, "field 'ordersFinishedLv'", MyListView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        VersionListActivity target = this.target;
        // Each binding can be cleared only once; calling unbind again finds target null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarVersionList = null;
        target.ordersFinishedLv = null;
        target.tvEmpty = null;
    }
}
