/*
 * Attaches MachineListActivity's list and toolbar fields to views found in the source view, and
 * clears them again on unbind.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_machine_list;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class MachineListActivity_ViewBinding implements Unbinder {
  private MachineListActivity target;

  public MachineListActivity_ViewBinding(MachineListActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has another type; the quoted name is used in that error
    // message.
    target.mlLV = Utils.findRequiredViewAsType(source, R.id.ml_lv, "field 'mlLV'", ListView.class);
    target.mlToolbar = Utils.findRequiredViewAsType(source, R.id.ml_toolbar, "field 'mlToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MachineListActivity target = this.target;
    // A second call to unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlLV = null;
    target.mlToolbar = null;
  }
}
