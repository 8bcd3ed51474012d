/*
 * Butter Knife binding for MessageFriendsActivity. The constructor fills the four view fields from
 * the layout by id and sends debounced clicks on mf_right_iv to onClickView; unbind clears all of
 * it.
 */
package com.dradafen.jxzh_employer.message_center.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.dradafen.jxzh_employer.R;

public class MessageFriendsActivity_ViewBinding implements Unbinder {
  private MessageFriendsActivity target;

  private View clickView;

  public MessageFriendsActivity_ViewBinding(final MessageFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is missing or the view has
    // another type.
    target.mfToolbar = Utils.findRequiredViewAsType(source, R.id.mf_toolbar, "field 'mfToolbar'", Toolbar.class);
    target.mfRv = Utils.findRequiredViewAsType(source, R.id.mf_rv, "field 'mfRv'", RecyclerView.class);
    target.mfIndexBar = Utils.findRequiredViewAsType(source, R.id.mf_indexBar, "field 'mfIndexBar'", IndexBar.class);
    target.mfHint = Utils.findRequiredViewAsType(source, R.id.mf_hint, "field 'mfHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mf_right_iv, "method 'onClickView'");
    // The clicked view is kept so that unbind can detach its listener.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFriendsActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfToolbar = null;
    target.mfRv = null;
    target.mfIndexBar = null;
    target.mfHint = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
