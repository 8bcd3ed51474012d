package com.dradafen.jxzh_employer.orders.record;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class PhotoCheckActivity_ViewBinding implements Unbinder {
    private PhotoCheckActivity target;

    /**
     * Each bound view is looked up in source here, so a missing id or a wrong type fails at bind
     * time rather than later in the activity.
     */
    public PhotoCheckActivity_ViewBinding(PhotoCheckActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        PhotoCheckActivity target = this.target;
        // A second unbind throws. The fields are nulled so the activity holds no views once
        // unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.viewPager = null;
        target.title = null;
    }
}
