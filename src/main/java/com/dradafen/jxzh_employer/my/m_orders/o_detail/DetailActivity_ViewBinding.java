/*
 * Binds DetailActivity's toolbar, header text views, list, night marker and the two ViewStubs from
 * the source view, and nulls those same fields on unbind. The stubs are bound as plain fields
 * here; which one gets inflated is left to the activity.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_detail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBeginDateOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_begin_date_order_detail, "field 'tvBeginDateOrderDetail'", TextView.class);
    target.tvEndDateOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_end_date_order_detail, "field 'tvEndDateOrderDetail'", TextView.class);
    target.tvJoinTimeOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_join_time_order_detail, "field 'tvJoinTimeOrderDetail'", TextView.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
    // Each lookup fails if the id is missing from the layout or its view has a different type.
    target.vsSingleDetail = Utils.findRequiredViewAsType(source, R.id.vs_single_detail, "field 'vsSingleDetail'", ViewStub.class);
    target.vsDoubleDetail = Utils.findRequiredViewAsType(source, R.id.vs_double_detail, "field 'vsDoubleDetail'", ViewStub.class);
    target.tvUseOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_use_order_detail, "field 'tvUseOrderDetail'", TextView.class);
    target.ivNightOrderDetail = Utils.findRequiredViewAsType(source, R.id.iv_night_order_detail, "field 'ivNightOrderDetail'", ImageView.class);
    target.tvNightOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_night_order_detail, "field 'tvNightOrderDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBeginDateOrderDetail = null;
    target.tvEndDateOrderDetail = null;
    target.tvJoinTimeOrderDetail = null;
    target.lvDetail = null;
    target.vsSingleDetail = null;
    target.vsDoubleDetail = null;
    target.tvUseOrderDetail = null;
    target.ivNightOrderDetail = null;
    target.tvNightOrderDetail = null;
  }
}
