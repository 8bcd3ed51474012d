/*
 * Looks up the activity's toolbar and list view in the inflated layout and assigns them to its
 * fields. unbind clears them again. The constructor fails if either ID is missing or has the wrong
 * type. unbind may run only once: a second call throws IllegalStateException.
 */
package com.dradafen.jxzh_employer.message_center.system_list;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class SystemListActivity_ViewBinding implements Unbinder {
  private SystemListActivity target;

  public SystemListActivity_ViewBinding(SystemListActivity target, View source) {
    this.target = target;

    target.smToolbar = Utils.findRequiredViewAsType(source, R.id.sm_toolbar, "field 'smToolbar'", Toolbar.class);
    target.smListView = Utils.findRequiredViewAsType(source, R.id.sm_listView, "field 'smListView'", ListView.class);
  }

  @Override
  public void unbind() {
    SystemListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.smToolbar = null;
    target.smListView = null;
  }
}
