/*
 * Looks up the seven views WaitAppraiseActivity uses, by id and expected type, and writes them
 * into its fields when constructed; unbind sets those fields back to null. The activity's setup
 * code reads these fields, so binding has to happen before initViews4 touches the rating bar,
 * comment box and submit view.
 */
package com.dradafen.jxzh_employer.orders.o_appraise;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.CustomRatingBar;

public class WaitAppraiseActivity_ViewBinding implements Unbinder
{
  private WaitAppraiseActivity target;

  public WaitAppraiseActivity_ViewBinding(WaitAppraiseActivity target, View source)
  {
    this.target = target;

    // findRequiredViewAsType fails with an exception if an id is absent from source or the view
    // has another type, so a layout that drops one of these ids fails here.
    target.waitAppraiseToolbar = Utils.findRequiredViewAsType(source, R.id.wait_appraise_toolbar, "field 'waitAppraiseToolbar'", Toolbar.class);
    target.appraiseEt = Utils.findRequiredViewAsType(source, R.id.appraise_et, "field 'appraiseEt'", EditText.class);
    target.appraiseGradeTv = Utils.findRequiredViewAsType(source, R.id.appraise_grade_tv, "field 'appraiseGradeTv'", TextView.class);
    target.appraiseSubmit = Utils.findRequiredViewAsType(source, R.id.appraise_submit, "field 'appraiseSubmit'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", CustomRatingBar.class);
    target.ownerNameTv = Utils.findRequiredViewAsType(source, R.id.owner_name_tv, "field 'ownerNameTv'", TextView.class);
    target.appraiseCountTv = Utils.findRequiredViewAsType(source, R.id.appraise_count_tv, "field 'appraiseCountTv'", TextView.class);
  }

  @Override
  public void unbind()
  {
    WaitAppraiseActivity target = this.target;
    // unbind works once: the first call clears target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitAppraiseToolbar = null;
    target.appraiseEt = null;
    target.appraiseGradeTv = null;
    target.appraiseSubmit = null;
    target.ratingBar = null;
    target.ownerNameTv = null;
    target.appraiseCountTv = null;
  }
}
