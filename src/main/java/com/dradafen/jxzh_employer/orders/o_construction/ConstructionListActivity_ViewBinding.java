/*
 * Butter Knife binding for ConstructionListActivity. The constructor looks up each bound id in the
 * given root view, checks its type, and stores it in the matching activity field; a missing id or
 * a view of the wrong type fails with a message naming the field. It also attaches debounced click
 * listeners to the three views that route to onViewClicked. It keeps those three views in their
 * own fields so that unbind can detach the listeners. unbind clears every bound field and listener
 * and nulls target, so a second call throws IllegalStateException.
 */
package com.dradafen.jxzh_employer.orders.o_construction;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayout;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class ConstructionListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and used there as the flag that bindings are already cleared.
   */
  private ConstructionListActivity target;

  private View rightTitleView;

  private View selectAllView;

  private View nextView;

  public ConstructionListActivity_ViewBinding(ConstructionListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cons_list_right_title, "field 'consListRightTitle' and method 'onViewClicked'");
    target.consListRightTitle = Utils.castView(view, R.id.cons_list_right_title, "field 'consListRightTitle'", TextView.class);
    rightTitleView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.consListToolbar = Utils.findRequiredViewAsType(source, R.id.cons_list_toolbar, "field 'consListToolbar'", Toolbar.class);
    // Setting an OnClickListener on the checkbox does not replace the OnCheckedChangeListener the
    // activity sets in onCreate; both stay attached.
    view = Utils.findRequiredView(source, R.id.select_all_cb, "field 'selectAllCb' and method 'onViewClicked'");
    target.selectAllCb = Utils.castView(view, R.id.select_all_cb, "field 'selectAllCb'", CheckBox.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectAllLin = Utils.findRequiredViewAsType(source, R.id.select_all_lin, "field 'selectAllLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cons_next_rtv, "field 'consNextRtv' and method 'onViewClicked'");
    target.consNextRtv = Utils.castView(view, R.id.cons_next_rtv, "field 'consNextRtv'", RTextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.consListBottomlayout = Utils.findRequiredViewAsType(source, R.id.cons_list_bottomlayout, "field 'consListBottomlayout'", RelativeLayout.class);
    target.consListLv = Utils.findRequiredViewAsType(source, R.id.cons_list_lv, "field 'consListLv'", ListView.class);
    target.consListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cons_list_refreshLayout, "field 'consListRefreshLayout'", SmartRefreshLayout.class);
    target.mThrowLayout = Utils.findRequiredViewAsType(source, R.id.mThrowLayout, "field 'mThrowLayout'", ThrowLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy so the fields can still be cleared after this.target is set to null.
    ConstructionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consListRightTitle = null;
    target.consListToolbar = null;
    target.selectAllCb = null;
    target.selectAllLin = null;
    target.consNextRtv = null;
    target.consListBottomlayout = null;
    target.consListLv = null;
    target.consListRefreshLayout = null;
    target.mThrowLayout = null;

    // Each listener references the activity through target, so detaching it stops the views from
    // keeping the activity reachable.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
