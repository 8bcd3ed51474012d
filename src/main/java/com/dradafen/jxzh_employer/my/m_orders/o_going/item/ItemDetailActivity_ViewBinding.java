/*
 * Binds ItemDetailActivity's toolbar, list and title view to the views with the matching ids,
 * failing at bind time if any is missing or has another type, and nulls those fields on unbind.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_going.item;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ItemDetailActivity_ViewBinding implements Unbinder {
  private ItemDetailActivity target;

  public ItemDetailActivity_ViewBinding(ItemDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.driver_toolbar, "field 'toolbar'", Toolbar.class);
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", ListView.class);
    target.tvTitleDriver = Utils.findRequiredViewAsType(source, R.id.tv_title_driver, "field 'tvTitleDriver'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemDetailActivity target = this.target;
    // target doubles as the bound flag: clearing it here makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvDriver = null;
    target.tvTitleDriver = null;
  }
}
