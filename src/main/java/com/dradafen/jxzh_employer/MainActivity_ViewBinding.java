/*
 * Binds MainActivity's views by id on construction and releases them in unbind. The constructor
 * looks up each required view in the given root and casts it to its field's type. For the four
 * clickable ids it also keeps the view, so unbind can remove the listener. All four clicks go to
 * the single onClickView, which tells them apart by the view it receives. The binding must be
 * built after the layout exists and unbound at most once.
 */
package com.dradafen.jxzh_employer;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.jxzh_employer.base.widget.NoScrollViewPager;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.cart.CartLayout;

/**
 * Binds MainActivity's views and routes the clicks of its @OnClick ids to onClickView.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so a second unbind sees null and throws.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can clear their listeners; the activity's own view fields are cleared
   * separately.
   */
  private View toolbarTitleClick;
  private View toolbarPayDepositClick;
  private View toolbarNotifyClick;
  private View goListClick;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted description, when the id is
    // not in the layout. A layout that drops one of these ids therefore fails here, at binding,
    // instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.toolbar_title_tv, "field 'mainTitle' and method 'onClickView'");
    target.mainTitle = Utils.castView(view, R.id.toolbar_title_tv, "field 'mainTitle'", TextView.class);
    toolbarTitleClick = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'mainToolbar'", Toolbar.class);
    target.mainBlurRoot = Utils.findRequiredViewAsType(source, R.id.main_blur_root, "field 'mainBlurRoot'", RelativeLayout.class);
    target.mainBottomTipsLin = Utils.findRequiredViewAsType(source, R.id.main_bottom_tips_lin, "field 'mainBottomTipsLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_pay_deposit, "field 'mainPayDeposit' and method 'onClickView'");
    target.mainPayDeposit = Utils.castView(view, R.id.toolbar_pay_deposit, "field 'mainPayDeposit'", RTextView.class);
    toolbarPayDepositClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", NoScrollViewPager.class);
    target.mainXTab = Utils.findRequiredViewAsType(source, R.id.main_x_tab, "field 'mainXTab'", XTabLayout.class);
    target.tvNumberOrderMain = Utils.findRequiredViewAsType(source, R.id.tv_number_order_main, "field 'tvNumberOrderMain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_list_main, "field 'llGoListMain' and method 'onClickView'");
    target.llGoListMain = Utils.castView(view, R.id.ll_go_list_main, "field 'llGoListMain'", ViewGroup.class);
    goListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cartLayout, "field 'cartLayout'", CartLayout.class);
    // The notify icon has a click listener but no activity field, so only its click view is kept.
    view = Utils.findRequiredView(source, R.id.toolbar_notify_img_tv, "method 'onClickView'");
    toolbarNotifyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Stops a second unbind before it reaches the click views, which were nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.mainToolbar = null;
    target.mainBlurRoot = null;
    target.mainBottomTipsLin = null;
    target.mainPayDeposit = null;
    target.mainVp = null;
    target.mainXTab = null;
    target.tvNumberOrderMain = null;
    target.llGoListMain = null;
    target.cartLayout = null;

    // Clearing the listeners drops the references that the anonymous listeners hold on the
    // activity.
    toolbarTitleClick.setOnClickListener(null);
    toolbarTitleClick = null;
    toolbarPayDepositClick.setOnClickListener(null);
    toolbarPayDepositClick = null;
    goListClick.setOnClickListener(null);
    goListClick = null;
    toolbarNotifyClick.setOnClickListener(null);
    toolbarNotifyClick = null;
  }
}
