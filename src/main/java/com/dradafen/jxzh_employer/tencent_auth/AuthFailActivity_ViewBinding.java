/*
 * Wires AuthFailActivity's views: the constructor looks up the toolbar and the tv_restart view in
 * the given source, failing if either is missing, and routes debounced clicks on the restart view
 * to onClickView.
 */
package com.dradafen.jxzh_employer.tencent_auth;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class AuthFailActivity_ViewBinding implements Unbinder {
  private AuthFailActivity target;

  private View restartView;

  public AuthFailActivity_ViewBinding(final AuthFailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_restart, "method 'onClickView'");
    restartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Can run only once, because a second call finds target null and throws. Clears the toolbar
   * field and detaches the click listener so the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    AuthFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    restartView.setOnClickListener(null);
    restartView = null;
  }
}
