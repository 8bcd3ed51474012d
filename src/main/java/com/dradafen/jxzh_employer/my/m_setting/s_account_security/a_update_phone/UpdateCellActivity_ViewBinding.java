/*
 * Connects UpdateCellActivity to its layout. The constructor looks up the toolbar, both input
 * fields, the current-number label and the two buttons by id. It sends debounced taps on either
 * button to onViewClicked. unbind nulls every bound field and removes both listeners, and a second
 * call throws IllegalStateException.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_update_phone;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class UpdateCellActivity_ViewBinding implements Unbinder {
  private UpdateCellActivity target;

  /**
   * Kept only so unbind can remove the code button's listener.
   */
  private View viewRegisterCodeGo;

  private View viewRegisterNextGo;

  public UpdateCellActivity_ViewBinding(final UpdateCellActivity target, View source) {
    this.target = target;

    View view;
    target.updateCellToolbar = Utils.findRequiredViewAsType(source, R.id.update_cell_toolbar, "field 'updateCellToolbar'", Toolbar.class);
    target.etPhoneUpdateCell = Utils.findRequiredViewAsType(source, R.id.et_phone_update_cell, "field 'etPhoneUpdateCell'", EditText.class);
    // The button is looked up once as a plain View for the listener, then cast to RTextView for
    // the activity field; castView throws if the view has some other type.
    view = Utils.findRequiredView(source, R.id.register_code_go, "field 'registerCodeGo' and method 'onViewClicked'");
    target.registerCodeGo = Utils.castView(view, R.id.register_code_go, "field 'registerCodeGo'", RTextView.class);
    viewRegisterCodeGo = view;
    // DebouncingOnClickListener drops a second tap that arrives while the first is still being
    // handled, so one press cannot send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCodeUpdateCell = Utils.findRequiredViewAsType(source, R.id.et_code_update_cell, "field 'etCodeUpdateCell'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_next_go, "field 'registerNextGo' and method 'onViewClicked'");
    target.registerNextGo = Utils.castView(view, R.id.register_next_go, "field 'registerNextGo'", RTextView.class);
    viewRegisterNextGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneUpdateCell = Utils.findRequiredViewAsType(source, R.id.tv_phone_update_cell, "field 'tvPhoneUpdateCell'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateCellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateCellToolbar = null;
    target.etPhoneUpdateCell = null;
    target.registerCodeGo = null;
    target.etCodeUpdateCell = null;
    target.registerNextGo = null;
    target.tvPhoneUpdateCell = null;

    // Both listeners are removed so neither button keeps a reference to the activity after unbind.
    viewRegisterCodeGo.setOnClickListener(null);
    viewRegisterCodeGo = null;
    viewRegisterNextGo.setOnClickListener(null);
    viewRegisterNextGo = null;
  }
}
