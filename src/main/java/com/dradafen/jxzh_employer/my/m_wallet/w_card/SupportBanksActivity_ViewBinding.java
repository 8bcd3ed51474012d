/*
 * Fills SupportBanksActivity's toolbar and list view fields by id and clears them in unbind. There
 * are no click listeners, so unbind only nulls the fields, and a second call throws.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class SupportBanksActivity_ViewBinding implements Unbinder {
  private SupportBanksActivity target;

  public SupportBanksActivity_ViewBinding(SupportBanksActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.supportLv = Utils.findRequiredViewAsType(source, R.id.support_lv, "field 'supportLv'", ListView.class);
  }

  @Override
  public void unbind() {
    SupportBanksActivity target = this.target;
    // The target is nulled before the fields, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.supportLv = null;
  }
}
