/*
 * Binds the four views of BatchAppraiseActivity by id and clears them again. The constructor looks
 * up each view in the source view and fails if one is missing or has another type; unbind sets
 * every field back to null.
 */
package com.dradafen.jxzh_employer.orders.o_appraise.batch;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.SDAvatarListLayout;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BatchAppraiseActivity_ViewBinding implements Unbinder {
  private BatchAppraiseActivity target;

  public BatchAppraiseActivity_ViewBinding(BatchAppraiseActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error raised when a view is missing or has the
    // wrong type.
    target.baToolbar = Utils.findRequiredViewAsType(source, R.id.ba_toolbar, "field 'baToolbar'", Toolbar.class);
    target.baAvatarList = Utils.findRequiredViewAsType(source, R.id.ba_avatarList, "field 'baAvatarList'", SDAvatarListLayout.class);
    target.baSubmit = Utils.findRequiredViewAsType(source, R.id.ba_submit, "field 'baSubmit'", RTextView.class);
    target.baFlowLayout = Utils.findRequiredViewAsType(source, R.id.ba_flowLayout, "field 'baFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    BatchAppraiseActivity target = this.target;
    // A second unbind call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baToolbar = null;
    target.baAvatarList = null;
    target.baSubmit = null;
    target.baFlowLayout = null;
  }
}
