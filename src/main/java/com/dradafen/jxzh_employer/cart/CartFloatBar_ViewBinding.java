/*
 * Connects CartFloatBar's @BindView fields and @OnClick method to views found in a source view,
 * and unbind() undoes that wiring. Each clickable view gets a DebouncingOnClickListener that
 * forwards to onClickView, and a reference to that view is kept so unbind can remove the listener.
 */
package com.dradafen.jxzh_employer.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CartFloatBar_ViewBinding implements Unbinder {
  private CartFloatBar target;

  private View iconView;
  private View nextView;
  private View bgView;
  private View tagView;

  public CartFloatBar_ViewBinding(CartFloatBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, if the id is missing. castView checks that
    // the view is of the expected type.
    view = Utils.findRequiredView(source, R.id.icon_iv, "field 'iconIv' and method 'onClickView'");
    target.iconIv = Utils.castView(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onClickView'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // countTv has no click handler, so no reference to it is kept for unbind.
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bg_iv, "field 'bgIv' and method 'onClickView'");
    target.bgIv = Utils.castView(view, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goon_add_machine_tv, "field 'tagTv' and method 'onClickView'");
    target.tagTv = Utils.castView(view, R.id.goon_add_machine_tv, "field 'tagTv'", TextView.class);
    tagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CartFloatBar target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so later calls see null and throw.
    this.target = null;

    target.iconIv = null;
    target.nextTv = null;
    target.countTv = null;
    target.bgIv = null;
    target.tagTv = null;

    iconView.setOnClickListener(null);
    iconView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    bgView.setOnClickListener(null);
    bgView = null;
    tagView.setOnClickListener(null);
    tagView = null;
  }
}
