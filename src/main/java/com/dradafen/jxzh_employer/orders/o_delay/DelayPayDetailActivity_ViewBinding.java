/*
 * Connects each view field of a DelayPayDetailActivity to the widget with the matching id inside a
 * root view, and clears those fields again on unbind. The constructor looks up every id through
 * ButterKnife's Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong
 * type, so the layout passed in must hold all thirty-five ids. The target reference is the only
 * state the two methods share. unbind is valid once per binding; after it the target is gone.
 */
package com.dradafen.jxzh_employer.orders.o_delay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RLinearLayout;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.orders.o_one_detail.view.OrderHeadInfoVIew;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class DelayPayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so its value tells whether the fields are still
   * bound.
   */
  private DelayPayDetailActivity target;

  /**
   * source is the root view searched for each id. The activity's fields are written directly from
   * this class, so they cannot be private in DelayPayDetailActivity.
   */
  public DelayPayDetailActivity_ViewBinding(DelayPayDetailActivity target, View source) {
    this.target = target;

    // Each lookup passes a label such as "field 'delayPayToolbar'", which Utils puts in the
    // exception message when the id is absent or the view cannot be cast to the class given.
    target.delayPayToolbar = Utils.findRequiredViewAsType(source, R.id.delay_pay_toolbar, "field 'delayPayToolbar'", Toolbar.class);
    target.delayTitleTv = Utils.findRequiredViewAsType(source, R.id.delay_title_tv, "field 'delayTitleTv'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.delayPayExpend = Utils.findRequiredViewAsType(source, R.id.delay_pay_expend, "field 'delayPayExpend'", TextView.class);
    target.bottomDownTagRl = Utils.findRequiredViewAsType(source, R.id.bottom_down_tag_rl, "field 'bottomDownTagRl'", RelativeLayout.class);
    target.bottomTotalPay = Utils.findRequiredViewAsType(source, R.id.bottom_total_pay, "field 'bottomTotalPay'", TextView.class);
    target.delayPayMonthTv = Utils.findRequiredViewAsType(source, R.id.delay_pay_month_tv, "field 'delayPayMonthTv'", TextView.class);
    target.delayPayAgreeMonthTv = Utils.findRequiredViewAsType(source, R.id.delay_pay_agree_month_tv, "field 'delayPayAgreeMonthTv'", TextView.class);
    target.tvJxCountConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_jx_count_confirm_order, "field 'tvJxCountConfirmOrder'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.tvCarSum = Utils.findRequiredViewAsType(source, R.id.tv_car_sum, "field 'tvCarSum'", TextView.class);
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tvCarCount'", TextView.class);
    // machineSunRoot, workSumRoot, carSumRoot and carCountRoot are bound as RelativeLayout
    // containers, separate from the TextViews bound above, so each row and its text can be handled
    // apart.
    target.machineSunRoot = Utils.findRequiredViewAsType(source, R.id.machine_sun_root, "field 'machineSunRoot'", RelativeLayout.class);
    target.workSumRoot = Utils.findRequiredViewAsType(source, R.id.work_sum_root, "field 'workSumRoot'", RelativeLayout.class);
    target.carSumRoot = Utils.findRequiredViewAsType(source, R.id.car_sum_root, "field 'carSumRoot'", RelativeLayout.class);
    target.carCountRoot = Utils.findRequiredViewAsType(source, R.id.car_count_root, "field 'carCountRoot'", RelativeLayout.class);
    target.rootBottomLin = Utils.findRequiredViewAsType(source, R.id.root_bottom_lin, "field 'rootBottomLin'", LinearLayout.class);
    target.extraFeeTv = Utils.findRequiredViewAsType(source, R.id.extra_fee_tv, "field 'extraFeeTv'", TextView.class);
    target.extraCountRl = Utils.findRequiredViewAsType(source, R.id.extra_count_rl, "field 'extraCountRl'", RelativeLayout.class);
    target.extraCountTv = Utils.findRequiredViewAsType(source, R.id.extra_count_tv, "field 'extraCountTv'", TextView.class);
    target.delayContentAgreeLin = Utils.findRequiredViewAsType(source, R.id.delay_content_agree_lin, "field 'delayContentAgreeLin'", LinearLayout.class);
    // The field agreeName is paired with the id delay_content_agree_tv, not with a matching name.
    // The binding goes by id, so renaming either side must keep this pairing.
    target.agreeName = Utils.findRequiredViewAsType(source, R.id.delay_content_agree_tv, "field 'agreeName'", TextView.class);
    // bottomRoot, refuseRtv and agreeRtv are cast to the app's own RLinearLayout and RTextView.
    // The layout must declare those types or subclasses of them, not a plain LinearLayout or
    // TextView, or the cast fails at bind time.
    target.bottomRoot = Utils.findRequiredViewAsType(source, R.id.bottom_root, "field 'bottomRoot'", RLinearLayout.class);
    target.bottomTitleTv = Utils.findRequiredViewAsType(source, R.id.bottom_title_tv, "field 'bottomTitleTv'", TextView.class);
    target.downStopTimeTv = Utils.findRequiredViewAsType(source, R.id.down_stop_time_tv, "field 'downStopTimeTv'", TextView.class);
    target.delayContentLin = Utils.findRequiredViewAsType(source, R.id.delay_content_lin, "field 'delayContentLin'", LinearLayout.class);
    target.delayContentNameTv = Utils.findRequiredViewAsType(source, R.id.delay_content_name_tv, "field 'delayContentNameTv'", TextView.class);
    target.delayContentStopTime = Utils.findRequiredViewAsType(source, R.id.delay_content_stop_time, "field 'delayContentStopTime'", TextView.class);
    target.bottomButtonLin = Utils.findRequiredViewAsType(source, R.id.bottom_button_lin, "field 'bottomButtonLin'", LinearLayout.class);
    target.refuseRtv = Utils.findRequiredViewAsType(source, R.id.refuse_rtv, "field 'refuseRtv'", RTextView.class);
    target.agreeRtv = Utils.findRequiredViewAsType(source, R.id.agree_rtv, "field 'agreeRtv'", RTextView.class);
    target.agreeTagTv = Utils.findRequiredViewAsType(source, R.id.agree_tag_tv, "field 'agreeTagTv'", TextView.class);
    // The id delay_pay_order_head maps to the field orderHeadInfoVIew, whose spelling matches the
    // class name OrderHeadInfoVIew.
    target.orderHeadInfoVIew = Utils.findRequiredViewAsType(source, R.id.delay_pay_order_head, "field 'orderHeadInfoVIew'", OrderHeadInfoVIew.class);
  }

  /**
   * Reads and clears this.target before nulling the fields, so a second call throws
   * IllegalStateException instead of running again.
   */
  @Override
  public void unbind() {
    DelayPayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views. Activity code that reads
    // these fields after unbind will get null.
    target.delayPayToolbar = null;
    target.delayTitleTv = null;
    target.ivMore = null;
    target.listView = null;
    target.refreshLayout = null;
    target.delayPayExpend = null;
    target.bottomDownTagRl = null;
    target.bottomTotalPay = null;
    target.delayPayMonthTv = null;
    target.delayPayAgreeMonthTv = null;
    target.tvJxCountConfirmOrder = null;
    target.tvWorkTime = null;
    target.tvCarSum = null;
    target.tvCarCount = null;
    target.machineSunRoot = null;
    target.workSumRoot = null;
    target.carSumRoot = null;
    target.carCountRoot = null;
    target.rootBottomLin = null;
    target.extraFeeTv = null;
    target.extraCountRl = null;
    target.extraCountTv = null;
    target.delayContentAgreeLin = null;
    target.agreeName = null;
    target.bottomRoot = null;
    target.bottomTitleTv = null;
    target.downStopTimeTv = null;
    target.delayContentLin = null;
    target.delayContentNameTv = null;
    target.delayContentStopTime = null;
    target.bottomButtonLin = null;
    target.refuseRtv = null;
    target.agreeRtv = null;
    target.agreeTagTv = null;
    target.orderHeadInfoVIew = null;
  }
}
