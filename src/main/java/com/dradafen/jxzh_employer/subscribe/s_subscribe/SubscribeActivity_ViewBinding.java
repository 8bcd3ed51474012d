/*
 * Connects SubscribeActivity's fields and click handler to its layout through ButterKnife. The
 * constructor finds each view in the source hierarchy and casts it into the matching target field.
 * For each clickable view it also keeps the view in a private field and attaches a debouncing
 * listener that forwards the clicked view to target.onClickView. unbind reverses this: it nulls
 * every target field, detaches every stored listener and drops the stored views. It may run only
 * once per binding, and a second call throws.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.EnhancedTextLayout;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.home.view.MachineSubscribeView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SubscribeActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, and unbind treats a null here as a repeated call.
     */
    private SubscribeActivity target;

    /**
     * Each clickable view is kept here so unbind can remove its listener, including views that are
     * bound only for the click method and never assigned to a target field.
     */
    private View view2131297243;
    private View view2131297664;
    private View view2131297239;
    private View view2131297237;
    private View view2131297244;
    private View view2131297229;
    private View view2131297107;
    private View view2131297668;
    private View view2131296955;
    private View view2131297490;
    private View view2131296947;

    /**
     * source must contain every id listed here. findRequiredView and findRequiredViewAsType throw
     * IllegalStateException, naming the field or method in the quoted description, when a view is
     * missing, and the cast helpers throw when a view has a different type. Binding therefore
     * fails as soon as the activity is bound, not at the view's first use.
     */
    public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
        this.target = target;

        // Reused for every clickable view: the view is first found untyped, so the same reference
        // can be cast into a field and also stored for later listener removal.
        View view;
        target.subscribeToolbar = Utils.findRequiredViewAsType(source, R.id.subscribe_toolbar, "field 'subscribeToolbar'", Toolbar.class);
        target.msDatesTv = Utils.findRequiredViewAsType(source, R.id.ms_dates_tv, "field 'msDatesTv'", TextView.class);
        target.msDatesSumTv = Utils.findRequiredViewAsType(source, R.id.ms_dates_sum_tv, "field 'msDatesSumTv'", TextView.class);
        target.msEnterTime = Utils.findRequiredViewAsType(source, R.id.ms_enter_time, "field 'msEnterTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ms_destinationRl, "field 'msDestinationRl' and method 'onClickView'");
        target.msDestinationRl = Utils.castView(view, R.id.ms_destinationRl, "field 'msDestinationRl'", RelativeLayout.class);
        view2131297243 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click on any
        // debounced view is still being handled in the same frame, so a double tap does not call
        // onClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click in this class reaches the same onClickView with the clicked view as
                // its argument, so the activity must tell the eleven sources apart from that
                // argument.
                target.onClickView(p0);
            }
        });
        target.msMachineLocationTv = Utils.findRequiredViewAsType(source, R.id.ms_machine_location_tv, "field 'msMachineLocationTv'", TextView.class);
        target.ms_isNightWork = Utils.findRequiredViewAsType(source, R.id.ms_is_nightWork, "field 'ms_isNightWork'", SwitchButton.class);
        target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", TextView.class);
        target.machineSubscribeView = Utils.findRequiredViewAsType(source, R.id.machineSubscribeView, "field 'machineSubscribeView'", MachineSubscribeView.class);
        view = Utils.findRequiredView(source, R.id.subscribe_alpha_iv, "field 'subscribeAlphaIv' and method 'onClickView'");
        target.subscribeAlphaIv = Utils.castView(view, R.id.subscribe_alpha_iv, "field 'subscribeAlphaIv'", ImageView.class);
        view2131297664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.subscribeOwnerGo = Utils.findRequiredViewAsType(source, R.id.subscribe_owner_go, "field 'subscribeOwnerGo'", TextView.class);
        target.subscribeTitleTv = Utils.findRequiredViewAsType(source, R.id.subscribe_title_tv, "field 'subscribeTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ms_price_list_tag, "field 'msPriceListTag' and method 'onClickView'");
        target.msPriceListTag = Utils.castView(view, R.id.ms_price_list_tag, "field 'msPriceListTag'", RTextView.class);
        view2131297239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.ownerContentTagLayout = Utils.findRequiredViewAsType(source, R.id.owner_content_tag_layout, "field 'ownerContentTagLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onClickView'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        view2131297237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.projectNameEt = Utils.findRequiredViewAsType(source, R.id.ms_project_name_tv, "field 'projectNameEt'", AppCompatEditText.class);
        target.projectNameEtLayout = Utils.findRequiredViewAsType(source, R.id.ms_project_name_tv_layout, "field 'projectNameEtLayout'", EnhancedTextLayout.class);
        // From here on each id binds only the click method: the view is looked up, its listener is
        // attached and the reference is stored, but no target field receives it.
        view = Utils.findRequiredView(source, R.id.ms_dates, "method 'onClickView'");
        view2131297244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ms_enter_time_rl, "method 'onClickView'");
        view2131297229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.des_tv, "method 'onClickView'");
        view2131297107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subscribe_owner_rl, "method 'onClickView'");
        view2131297668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.note_iv, "method 'onClickView'");
        view2131296955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.note_rl, "method 'onClickView'");
        view2131297490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_iv, "method 'onClickView'");
        view2131296947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    /**
     * Clears state in a fixed order: the target reference first, so the binding counts as cleared
     * even if a later step fails, then the seventeen view fields, then each stored listener.
     */
    @Override
    public void unbind() {
        SubscribeActivity target = this.target;
        // A second call finds target already null and throws, instead of touching listeners on
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its view tree, so the views can
        // be collected even if the activity object outlives its layout.
        target.subscribeToolbar = null;
        target.msDatesTv = null;
        target.msDatesSumTv = null;
        target.msEnterTime = null;
        target.msDestinationRl = null;
        target.msMachineLocationTv = null;
        target.ms_isNightWork = null;
        target.tvNoteContent = null;
        target.machineSubscribeView = null;
        target.subscribeAlphaIv = null;
        target.subscribeOwnerGo = null;
        target.subscribeTitleTv = null;
        target.msPriceListTag = null;
        target.ownerContentTagLayout = null;
        target.tvNext = null;
        target.projectNameEt = null;
        target.projectNameEtLayout = null;

        // Removing each listener breaks the link from the view back to target that the anonymous
        // listener holds, and the stored reference is dropped afterward.
        view2131297243.setOnClickListener(null);
        view2131297243 = null;
        view2131297664.setOnClickListener(null);
        view2131297664 = null;
        view2131297239.setOnClickListener(null);
        view2131297239 = null;
        view2131297237.setOnClickListener(null);
        view2131297237 = null;
        view2131297244.setOnClickListener(null);
        view2131297244 = null;
        view2131297229.setOnClickListener(null);
        view2131297229 = null;
        view2131297107.setOnClickListener(null);
        view2131297107 = null;
        view2131297668.setOnClickListener(null);
        view2131297668 = null;
        view2131296955.setOnClickListener(null);
        view2131296955 = null;
        view2131297490.setOnClickListener(null);
        view2131297490 = null;
        view2131296947.setOnClickListener(null);
        view2131296947 = null;
    }
}
