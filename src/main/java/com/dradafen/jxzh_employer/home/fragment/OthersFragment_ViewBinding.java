/*
 * Connects OthersFragment to its layout. The constructor finds each required view in source, casts
 * it to the field's type and assigns it. It also hooks the four clickable rows to onClickView
 * through debouncing listeners, keeping those views in their own fields so unbind can detach them.
 * unbind clears every assigned field and listener, then lets the base binding release its own
 * views; a second call throws.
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

public class OthersFragment_ViewBinding extends BaseMachineFragment_ViewBinding {
    private OthersFragment target;

    private View mainMachineTypeRlView;
    private View addSubscribeView;
    private View rootContainerView;
    private View attrButtonView;

    public OthersFragment_ViewBinding(OthersFragment target, View source) {
        // The base binding is set up first, before this class binds its own fields.
        super(target, source);

        this.target = target;

        View view;
        // Each findRequired call fails with the given field description when the id is absent, so
        // every id bound here must exist in the inflated layout.
        target.mainAddMinusView = Utils.findRequiredViewAsType(source, R.id.main_addminus_view, "field 'mainAddMinusView'",
                AddMinusView.class);
        target.machinePlaceView = Utils.findRequiredView(source, R.id.machine_place_view, "field 'machinePlaceView'");
        view =
                Utils.findRequiredView(source, R.id.main_machine_type_rl, "field 'mainMachineTypeRl' and method 'onClickView'");
        target.mainMachineTypeRl = Utils.castView(view, R.id.main_machine_type_rl, "field 'mainMachineTypeRl'",
                RelativeLayout.class);
        mainMachineTypeRlView = view;
        // DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to
        // onClickView, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mainMachineSumRl = Utils.findRequiredViewAsType(source, R.id.main_machine_sum_rl, "field 'mainMachineSumRl'",
                RelativeLayout.class);
        target.mainMachineType = Utils.findRequiredViewAsType(source, R.id.main_machine_type, "field 'mainMachineType'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.main_machine_add_subscribe_rtv, "field 'mainMachineAddSubscribeRtv' and method 'onClickView'");
        target.mainMachineAddSubscribeRtv = Utils.castView(view, R.id.main_machine_add_subscribe_rtv, "field 'mainMachineAddSubscribeRtv'", RTextView.class);
        addSubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mainMachineRoot = Utils.findRequiredViewAsType(source, R.id.main_machine_root, "field 'mainMachineRoot'",
                TextView.class);
        target.machineBlurRoot = Utils.findRequiredViewAsType(source, R.id.machine_blurRoot, "field 'machineBlurRoot'",
                RelativeLayout.class);
        target.mainMachineAttr = Utils.findRequiredViewAsType(source, R.id.main_machine_attr, "field 'mainMachineAttr'",
                TextView.class);

        view = Utils.findRequiredView(source, R.id.main_machine_root_rl, "field 'mainMachineRootContainer' and method 'onClickView'");
        target.mainMachineRootContainer = Utils.castView(view, R.id.main_machine_root_rl, "field 'mainMachineRootContainer'", ViewGroup.class);
        rootContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.rootTagTv = Utils.findRequiredViewAsType(source, R.id.main_machine_root_tag, "field 'rootTagTv'", TextView.class);
        target.typeTagTv = Utils.findRequiredViewAsType(source, R.id.main_machine_type_tag, "field 'typeTagTv'", TextView.class);
        target.attrTagTv = Utils.findRequiredViewAsType(source, R.id.main_machine_attr_tag, "field 'attrTagTv'", TextView.class);
        target.countTagTv = Utils.findRequiredViewAsType(source, R.id.main_machine_count_tag, "field 'countTagTv'", TextView.class);

        // The attribute row is bound only for clicks; no field receives it.
        view = Utils.findRequiredView(source, R.id.main_machine_attr_rl, "method 'onClickView'");
        attrButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OthersFragment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of touching
        // released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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

        // Listeners are removed because the anonymous listener classes hold the fragment captured
        // in the constructor.
        mainMachineTypeRlView.setOnClickListener(null);
        mainMachineTypeRlView = null;
        addSubscribeView.setOnClickListener(null);
        addSubscribeView = null;

        rootContainerView.setOnClickListener(null);
        rootContainerView = null;
        attrButtonView.setOnClickListener(null);
        attrButtonView = null;

        // The parent's views are released last, after this class's own fields.
        super.unbind();
    }
}
