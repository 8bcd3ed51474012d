/*
 * Connects ThirdBindActivity's toolbar field to its view. The constructor looks the view up in
 * source by id and assigns it, and unbind clears the field again; unbind may run only once per
 * binding.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_bind_account;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ThirdBindActivity_ViewBinding implements Unbinder {
  private ThirdBindActivity target;

  public ThirdBindActivity_ViewBinding(ThirdBindActivity target, View source) {
    this.target = target;

    target.thirdBindToolbar = Utils.findRequiredViewAsType(source, R.id.third_bind_toolbar, "field 'thirdBindToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ThirdBindActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thirdBindToolbar = null;
  }
}
