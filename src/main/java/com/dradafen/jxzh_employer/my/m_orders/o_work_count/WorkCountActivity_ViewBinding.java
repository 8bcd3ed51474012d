/*
 * Connects WorkCountActivity to its layout by looking up each bound view by id and storing it in
 * the matching activity field. It sends taps on the submit view to onViewClicked through a
 * debouncing listener. unbind undoes all of this and can run only once per binding.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_work_count;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;

public class WorkCountActivity_ViewBinding implements Unbinder {
  private WorkCountActivity target;

  private View classShiftSubmitView;

  public WorkCountActivity_ViewBinding(final WorkCountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.classShiftToolbar = Utils.findRequiredViewAsType(source, R.id.class_shift_toolbar, "field 'classShiftToolbar'", Toolbar.class);
    target.classShiftLv = Utils.findRequiredViewAsType(source, R.id.class_shift_lv, "field 'classShiftLv'", ListView.class);
    target.classShiftSubmitLin = Utils.findRequiredViewAsType(source, R.id.class_shift_submit_lin, "field 'classShiftSubmitLin'", LinearLayout.class);
    // One lookup serves both the field and the click handler. The view is kept in
    // classShiftSubmitView so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.class_shift_submit, "field 'classShiftSubmit' and method 'onViewClicked'");
    target.classShiftSubmit = Utils.castView(view, R.id.class_shift_submit, "field 'classShiftSubmit'", RTextView.class);
    classShiftSubmitView = view;
    // The debouncing listener ignores taps that follow another one too quickly, so a double tap
    // cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleWorkCount = Utils.findRequiredViewAsType(source, R.id.tv_title_work_count, "field 'tvTitleWorkCount'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkCountActivity target = this.target;
    // A second unbind call throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classShiftToolbar = null;
    target.classShiftLv = null;
    target.classShiftSubmitLin = null;
    target.classShiftSubmit = null;
    target.tvTitleWorkCount = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    classShiftSubmitView.setOnClickListener(null);
    classShiftSubmitView = null;
  }
}
