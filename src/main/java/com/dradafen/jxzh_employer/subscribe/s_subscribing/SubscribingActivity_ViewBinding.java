/*
 * Binds the views of the subscribing screen to fields on a SubscribingActivity and sends clicks on
 * three views to its onViewClicked method. The constructor finds each view by resource id and
 * casts it to the field's type. Clickable views get a debouncing listener, and a private reference
 * to each is kept. unbind clears every activity field, detaches the three listeners and may be
 * called only once.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribing;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.PointWaitBar;

public class SubscribingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled in unbind, and a second call detects that null and
   * throws.
   */
  private SubscribingActivity target;

  /**
   * These three holders exist only so that unbind can remove their listeners. The chat icon's
   * holder is the only reference to that view, because the activity has no field for it.
   */
  private View ivMoreSubscribingView;

  private View tvCancelSubscribingView;

  private View ivImSubscribingView;

  /**
   * Lookups run in order, and the first required id missing from source throws, so the later
   * fields stay unset.
   */
  public SubscribingActivity_ViewBinding(SubscribingActivity target, View source) {
    this.target = target;

    View view;
    target.subscribingImg = Utils.findRequiredViewAsType(source, R.id.subscribing_img, "field 'subscribingImg'", ImageView.class);
    target.subscribingToolbar = Utils.findRequiredViewAsType(source, R.id.subscribing_toolbar, "field 'subscribingToolbar'", Toolbar.class);
    target.pointWaitBar = Utils.findRequiredViewAsType(source, R.id.subscribing_waitbar, "field 'pointWaitBar'", PointWaitBar.class);
    target.ivMarkTopView = Utils.findRequiredViewAsType(source, R.id.iv_mark_top_view, "field 'ivMarkTopView'", ImageView.class);
    target.tvWorkTopView = Utils.findRequiredViewAsType(source, R.id.tv_work_top_view, "field 'tvWorkTopView'", TextView.class);
    target.jxLocationTopView = Utils.findRequiredViewAsType(source, R.id.jx_location_top_view, "field 'jxLocationTopView'", RelativeLayout.class);
    target.orderTopWorkTime = Utils.findRequiredViewAsType(source, R.id.orderTop_workTime, "field 'orderTopWorkTime'", TextView.class);
    target.orderTopIntoTime = Utils.findRequiredViewAsType(source, R.id.orderTop_intoTime, "field 'orderTopIntoTime'", TextView.class);
    target.orderTopIsNightWork = Utils.findRequiredViewAsType(source, R.id.orderTop_isNightWork, "field 'orderTopIsNightWork'", TextView.class);
    target.orderTopUse = Utils.findRequiredViewAsType(source, R.id.orderTop_use, "field 'orderTopUse'", TextView.class);
    target.tvMoreTopView = Utils.findRequiredViewAsType(source, R.id.tv_more_top_view, "field 'tvMoreTopView'", TextView.class);
    target.llEmptySubscribing = Utils.findRequiredViewAsType(source, R.id.ll_empty_subscribing, "field 'llEmptySubscribing'", LinearLayout.class);
    target.lvSubscribing = Utils.findRequiredViewAsType(source, R.id.lv_subscribing, "field 'lvSubscribing'", ListView.class);
    // Looked up once and then cast, so the same instance is stored in the field, kept in the
    // holder and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_more_subscribing, "field 'ivMoreSubscribing' and method 'onViewClicked'");
    target.ivMoreSubscribing = Utils.castView(view, R.id.iv_more_subscribing, "field 'ivMoreSubscribing'", ImageView.class);
    ivMoreSubscribingView = view;
    // The debounced listener drops a tap that comes while an earlier debounced click is still
    // pending, so a fast double tap opens the popup or the chat screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMoreSubscribing = Utils.findRequiredViewAsType(source, R.id.ll_more_subscribing, "field 'llMoreSubscribing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_subscribing, "field 'tvCancelSubscribing' and method 'onViewClicked'");
    target.tvCancelSubscribing = Utils.castView(view, R.id.tv_cancel_subscribing, "field 'tvCancelSubscribing'", TextView.class);
    tvCancelSubscribingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound for its click only, so it is kept only in ivImSubscribingView.
    view = Utils.findRequiredView(source, R.id.iv_im_subscribing, "method 'onViewClicked'");
    ivImSubscribingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared first, so a repeated unbind fails at the guard.
    SubscribingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and later callbacks that use them would
    // fail.
    target.subscribingImg = null;
    target.subscribingToolbar = null;
    target.pointWaitBar = null;
    target.ivMarkTopView = null;
    target.tvWorkTopView = null;
    target.jxLocationTopView = null;
    target.orderTopWorkTime = null;
    target.orderTopIntoTime = null;
    target.orderTopIsNightWork = null;
    target.orderTopUse = null;
    target.tvMoreTopView = null;
    target.llEmptySubscribing = null;
    target.lvSubscribing = null;
    target.ivMoreSubscribing = null;
    target.llMoreSubscribing = null;
    target.tvCancelSubscribing = null;

    // Each of the three listeners is removed through its holder, and the holder is then dropped.
    ivMoreSubscribingView.setOnClickListener(null);
    ivMoreSubscribingView = null;
    tvCancelSubscribingView.setOnClickListener(null);
    tvCancelSubscribingView = null;
    ivImSubscribingView.setOnClickListener(null);
    ivImSubscribingView = null;
  }
}
