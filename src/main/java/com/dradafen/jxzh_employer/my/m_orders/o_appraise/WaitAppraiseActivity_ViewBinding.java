/*
 * Binds WaitAppraiseActivity's annotated view fields to views found in its layout, and clears them
 * again on unbind.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_appraise;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class WaitAppraiseActivity_ViewBinding implements Unbinder {
    private WaitAppraiseActivity target;

    public WaitAppraiseActivity_ViewBinding(WaitAppraiseActivity target, View source) {
        this.target = target;

        // The lookups throw if a required id is missing or the view has the wrong type, so the
        // layout must contain both views.
        target.waitAppraiseRv = Utils.findRequiredViewAsType(source, R.id.wait_appraise_rv, "field 'waitAppraiseRv'", RecyclerView.class);
        target.waitAppraiseToolbar = Utils.findRequiredViewAsType(source, R.id.wait_appraise_toolbar, "field 'waitAppraiseToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        WaitAppraiseActivity target = this.target;
        // A second unbind call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the view references lets the activity's views be collected.
        target.waitAppraiseRv = null;
        target.waitAppraiseToolbar = null;
    }
}
