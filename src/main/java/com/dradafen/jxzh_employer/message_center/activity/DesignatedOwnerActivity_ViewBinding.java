/*
 * Binds DesignatedOwnerActivity's annotated fields to views by id and routes clicks on tv_sure_num
 * and bottom to onClickView. A missing required view fails the lookup with the quoted field
 * description. unbind clears the fields and detaches both listeners; a second call throws.
 */
package com.dradafen.jxzh_employer.message_center.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.dradafen.jxzh_employer.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DesignatedOwnerActivity_ViewBinding implements Unbinder {
  private DesignatedOwnerActivity target;

  /**
   * Held so unbind can detach the listener from the confirm view.
   */
  private View view2131298035;

  /**
   * Held so unbind can detach the listener from the add-friend view.
   */
  private View view2131296918;

  public DesignatedOwnerActivity_ViewBinding(final DesignatedOwnerActivity target, View source) {
    this.target = target;

    View view;
    target.mfToolbar = Utils.findRequiredViewAsType(source, R.id.mf_toolbar, "field 'mfToolbar'", Toolbar.class);
    target.mfRv = Utils.findRequiredViewAsType(source, R.id.mf_rv, "field 'mfRv'", RecyclerView.class);
    target.mfIndexBar = Utils.findRequiredViewAsType(source, R.id.mf_indexBar, "field 'mfIndexBar'", IndexBar.class);
    target.mfHint = Utils.findRequiredViewAsType(source, R.id.mf_hint, "field 'mfHint'", TextView.class);
    // One lookup serves both the tvSureNum field and its click binding, which is why the message
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_sure_num, "field 'tvSureNum' and method 'onClickView'");
    target.tvSureNum = Utils.castView(view, R.id.tv_sure_num, "field 'tvSureNum'", TextView.class);
    view2131298035 = view;
    // Debouncing keeps a quick double tap from calling onClickView twice, so the result is set and
    // finish called once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.designtedOwnerTagLayout = Utils.findRequiredViewAsType(source, R.id.designted_owner_tag_layout, "field 'designtedOwnerTagLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom, "method 'onClickView'");
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DesignatedOwnerActivity target = this.target;
    // Nulling target first makes any later unbind call throw here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfToolbar = null;
    target.mfRv = null;
    target.mfIndexBar = null;
    target.mfHint = null;
    target.tvSureNum = null;
    target.designtedOwnerTagLayout = null;

    view2131298035.setOnClickListener(null);
    view2131298035 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
  }
}
