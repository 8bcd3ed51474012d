/*
 * Wires the toolbar and list view from the inflated layout into ConstructionPersonActivity's
 * fields, and clears them again on unbind.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_person_join;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ConstructionPersonActivity_ViewBinding implements Unbinder {
  private ConstructionPersonActivity target;

  public ConstructionPersonActivity_ViewBinding(ConstructionPersonActivity target, View source) {
    this.target = target;

    target.cpToolbar = Utils.findRequiredViewAsType(source, R.id.cp_toolbar, "field 'cpToolbar'", Toolbar.class);
    target.cpLv = Utils.findRequiredViewAsType(source, R.id.cp_lv, "field 'cpLv'", ListView.class);
  }

  /**
   * Can run only once. The first call clears target, so a second call throws instead of nulling
   * fields on a screen that is already unbound.
   */
  @Override
  public void unbind() {
    ConstructionPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpToolbar = null;
    target.cpLv = null;
  }
}
