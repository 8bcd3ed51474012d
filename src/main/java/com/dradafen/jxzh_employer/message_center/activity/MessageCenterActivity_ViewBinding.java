/*
 * Binds MessageCenterActivity's pager, toolbar and tab layout by id and routes clicks on the
 * friends entry to onClickView through a debouncing listener. unbind clears these fields and the
 * listener; a second call throws IllegalStateException.
 */
package com.dradafen.jxzh_employer.message_center.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.jxzh_employer.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  /**
   * Held so unbind can detach the friends-entry listener.
   */
  private View view2131297181;

  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.messageViewPager = Utils.findRequiredViewAsType(source, R.id.message_view_pager, "field 'messageViewPager'", ViewPager.class);
    target.messageToolbar = Utils.findRequiredViewAsType(source, R.id.message_toolbar, "field 'messageToolbar'", Toolbar.class);
    target.messageTabLayout = Utils.findRequiredViewAsType(source, R.id.message_tab_layout, "field 'messageTabLayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.message_linearlayout_friends, "method 'onClickView'");
    view2131297181 = view;
    // Debouncing keeps a quick double tap from opening MessageFriendsActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // Nulling target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageViewPager = null;
    target.messageToolbar = null;
    target.messageTabLayout = null;

    view2131297181.setOnClickListener(null);
    view2131297181 = null;
  }
}
