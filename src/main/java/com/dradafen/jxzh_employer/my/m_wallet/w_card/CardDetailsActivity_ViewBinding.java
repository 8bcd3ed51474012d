/*
 * Fills CardDetailsActivity's twelve annotated view fields by id, and sends clicks on the unbind
 * button to onClickView. The constructor fails if a view is missing or has the wrong type. unbind
 * clears the fields and the listener, and it may run only once.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class CardDetailsActivity_ViewBinding implements Unbinder {
  private CardDetailsActivity target;

  /**
   * The unbind button has no field in the activity, so its view is kept here, only to remove its
   * listener later.
   */
  private View viewUnbindTv;

  public CardDetailsActivity_ViewBinding(final CardDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.bankRoot = Utils.findRequiredViewAsType(source, R.id.bank_root, "field 'bankRoot'", LinearLayout.class);
    target.bankLogo = Utils.findRequiredViewAsType(source, R.id.bank_logo, "field 'bankLogo'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankToolbar = Utils.findRequiredViewAsType(source, R.id.bank_toolbar, "field 'bankToolbar'", Toolbar.class);
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'bankNo'", TextView.class);
    target.bankUserName = Utils.findRequiredViewAsType(source, R.id.bank_userName, "field 'bankUserName'", TextView.class);
    target.bankUserPhone = Utils.findRequiredViewAsType(source, R.id.bank_userPhone, "field 'bankUserPhone'", TextView.class);
    target.bankUserEmail = Utils.findRequiredViewAsType(source, R.id.bank_userEmail, "field 'bankUserEmail'", EditText.class);
    target.bankUserRemark = Utils.findRequiredViewAsType(source, R.id.bank_userRemark, "field 'bankUserRemark'", TextView.class);
    target.everyTimeLimit = Utils.findRequiredViewAsType(source, R.id.everyTime_limit, "field 'everyTimeLimit'", TextView.class);
    target.everyDayLimit = Utils.findRequiredViewAsType(source, R.id.everyDay_limit, "field 'everyDayLimit'", TextView.class);
    target.everyMonthLimit = Utils.findRequiredViewAsType(source, R.id.everyMonth_limit, "field 'everyMonthLimit'", TextView.class);
    // Only a view lookup is done here, with no cast, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.unbind_tv, "method 'onClickView'");
    viewUnbindTv = view;
    // DebouncingOnClickListener ignores a repeated tap that arrives with the first one, so one tap
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankRoot = null;
    target.bankLogo = null;
    target.bankName = null;
    target.bankToolbar = null;
    target.bankNo = null;
    target.bankUserName = null;
    target.bankUserPhone = null;
    target.bankUserEmail = null;
    target.bankUserRemark = null;
    target.everyTimeLimit = null;
    target.everyDayLimit = null;
    target.everyMonthLimit = null;

    // Clearing the listener drops the button's reference to the activity.
    viewUnbindTv.setOnClickListener(null);
    viewUnbindTv = null;
  }
}
