/*
 * Connects SubscribingMapActivity to its inflated layout. The constructor looks up each view by
 * id, stores it in the matching activity field, and attaches click listeners to the three views
 * that feed onClickView. unbind reverses this by nulling those fields and detaching the listeners.
 * unbind may run only once per binding; a second call finds target null and throws.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribing;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.DragViewGroup;
import com.dradafen.jxzh_employer.base.widget.PointWaitBar;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.base.widget.scrolllayout.ScrollLayout;
import com.dradafen.jxzh_employer.base.widget.scrolllayout.content.ContentListView;

public class SubscribingMapActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks a binding that has already
   * been released.
   */
  private SubscribingMapActivity target;

  /**
   * These three views are kept here, apart from the target's fields, so unbind can still detach
   * their listeners after those fields are cleared.
   */
  private View moreTextClickView;
  private View imClickView;
  private View moreIconClickView;

  public SubscribingMapActivity_ViewBinding(final SubscribingMapActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The description string names the field in the error, so a layout change surfaces at
    // bind time.
    target.mvSubscribingMap = Utils.findRequiredViewAsType(source, R.id.mv_subscribing_map, "field 'mvSubscribingMap'", MapView.class);
    target.tvStartPointOrderDetailMap = Utils.findRequiredViewAsType(source, R.id.tv_start_point_order_detail_map, "field 'tvStartPointOrderDetailMap'", TextView.class);
    target.tvEndPointOrderDetailMap = Utils.findRequiredViewAsType(source, R.id.tv_end_point_order_detail_map, "field 'tvEndPointOrderDetailMap'", TextView.class);
    target.tvDateSubscribingMap = Utils.findRequiredViewAsType(source, R.id.tv_date_subscribing_map, "field 'tvDateSubscribingMap'", TextView.class);
    target.tvJoinSubscribingMap = Utils.findRequiredViewAsType(source, R.id.tv_join_subscribing_map, "field 'tvJoinSubscribingMap'", TextView.class);
    target.tvNightSubscribingMap = Utils.findRequiredViewAsType(source, R.id.tv_night_subscribing_map, "field 'tvNightSubscribingMap'", TextView.class);
    target.tvUseSubscribingMap = Utils.findRequiredViewAsType(source, R.id.tv_use_subscribing_map, "field 'tvUseSubscribingMap'", TextView.class);
    // findRequiredView followed by castView is used here because the raw view is needed for the
    // listener as well as for the typed field.
    view = Utils.findRequiredView(source, R.id.tv_more_subscribing_map, "field 'tvMoreSubscribingMap' and method 'onClickView'");
    target.tvMoreSubscribingMap = Utils.castView(view, R.id.tv_more_subscribing_map, "field 'tvMoreSubscribingMap'", TextView.class);
    moreTextClickView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled. It passes the clicked view to onClickView, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.dragSubscribingMap = Utils.findRequiredViewAsType(source, R.id.drag_subscribing_map, "field 'dragSubscribingMap'", DragViewGroup.class);
    target.tvCancelSubscribingMap = Utils.findRequiredViewAsType(source, R.id.tv_cancel_subscribing_map, "field 'tvCancelSubscribingMap'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_im_subscribing_map, "field 'ivImSubscribingMap' and method 'onClickView'");
    target.ivImSubscribingMap = Utils.castView(view, R.id.iv_im_subscribing_map, "field 'ivImSubscribingMap'", ImageView.class);
    imClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_subscribing_map, "field 'ivMoreSubscribingMap' and method 'onClickView'");
    target.ivMoreSubscribingMap = Utils.castView(view, R.id.iv_more_subscribing_map, "field 'ivMoreSubscribingMap'", ImageView.class);
    moreIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.llMoreSubscribingMap = Utils.findRequiredViewAsType(source, R.id.ll_more_subscribing_map, "field 'llMoreSubscribingMap'", LinearLayout.class);
    target.toolbarSubscribingMap = Utils.findRequiredViewAsType(source, R.id.toolbar_subscribing_map, "field 'toolbarSubscribingMap'", Toolbar.class);
    target.tvFreeDaySubscribingMap = Utils.findRequiredViewAsType(source, R.id.tv_free_day_subscribing_map, "field 'tvFreeDaySubscribingMap'", RTextView.class);
    target.lvListSubscribingMap = Utils.findRequiredViewAsType(source, R.id.lv_list_subscribing_map, "field 'lvListSubscribingMap'", ContentListView.class);
    target.scrollLayoutSubscribingMap = Utils.findRequiredViewAsType(source, R.id.scroll_layout_subscribing_map, "field 'scrollLayoutSubscribingMap'", ScrollLayout.class);
    target.waitbarSubscribingMap = Utils.findRequiredViewAsType(source, R.id.waitbar_subscribing_map, "field 'waitbarSubscribingMap'", PointWaitBar.class);
    target.imgSubscribingMap = Utils.findRequiredViewAsType(source, R.id.img_subscribing_map, "field 'imgSubscribingMap'", ImageView.class);
    target.llEmptySubscribingMap = Utils.findRequiredViewAsType(source, R.id.ll_empty_subscribing_map, "field 'llEmptySubscribingMap'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscribingMapActivity target = this.target;
    // Guards against a second unbind. The target is copied into a local and the field is cleared
    // before the activity's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvSubscribingMap = null;
    target.tvStartPointOrderDetailMap = null;
    target.tvEndPointOrderDetailMap = null;
    target.tvDateSubscribingMap = null;
    target.tvJoinSubscribingMap = null;
    target.tvNightSubscribingMap = null;
    target.tvUseSubscribingMap = null;
    target.tvMoreSubscribingMap = null;
    target.dragSubscribingMap = null;
    target.tvCancelSubscribingMap = null;
    target.ivImSubscribingMap = null;
    target.ivMoreSubscribingMap = null;
    target.llMoreSubscribingMap = null;
    target.toolbarSubscribingMap = null;
    target.tvFreeDaySubscribingMap = null;
    target.lvListSubscribingMap = null;
    target.scrollLayoutSubscribingMap = null;
    target.waitbarSubscribingMap = null;
    target.imgSubscribingMap = null;
    target.llEmptySubscribingMap = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that point back to the activity.
    moreTextClickView.setOnClickListener(null);
    moreTextClickView = null;
    imClickView.setOnClickListener(null);
    imClickView = null;
    moreIconClickView.setOnClickListener(null);
    moreIconClickView = null;
  }
}
