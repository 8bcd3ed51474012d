/*
 * Connects VehicleFragment's fields to views found in its layout and routes five views' clicks to
 * onClickView. The constructor runs the superclass binding first, then looks up each id, checks
 * its type and assigns it. Views that have a click handler are also kept in private fields so
 * unbind can detach their listeners. unbind is a one-time teardown: it nulls the fragment's
 * fields, removes the listeners and clears its own references, then lets the superclass release
 * its part.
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

public class VehicleFragment_ViewBinding extends BaseMachineFragment_ViewBinding {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private VehicleFragment target;

  private View viewVehiclePlace;

  private View viewMainVehicleTypeRl;

  private View viewMainVehicleAddSubscribeRtv;

  private View viewMainMachineRootContainer;

  /**
   * Kept only for removing the listener, since this view has no matching field in the fragment.
   */
  private View viewMainVehicleAttrRl;

  public VehicleFragment_ViewBinding(final VehicleFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has a different type; the quoted text names the field in that message.
    target.vehicleAddMinusView = Utils.findRequiredViewAsType(source, R.id.vehicle_add_minus_view, "field 'vehicleAddMinusView'", AddMinusView.class);
    target.mainVehicleRootTv = Utils.findRequiredViewAsType(source, R.id.main_vehicle_root_tv, "field 'mainVehicleRootTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vehicle_place_view, "field 'vehiclePlaceView' and method 'onClickView'");
    target.vehiclePlaceView = view;
    viewVehiclePlace = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, then
    // calls doClick, which passes the clicked view to onClickView so its switch can branch on the
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_vehicle_type_rl, "field 'mainVehicleTypeRl' and method 'onClickView'");
    // The lookup and the cast are split here so the untyped view can also be stored for unbind.
    target.mainVehicleTypeRl = Utils.castView(view, R.id.main_vehicle_type_rl, "field 'mainVehicleTypeRl'", RelativeLayout.class);
    viewMainVehicleTypeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mainVehicleSumRl = Utils.findRequiredViewAsType(source, R.id.main_vehicle_sum_rl, "field 'mainVehicleSumRl'", RelativeLayout.class);
    target.mainVehicleTypeTv = Utils.findRequiredViewAsType(source, R.id.main_vehicle_type_tv, "field 'mainVehicleTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_vehicle_add_subscribe_rtv, "field 'mainVehicleAddSubscribeRtv' and method 'onClickView'");
    target.mainVehicleAddSubscribeRtv = Utils.castView(view, R.id.main_vehicle_add_subscribe_rtv, "field 'mainVehicleAddSubscribeRtv'", RTextView.class);
    viewMainVehicleAddSubscribeRtv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.vehicleBlurRoot = Utils.findRequiredViewAsType(source, R.id.vehicle_blur_root, "field 'vehicleBlurRoot'", RelativeLayout.class);
    target.mainVehicleAttr = Utils.findRequiredViewAsType(source, R.id.main_vehicle_attr, "field 'mainVehicleAttr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_machine_root_container, "field 'mainMachineRootContainer' and method 'onClickView'");
    target.mainMachineRootContainer = Utils.castView(view, R.id.main_machine_root_container, "field 'mainMachineRootContainer'", ViewGroup.class);
    viewMainMachineRootContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_vehicle_attr_rl, "method 'onClickView'");
    viewMainVehicleAttrRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleAddMinusView = null;
    target.mainVehicleRootTv = null;
    target.vehiclePlaceView = null;
    target.mainVehicleTypeRl = null;
    target.mainVehicleSumRl = null;
    target.mainVehicleTypeTv = null;
    target.mainVehicleAddSubscribeRtv = null;
    target.vehicleBlurRoot = null;
    target.mainVehicleAttr = null;
    target.mainMachineRootContainer = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    viewVehiclePlace.setOnClickListener(null);
    viewVehiclePlace = null;
    viewMainVehicleTypeRl.setOnClickListener(null);
    viewMainVehicleTypeRl = null;
    viewMainVehicleAddSubscribeRtv.setOnClickListener(null);
    viewMainVehicleAddSubscribeRtv = null;
    viewMainMachineRootContainer.setOnClickListener(null);
    viewMainMachineRootContainer = null;
    viewMainVehicleAttrRl.setOnClickListener(null);
    viewMainVehicleAttrRl = null;

    // The superclass binding is released last, after this class's own fields.
    super.unbind();
  }
}
