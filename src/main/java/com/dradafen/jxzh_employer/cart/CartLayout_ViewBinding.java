/*
 * Connects CartLayout's two view fields to the children with the given ids and clears them on
 * unbind; CartLayout creates it when attached and unbinds it when detached.
 */
package com.dradafen.jxzh_employer.cart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class CartLayout_ViewBinding implements Unbinder {
  private CartLayout target;

  public CartLayout_ViewBinding(CartLayout target, View source) {
    this.target = target;

    // Throws if either id is missing or belongs to another view type.
    target.cartDetailView = Utils.findRequiredViewAsType(source, R.id.cdv_detail, "field 'cartDetailView'", CartDetailView.class);
    target.cartFloatBar = Utils.findRequiredViewAsType(source, R.id.cfb_bar, "field 'cartFloatBar'", CartFloatBar.class);
  }

  @Override
  public void unbind() {
    CartLayout target = this.target;
    // A second unbind throws, so it must run once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartDetailView = null;
    target.cartFloatBar = null;
  }
}
