/*
 * Wires MachineFragment's views with ButterKnife: the constructor looks up each required view in
 * source by id, assigns it to the matching target field, and gives four clickable views debouncing
 * listeners that all forward to onClickView. unbind reverses this by nulling the fields and
 * detaching the listeners, then lets the base binding clear its own part.
 */
package com.dradafen.jxzh_employer.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.AddMinusView;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class MachineFragment_ViewBinding extends BaseMachineFragment_ViewBinding {
  /**
   * Held only so unbind can clear the fragment's fields; null marks the binding as already
   * released.
   */
  private MachineFragment target;

  /**
   * The clicked views are kept separately so unbind can detach their listeners even though the
   * fragment's fields are nulled first.
   */
  private View viewMainMachineTypeRl;

  private View viewMainMachineAddSubscribeRtv;

  private View viewMainMachineRootContainer;

  private View viewMainMachineAttrRl;

  public MachineFragment_ViewBinding(final MachineFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view or a wrong type throws at bind time, naming the field in the message, instead
    // of leaving a null field.
    target.mainAddMinusView = Utils.findRequiredViewAsType(source, R.id.main_add_minus_view, "field 'mainAddMinusView'", AddMinusView.class);
    target.machinePlaceView = Utils.findRequiredView(source, R.id.machine_place_view, "field 'machinePlaceView'");
    view = Utils.findRequiredView(source, R.id.main_machine_type_rl, "field 'mainMachineTypeRl' and method 'onClickView'");
    target.mainMachineTypeRl = Utils.castView(view, R.id.main_machine_type_rl, "field 'mainMachineTypeRl'", RelativeLayout.class);
    viewMainMachineTypeRl = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mainMachineSumRl = Utils.findRequiredViewAsType(source, R.id.main_machine_sum_rl, "field 'mainMachineSumRl'", RelativeLayout.class);
    target.mainMachineType = Utils.findRequiredViewAsType(source, R.id.main_machine_type, "field 'mainMachineType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_machine_add_subscribe_rtv, "field 'mainMachineAddSubscribeRtv' and method 'onClickView'");
    target.mainMachineAddSubscribeRtv = Utils.castView(view, R.id.main_machine_add_subscribe_rtv, "field 'mainMachineAddSubscribeRtv'", RTextView.class);
    viewMainMachineAddSubscribeRtv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mainMachineRoot = Utils.findRequiredViewAsType(source, R.id.main_machine_root, "field 'mainMachineRoot'", TextView.class);
    target.machineBlurRoot = Utils.findRequiredViewAsType(source, R.id.machine_blur_root, "field 'machineBlurRoot'", RelativeLayout.class);
    target.mainMachineAttr = Utils.findRequiredViewAsType(source, R.id.main_machine_attr, "field 'mainMachineAttr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_machine_root_container, "field 'mainMachineRootContainer' and method 'onClickView'");
    target.mainMachineRootContainer = Utils.castView(view, R.id.main_machine_root_container, "field 'mainMachineRootContainer'", ViewGroup.class);
    viewMainMachineRootContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rootTagTv = Utils.findRequiredViewAsType(source, R.id.root_tag_tv, "field 'rootTagTv'", TextView.class);
    target.typeTagTv = Utils.findRequiredViewAsType(source, R.id.type_tag_tv, "field 'typeTagTv'", TextView.class);
    target.attrTagTv = Utils.findRequiredViewAsType(source, R.id.attr_tag_tv, "field 'attrTagTv'", TextView.class);
    target.countTagTv = Utils.findRequiredViewAsType(source, R.id.count_tag_tv, "field 'countTagTv'", TextView.class);
    // The attribute row has no field in the fragment; it is bound only for its click, so the view
    // is kept here alone.
    view = Utils.findRequiredView(source, R.id.main_machine_attr_rl, "method 'onClickView'");
    viewMainMachineAttrRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MachineFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainAddMinusView = null;
    target.machinePlaceView = null;
    target.mainMachineTypeRl = null;
    target.mainMachineSumRl = null;
    target.mainMachineType = null;
    target.mainMachineAddSubscribeRtv = null;
    target.mainMachineRoot = null;
    target.machineBlurRoot = null;
    target.mainMachineAttr = null;
    target.mainMachineRootContainer = null;
    target.rootTagTv = null;
    target.typeTagTv = null;
    target.attrTagTv = null;
    target.countTagTv = null;

    // Listeners are removed so the views no longer hold references back to the fragment after
    // unbinding.
    viewMainMachineTypeRl.setOnClickListener(null);
    viewMainMachineTypeRl = null;
    viewMainMachineAddSubscribeRtv.setOnClickListener(null);
    viewMainMachineAddSubscribeRtv = null;
    viewMainMachineRootContainer.setOnClickListener(null);
    viewMainMachineRootContainer = null;
    viewMainMachineAttrRl.setOnClickListener(null);
    viewMainMachineAttrRl = null;

    // The base binding is released last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
