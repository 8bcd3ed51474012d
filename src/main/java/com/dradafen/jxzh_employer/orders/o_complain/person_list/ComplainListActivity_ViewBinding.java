/*
 * Connects ComplainListActivity to its layout. The constructor looks up the toolbar, the list and
 * the empty text by id and stores them in the activity's fields. It also hooks the next button to
 * onViewClicked through a debouncing listener. unbind undoes this by nulling those fields and
 * removing the click listener.
 */
package com.dradafen.jxzh_employer.orders.o_complain.person_list;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ComplainListActivity_ViewBinding implements Unbinder {
  private ComplainListActivity target;

  private View viewTvNext;

  public ComplainListActivity_ViewBinding(final ComplainListActivity target, View source) {
    this.target = target;

    View view;
    target.asToolbar = Utils.findRequiredViewAsType(source, R.id.asToolbar, "field 'asToolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ComplainListActivity target = this.target;
    // A second unbind finds target already null and throws, instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asToolbar = null;
    target.rv = null;
    target.tvEmpty = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
