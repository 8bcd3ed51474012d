/*
 * Connects the activity's annotated fields to views in the inflated layout and routes nine clicks
 * into onClickView. The constructor looks up each required view by id, assigns it to the activity
 * field or keeps it locally, and attaches a debouncing listener that forwards the click. unbind
 * reverses this once: it clears the activity's view fields and removes every listener. The bound
 * ids must stay in step with the @OnClick id list on MyActivity.
 */
package com.dradafen.jxzh_employer.my;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.AvatarView;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener; these fields are not
   * read anywhere else.
   */
  private View avatarView;

  private View settingsView;

  private View orderListView;

  private View walletView;

  private View personalSettingView;

  private View otherView;

  private View moreView;

  private View dialView;

  private View messageView;

  /**
   * Each lookup is required, so a layout missing one of these ids fails here while the screen is
   * being bound rather than later on click.
   */
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.myUserNameTv = Utils.findRequiredViewAsType(source, R.id.my_user_name, "field 'myUserNameTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.my_area_txt, "field 'areaTv'", TextView.class);
    target.enterpriseTv = Utils.findRequiredViewAsType(source, R.id.my_enterprise_txt, "field 'enterpriseTv'", TextView.class);
    // The avatar view is both a bound field and a click source, so it is found once, cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.my_avatar_iv, "field 'avatarIv' and method 'onClickView'");
    target.avatarIv = Utils.castView(view, R.id.my_avatar_iv, "field 'avatarIv'", AvatarView.class);
    avatarView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled, so double taps do not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.authIv = Utils.findRequiredViewAsType(source, R.id.my_auth_iv, "field 'authIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_settings, "method 'onClickView'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_list, "method 'onClickView'");
    orderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet, "method 'onClickView'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_personal_setting, "method 'onClickView'");
    personalSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_other, "method 'onClickView'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // my_more gets a listener like the rest, and its click goes to onClickView like all the
    // others.
    view = Utils.findRequiredView(source, R.id.my_more, "method 'onClickView'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dial, "method 'onClickView'");
    dialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message, "method 'onClickView'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyActivity target = this.target;
    // A second call fails here instead of dereferencing the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first drops the hold on the activity even if a later step throws.
    this.target = null;

    target.myToolbar = null;
    target.myUserNameTv = null;
    target.areaTv = null;
    target.enterpriseTv = null;
    target.avatarIv = null;
    target.authIv = null;

    // Removing each listener breaks the link from the views back to the activity through the
    // anonymous classes.
    avatarView.setOnClickListener(null);
    avatarView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    orderListView.setOnClickListener(null);
    orderListView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    personalSettingView.setOnClickListener(null);
    personalSettingView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    dialView.setOnClickListener(null);
    dialView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
