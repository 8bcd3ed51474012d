/*
 * Fills the activity's toolbar field from the inflated view by id and clears it on unbind; a
 * second unbind throws because the stored target is already null.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_bind_account;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ThirdBindActivity_ViewBinding implements Unbinder {
  private ThirdBindActivity target;

  public ThirdBindActivity_ViewBinding(ThirdBindActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails if the id is missing or the view is not a
    // Toolbar, so a layout mismatch shows up here.
    target.thirdBindToolbar = Utils.findRequiredViewAsType(source, R.id.third_bind_toobar, "field 'thirdBindToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ThirdBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thirdBindToolbar = null;
  }
}
