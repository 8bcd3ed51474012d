/*
 * Assigns the history screen's toolbar, list and refresh layout from a root view by id, checking
 * each type, and clears them again in unbind. Only the target is kept, so unbind can run once; a
 * second call throws IllegalStateException.
 */
package com.dradafen.jxzh_employer.orders.o_construction.history;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;

public class ConstructionHistoryActivity_ViewBinding implements Unbinder {
  private ConstructionHistoryActivity target;

  public ConstructionHistoryActivity_ViewBinding(ConstructionHistoryActivity target, View source) {
      this.target = target;

      // Fails with the quoted description if the id is missing from the layout.
      target.constructionHistoryToolbar =
          Utils.findRequiredViewAsType(source, R.id.construction_history_toolbar, "field 'constructionHistoryToolbar'", Toolbar.class);
      target.constructionHistoryLv =
          Utils.findRequiredViewAsType(source, R.id.construction_history_lv, "field 'constructionHistoryLv'", ListView.class);
      target.constructionHistoryRefreshLayout =
          Utils.findRequiredViewAsType(source, R.id.construction_history_refresh_layout, "field 'constructionHistoryRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
      ConstructionHistoryActivity target = this.target;
      // target doubles as the already-unbound flag and is set to null on the next line.
      if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
      this.target = null;

      target.constructionHistoryToolbar = null;
      target.constructionHistoryLv = null;
      target.constructionHistoryRefreshLayout = null;
  }
}
