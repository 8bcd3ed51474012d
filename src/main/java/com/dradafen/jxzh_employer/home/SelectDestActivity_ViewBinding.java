/*
 * Binds the view fields of SelectDestActivity with Butterknife: the constructor looks up each id
 * under the source view and assigns it with a type check, and unbind clears those fields again.
 */
package com.dradafen.jxzh_employer.home;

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

    // Each lookup throws an exception naming the field when the id is missing under source or the
    // view has another type, so the layout must hold all five views.
    target.searchCityLocation = Utils.findRequiredViewAsType(source, R.id.search_city_location, "field 'searchCityLocation'", TextView.class);
    target.searchCityRv = Utils.findRequiredViewAsType(source, R.id.search_city_rv, "field 'searchCityRv'", RecyclerView.class);
    target.searchCityIndexBar = Utils.findRequiredViewAsType(source, R.id.search_city_index_bar, "field 'searchCityIndexBar'", IndexBar.class);
    target.searchCityHint = Utils.findRequiredViewAsType(source, R.id.search_city_hint, "field 'searchCityHint'", TextView.class);
    target.selectDestToolbar = Utils.findRequiredViewAsType(source, R.id.select_dest_toolbar, "field 'selectDestToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SelectDestActivity target = this.target;
    // A second unbind throws because target is set to null on the first; clearing the fields drops
    // the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCityLocation = null;
    target.searchCityRv = null;
    target.searchCityIndexBar = null;
    target.searchCityHint = null;
    target.selectDestToolbar = null;
  }
}
