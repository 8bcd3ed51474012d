/*
 * Connects OneCloseActivity's seven annotated view fields to the inflated layout and clears them
 * again. The constructor looks up each id inside the given root view and casts the view to the
 * field's declared type. A missing view, or one of another type, therefore fails at bind time
 * instead of at first use. unbind sets every bound field back to null, so the activity no longer
 * holds its views, and it can run only once.
 */
package com.dradafen.jxzh_employer.orders.o_close;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.orders.o_one_detail.view.OrderHeadInfoVIew;

public class OneCloseActivity_ViewBinding implements Unbinder {
    private OneCloseActivity target;

    public OneCloseActivity_ViewBinding(OneCloseActivity target, View source) {
        this.target = target;

        // The order of lookups has no effect, because each field is set independently from the
        // same root view.
        target.ordersCancelToolbar = Utils.findRequiredViewAsType(source, R.id.orders_cancel_toolbar, "field 'ordersCancelToolbar'", Toolbar.class);
        target.orderHeadInfoVIew = Utils.findRequiredViewAsType(source, R.id.order_head_info_vIew, "field 'orderHeadInfoVIew'", OrderHeadInfoVIew.class);
        target.reasonContentTv = Utils.findRequiredViewAsType(source, R.id.reason_content_tv, "field 'reasonContentTv'", TextView.class);
        target.reasonNameTv = Utils.findRequiredViewAsType(source, R.id.reason_name_tv, "field 'reasonNameTv'", TextView.class);
        target.reasonTypeTv = Utils.findRequiredViewAsType(source, R.id.reason_type_tv, "field 'reasonTypeTv'", TextView.class);
        target.cancelTimeTv = Utils.findRequiredViewAsType(source, R.id.cancel_time_tv, "field 'cancelTimeTv'", TextView.class);
        target.machineLv = Utils.findRequiredViewAsType(source, R.id.machine_lv, "field 'machineLv'", ListView.class);
    }

    @Override
    public void unbind() {
        OneCloseActivity target = this.target;
        // The binder forgets its target before clearing fields, so a second unbind throws rather
        // than acting on an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ordersCancelToolbar = null;
        target.orderHeadInfoVIew = null;
        target.reasonContentTv = null;
        target.reasonNameTv = null;
        target.reasonTypeTv = null;
        target.cancelTimeTv = null;
        target.machineLv = null;
    }
}
