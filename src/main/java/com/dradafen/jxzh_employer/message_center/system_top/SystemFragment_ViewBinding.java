/*
 * Looks up the fragment's list view and ThrowLayout in its layout and assigns them to its fields.
 * unbind clears them again. The constructor fails if either ID is missing or has the wrong type.
 * unbind may run only once: a second call throws IllegalStateException.
 */
package com.dradafen.jxzh_employer.message_center.system_top;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayout;

public class SystemFragment_ViewBinding implements Unbinder {
  private SystemFragment target;

  public SystemFragment_ViewBinding(SystemFragment target, View source) {
    this.target = target;

    target.smLv = Utils.findRequiredViewAsType(source, R.id.sm_lv, "field 'smLv'", ListView.class);
    target.mThrowLayout = Utils.findRequiredViewAsType(source, R.id.throw_layout, "field 'mThrowLayout'", ThrowLayout.class);
  }

  @Override
  public void unbind() {
    SystemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.smLv = null;
    target.mThrowLayout = null;
  }
}
