/*
 * Wires the work-count screen's views and click handlers into a WorkCountActivity, and removes
 * that wiring on unbind. The constructor looks up each required view in the given source view,
 * casts it and stores it in a field of the target. Three of those views also get click listeners,
 * and all three forward to the target's onViewClicked, so that method has to tell the clicks apart
 * by the view it receives. The three clickable views are also kept in fields here so that unbind
 * can detach their listeners. unbind may run only once; a second call throws.
 */
package com.dradafen.jxzh_employer.orders.o_work_count;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.orders.o_one_detail.view.OrderHeadInfoVIew;

public class WorkCountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WorkCountActivity target;

  private View confirmTruckSubmitView;
  private View exPendTvView;
  /**
   * Holds the confirm_truck_refuse view. That view is bound only for its click and has no matching
   * field on the target, so this is the only reference unbind has for clearing its listener.
   */
  private View extraClickView;

  public WorkCountActivity_ViewBinding(final WorkCountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type, and
    // the quoted text names the field in that error.
    target.classShiftToolbar = Utils.findRequiredViewAsType(source, R.id.class_shift_toolbar, "field 'classShiftToolbar'", Toolbar.class);
    target.classShiftLv = Utils.findRequiredViewAsType(source, R.id.class_shift_lv, "field 'classShiftLv'", ListView.class);
    // The view is fetched once, then cast into the field and given a listener, so the field and
    // the listener refer to the same widget.
    view = Utils.findRequiredView(source, R.id.confirm_truck_submit, "field 'confirmTruckSubmit' and method 'onViewClicked'");
    target.confirmTruckSubmit = Utils.castView(view, R.id.confirm_truck_submit, "field 'confirmTruckSubmit'", RTextView.class);
    confirmTruckSubmitView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // on submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleWorkCount = Utils.findRequiredViewAsType(source, R.id.tv_title_work_count, "field 'tvTitleWorkCount'", TextView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.class_shift_submit_lin, "field 'llOperation'", LinearLayout.class);
    target.tvJxCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_jx_count_confirm_order, "field 'tvJxCountConfirmOrder'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_sum_confirm, "field 'tvWorkTime'", TextView.class);
    target.tvCarSum = Utils.findRequiredViewAsType(source, R.id.tv_car_sum, "field 'tvCarSum'", TextView.class);
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tvCarCount'", TextView.class);
    target.machineSunRoot = Utils.findRequiredViewAsType(source, R.id.rl_machine_sum_root, "field 'machineSunRoot'", RelativeLayout.class);
    target.workSumRoot = Utils.findRequiredViewAsType(source, R.id.rl_work_sum_root, "field 'workSumRoot'", RelativeLayout.class);
    target.carSumRoot = Utils.findRequiredViewAsType(source, R.id.rl_car_sum_root, "field 'carSumRoot'", RelativeLayout.class);
    target.carCountRoot = Utils.findRequiredViewAsType(source, R.id.rl_car_count_root, "field 'carCountRoot'", RelativeLayout.class);
    target.totalPayTv = Utils.findRequiredViewAsType(source, R.id.bottom_total_pay, "field 'totalPayTv'", TextView.class);
    // Bound as a plain View with no cast, so the container can be any layout type.
    target.confirmContainer = Utils.findRequiredView(source, R.id.confirm_ll_container, "field 'confirmContainer'");
    target.orderHeadInfoVIew = Utils.findRequiredViewAsType(source, R.id.top_work_count, "field 'orderHeadInfoVIew'", OrderHeadInfoVIew.class);
    view = Utils.findRequiredView(source, R.id.delay_pay_expend, "field 'exPendTv' and method 'onViewClicked'");
    target.exPendTv = Utils.castView(view, R.id.delay_pay_expend, "field 'exPendTv'", TextView.class);
    exPendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomContentLin = Utils.findRequiredViewAsType(source, R.id.root_bottom_content, "field 'bottomContentLin'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreash, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Only a listener is attached here; the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.confirm_truck_refuse, "method 'onViewClicked'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkCountActivity target = this.target;
    // Guards against a second unbind, after which the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call stops at the guard instead of reaching an
    // activity that is already cleared.
    this.target = null;

    // Nulling the view fields lets the activity let go of its references to the layout's views
    // once bindings are cleared.
    target.classShiftToolbar = null;
    target.classShiftLv = null;
    target.confirmTruckSubmit = null;
    target.tvTitleWorkCount = null;
    target.llOperation = null;
    target.tvJxCountConfirmOrder = null;
    target.tvWorkTime = null;
    target.tvCarSum = null;
    target.tvCarCount = null;
    target.machineSunRoot = null;
    target.workSumRoot = null;
    target.carSumRoot = null;
    target.carCountRoot = null;
    target.totalPayTv = null;
    target.confirmContainer = null;
    target.orderHeadInfoVIew = null;
    target.exPendTv = null;
    target.bottomContentLin = null;
    target.refreshLayout = null;

    // The listeners reach the target through their closures, so they are removed before the holder
    // fields are cleared.
    confirmTruckSubmitView.setOnClickListener(null);
    confirmTruckSubmitView = null;
    exPendTvView.setOnClickListener(null);
    exPendTvView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
  }
}
