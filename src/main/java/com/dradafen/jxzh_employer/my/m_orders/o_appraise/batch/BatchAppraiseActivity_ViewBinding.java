/*
 * Binds BatchAppraiseActivity's toolbar, avatar strip, submit button and tag layout fields to
 * views found in its layout. unbind clears the fields and can run only once.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_appraise.batch;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.base.widget.SDAvatarListLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BatchAppraiseActivity_ViewBinding implements Unbinder {
    private BatchAppraiseActivity target;

    public BatchAppraiseActivity_ViewBinding(BatchAppraiseActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not the declared
        // type, so all four views must be in activity_batch_appraise.
        target.baToolbar = Utils.findRequiredViewAsType(source, R.id.ba_toolbar, "field 'baToolbar'", Toolbar.class);
        target.baAvatarList = Utils.findRequiredViewAsType(source, R.id.ba_avatarlList, "field 'baAvatarList'", SDAvatarListLayout.class);
        target.baSubmit = Utils.findRequiredViewAsType(source, R.id.ba_submit, "field 'baSubmit'", RTextView.class);
        target.baFlowLayout = Utils.findRequiredViewAsType(source, R.id.ba_flowlayout, "field 'baFlowLayout'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
        BatchAppraiseActivity target = this.target;
        // target is set to null on the first unbind, so a repeated call hits this check and throws
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the binding from holding on to the activity's views
        // after unbind.
        target.baToolbar = null;
        target.baAvatarList = null;
        target.baSubmit = null;
        target.baFlowLayout = null;
    }
}
