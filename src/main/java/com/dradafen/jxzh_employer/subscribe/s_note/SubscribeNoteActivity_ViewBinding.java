/*
 * Binds the toolbar field of SubscribeNoteActivity from the given root view and clears it again on
 * unbind.
 */
package com.dradafen.jxzh_employer.subscribe.s_note;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class SubscribeNoteActivity_ViewBinding implements Unbinder {
  private SubscribeNoteActivity target;

  public SubscribeNoteActivity_ViewBinding(SubscribeNoteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SubscribeNoteActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
