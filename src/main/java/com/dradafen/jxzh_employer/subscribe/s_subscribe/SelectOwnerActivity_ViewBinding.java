/*
 * Connects SelectOwnerActivity's annotated fields and its click handler to views found in a source
 * view, and undoes that connection. The constructor looks up each required view by id and casts
 * it, assigning the results to the activity's fields. It then routes clicks on the ok view to
 * onClickView through a debouncing listener. unbind may run only once: it clears the fields and
 * the listener.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.dradafen.jxzh_employer.R;

public class SelectOwnerActivity_ViewBinding implements Unbinder {
  private SelectOwnerActivity target;

  /**
   * Kept only so that unbind can detach the listener set on it.
   */
  private View okView;

  public SelectOwnerActivity_ViewBinding(final SelectOwnerActivity target, View source) {
    this.target = target;

    View view;
    target.mfToolbar = Utils.findRequiredViewAsType(source, R.id.mf_toolbar, "field 'mfToolbar'", Toolbar.class);
    target.mfRv = Utils.findRequiredViewAsType(source, R.id.mf_rv, "field 'mfRv'", RecyclerView.class);
    target.mfIndexBar = Utils.findRequiredViewAsType(source, R.id.mf_indexBar, "field 'mfIndexBar'", IndexBar.class);
    target.mfHint = Utils.findRequiredViewAsType(source, R.id.mf_hint, "field 'mfHint'", TextView.class);
    // A lookup by id that fails here stops binding, so every listed view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClickView'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectOwnerActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfToolbar = null;
    target.mfRv = null;
    target.mfIndexBar = null;
    target.mfHint = null;

    // Removing the listener drops its reference to the activity through the captured target.
    okView.setOnClickListener(null);
    okView = null;
  }
}
