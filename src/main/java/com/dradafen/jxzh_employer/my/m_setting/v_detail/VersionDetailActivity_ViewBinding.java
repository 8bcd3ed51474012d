/*
 * Binds VersionDetailActivity's toolbar and content TextView fields to views looked up by id under
 * the source view. unbind sets both fields back to null.
 */
package com.dradafen.jxzh_employer.my.m_setting.v_detail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class VersionDetailActivity_ViewBinding implements Unbinder {
    private VersionDetailActivity target;

    public VersionDetailActivity_ViewBinding(VersionDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // quoted field name is used in that error message.
        target.toolbarVersionDetail = Utils.findRequiredViewAsType(source, R.id.toolbar_version_detail, "field 'toolbarVersionDetail'", Toolbar.class);
        target.tvContentVersionDetail = Utils.findRequiredViewAsType(source, R.id.tv_content_version_detail, "field 'tvContentVersionDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        VersionDetailActivity target = this.target;
        // Each binding can be cleared only once; a second unbind finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarVersionDetail = null;
        target.tvContentVersionDetail = null;
    }
}
