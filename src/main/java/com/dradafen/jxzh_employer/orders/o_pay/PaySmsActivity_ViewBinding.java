/*
 * ButterKnife binding for PaySmsActivity. The constructor fills the toolbar, phone text and
 * resend-button fields from the layout and routes clicks on the button to onClickView; unbind
 * reverses both.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class PaySmsActivity_ViewBinding implements Unbinder {
  private PaySmsActivity target;

  private View getCodeView;

  public PaySmsActivity_ViewBinding(final PaySmsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.smsPhoneTv = Utils.findRequiredViewAsType(source, R.id.sms_phone_tv, "field 'smsPhoneTv'", TextView.class);
    // This is a required lookup, so a layout without get_sms_btn fails here. The view is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.get_sms_btn, "field 'getCodeTv' and method 'onClickView'");
    target.getCodeTv = Utils.castView(view, R.id.get_sms_btn, "field 'getCodeTv'", TextView.class);
    getCodeView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not send two resend requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySmsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.smsPhoneTv = null;
    target.getCodeTv = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
