/*
 * Binds views into a SelectDestActivity and releases them. The constructor looks up five views by
 * id under source and stores each one in the matching field of the target; findRequiredViewAsType
 * fails, naming the field in its message, if a view is missing or has the wrong type.
 */
package com.dradafen.jxzh_employer.home.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.dradafen.jxzh_employer.R;

public class SelectDestActivity_ViewBinding implements Unbinder {
    private SelectDestActivity target;

    public SelectDestActivity_ViewBinding(SelectDestActivity target, View source) {
        this.target = target;

        target.searchCityLocation = Utils.findRequiredViewAsType(source, R.id.search_city_location, "field 'searchCityLocation'", TextView.class);
        target.searchCityRv = Utils.findRequiredViewAsType(source, R.id.search_city_rv, "field 'searchCityRv'", RecyclerView.class);
        target.searchCityIndexBar = Utils.findRequiredViewAsType(source, R.id.search_city_indexBar, "field 'searchCityIndexBar'", IndexBar.class);
        target.searchCityHint = Utils.findRequiredViewAsType(source, R.id.search_city_tvSideBarHint, "field 'searchCityHint'", TextView.class);
        target.selectDestToolbar = Utils.findRequiredViewAsType(source, R.id.select_dest_toolbar, "field 'selectDestToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second call throws IllegalStateException
        // instead of running twice. Setting the fields to null also stops the activity from
        // holding the views after unbind.
        SelectDestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchCityLocation = null;
        target.searchCityRv = null;
        target.searchCityIndexBar = null;
        target.searchCityHint = null;
        target.selectDestToolbar = null;
    }
}
