/*
 * Binds the views of the machine subscription screen to fields on a MachineSubscribeActivity and
 * sends clicks on ten of those views to its onClickView method. The constructor runs once, with
 * the inflated root as source. It finds each view by resource id, casts it to the type the field
 * declares and, where a click is wanted, installs a debouncing listener. The private View fields
 * keep the clickable views so that unbind can later clear each target field and detach each
 * listener. unbind may be called only once after construction; a second call throws.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.home.view.MachineSubscribeView;

public class MachineSubscribeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and clicks. It is set to null in unbind, and that null is
   * what marks the bindings as already cleared.
   */
  private MachineSubscribeActivity target;

  /**
   * Each of the ten View fields below holds a clickable view only so that unbind can remove its
   * listener. They are kept separately because four of those views have no matching field on the
   * activity.
   */
  private View msStartFinalLinView;

  private View msStartLocationView;

  private View msFinalLocationView;

  private View msDestinationView;

  private View subscribeAlphaView;

  private View msPriceListTagView;

  /**
   * This and the next three fields hold views bound only for clicks (date range row, entry time
   * row, next button, owner root). The activity gets no field for them.
   */
  private View msStartEndDateView;

  private View msEnterTimeView;

  private View msNextView;

  private View subscribeOwnerRootView;

  /**
   * Runs every lookup in declaration order. The first required view that is missing from source
   * throws, and the remaining bindings are then never made.
   */
  public MachineSubscribeActivity_ViewBinding(MachineSubscribeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is not in the layout or the view is
    // not a Toolbar. The quoted description is used only in that error message.
    target.subscribeToolbar = Utils.findRequiredViewAsType(source, R.id.subscribe_toolbar, "field 'subscribeToolbar'", Toolbar.class);
    target.msDatesTv = Utils.findRequiredViewAsType(source, R.id.ms_dates_tv, "field 'msDatesTv'", TextView.class);
    target.msDatesSumTv = Utils.findRequiredViewAsType(source, R.id.ms_dates_sum_tv, "field 'msDatesSumTv'", TextView.class);
    target.msEnterTime = Utils.findRequiredViewAsType(source, R.id.ms_enter_time, "field 'msEnterTime'", TextView.class);
    // A view that is both a field and a click source is looked up once and then cast, so the same
    // instance goes into the activity field, the private holder and the listener.
    view = Utils.findRequiredView(source, R.id.ms_start_final_lin, "field 'msStartFinalLin' and method 'onClickView'");
    target.msStartFinalLin = Utils.castView(view, R.id.ms_start_final_lin, "field 'msStartFinalLin'", LinearLayout.class);
    msStartFinalLinView = view;
    // With ButterKnife's DebouncingOnClickListener, a click is ignored while an earlier debounced
    // click is still waiting for the main thread to re-enable clicks. This holds across all such
    // listeners, so two fast taps on different views here give only one onClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten click sources call the same onClickView, so the activity tells them apart by the
        // id of the view passed in.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ms_start_location, "field 'msStartLocationTv' and method 'onClickView'");
    target.msStartLocationTv = Utils.castView(view, R.id.ms_start_location, "field 'msStartLocationTv'", TextView.class);
    msStartLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ms_final_location, "field 'msFinalLocationTv' and method 'onClickView'");
    target.msFinalLocationTv = Utils.castView(view, R.id.ms_final_location, "field 'msFinalLocationTv'", TextView.class);
    msFinalLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ms_select_destination, "field 'msDestinationRl' and method 'onClickView'");
    target.msDestinationRl = Utils.castView(view, R.id.ms_select_destination, "field 'msDestinationRl'", RelativeLayout.class);
    msDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These four views are read and written by the activity but take no clicks, so they need no
    // holder field and nothing to detach in unbind.
    target.msMachineLocationTv = Utils.findRequiredViewAsType(source, R.id.ms_machine_location, "field 'msMachineLocationTv'", TextView.class);
    target.ms_isNightWork = Utils.findRequiredViewAsType(source, R.id.ms_isNightWork, "field 'ms_isNightWork'", SwitchButton.class);
    target.msmachineUseEt = Utils.findRequiredViewAsType(source, R.id.ms_machineUse, "field 'msmachineUseEt'", EditText.class);
    target.machinePriceList = Utils.findRequiredViewAsType(source, R.id.machine_price_list, "field 'machinePriceList'", MachineSubscribeView.class);
    view = Utils.findRequiredView(source, R.id.subscribe_alpha_iv, "field 'subscribeAlphaIv' and method 'onClickView'");
    target.subscribeAlphaIv = Utils.castView(view, R.id.subscribe_alpha_iv, "field 'subscribeAlphaIv'", ImageView.class);
    subscribeAlphaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.subscribeOwnerGo = Utils.findRequiredViewAsType(source, R.id.subscribe_owner_go, "field 'subscribeOwnerGo'", TextView.class);
    target.subscribeTitleTv = Utils.findRequiredViewAsType(source, R.id.subscribe_title, "field 'subscribeTitleTv'", TextView.class);
    target.subscribeTag = Utils.findRequiredViewAsType(source, R.id.subscribe_tag, "field 'subscribeTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ms_price_list_tag, "field 'msPriceListTag' and method 'onClickView'");
    target.msPriceListTag = Utils.castView(view, R.id.ms_price_list_tag, "field 'msPriceListTag'", RTextView.class);
    msPriceListTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.subscribeOwnerContent = Utils.findRequiredViewAsType(source, R.id.subscribe_owner_content, "field 'subscribeOwnerContent'", TextView.class);
    // This binding is for a method only: the view is looked up so that it can have a listener, and
    // it is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.ms_start_end_date_rl, "method 'onClickView'");
    msStartEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ms_enter_time_rl, "method 'onClickView'");
    msEnterTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ms_next, "method 'onClickView'");
    msNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe_owner_root_lin, "method 'onClickView'");
    subscribeOwnerRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated call fails at the guard instead of clearing things twice.
    MachineSubscribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from keeping views from a destroyed layout. Any
    // use of these fields after unbind sees null.
    target.subscribeToolbar = null;
    target.msDatesTv = null;
    target.msDatesSumTv = null;
    target.msEnterTime = null;
    target.msStartFinalLin = null;
    target.msStartLocationTv = null;
    target.msFinalLocationTv = null;
    target.msDestinationRl = null;
    target.msMachineLocationTv = null;
    target.ms_isNightWork = null;
    target.msmachineUseEt = null;
    target.machinePriceList = null;
    target.subscribeAlphaIv = null;
    target.subscribeOwnerGo = null;
    target.subscribeTitleTv = null;
    target.subscribeTag = null;
    target.msPriceListTag = null;
    target.subscribeOwnerContent = null;

    // The listeners are detached through the saved holders, which also covers the four click-only
    // views the activity never held. Each holder is then nulled.
    msStartFinalLinView.setOnClickListener(null);
    msStartFinalLinView = null;
    msStartLocationView.setOnClickListener(null);
    msStartLocationView = null;
    msFinalLocationView.setOnClickListener(null);
    msFinalLocationView = null;
    msDestinationView.setOnClickListener(null);
    msDestinationView = null;
    subscribeAlphaView.setOnClickListener(null);
    subscribeAlphaView = null;
    msPriceListTagView.setOnClickListener(null);
    msPriceListTagView = null;
    msStartEndDateView.setOnClickListener(null);
    msStartEndDateView = null;
    msEnterTimeView.setOnClickListener(null);
    msEnterTimeView = null;
    msNextView.setOnClickListener(null);
    msNextView = null;
    subscribeOwnerRootView.setOnClickListener(null);
    subscribeOwnerRootView = null;
  }
}
