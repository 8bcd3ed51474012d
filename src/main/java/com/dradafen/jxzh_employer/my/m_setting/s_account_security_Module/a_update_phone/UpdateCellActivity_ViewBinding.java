/*
 * Wires UpdateCellActivity's six view fields and sends clicks from both the code button and the
 * next button to onViewClicked. unbind nulls the fields, detaches both listeners and refuses a
 * second call.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_update_phone;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;

public class UpdateCellActivity_ViewBinding implements Unbinder {
  private UpdateCellActivity target;

  private View codeGoView;

  private View nextGoView;

  public UpdateCellActivity_ViewBinding(final UpdateCellActivity target, View source) {
    this.target = target;

    View view;
    target.updateCellToolbar = Utils.findRequiredViewAsType(source, R.id.updatecell_toolbar, "field 'updateCellToolbar'", Toolbar.class);
    target.etPhoneUpdateCell = Utils.findRequiredViewAsType(source, R.id.et_phone_update_cell, "field 'etPhoneUpdateCell'", EditText.class);
    // The code button is fetched once as a View for its listener and then cast to RTextView for
    // the field, so a layout element of another type fails at the cast.
    view = Utils.findRequiredView(source, R.id.register_code_go, "field 'registerCodeGo' and method 'onViewClicked'");
    target.registerCodeGo = Utils.castView(view, R.id.register_code_go, "field 'registerCodeGo'", RTextView.class);
    codeGoView = view;
    // Debouncing drops a quick repeat tap, so a fast double press reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCodeUpdateCell = Utils.findRequiredViewAsType(source, R.id.et_code_update_cell, "field 'etCodeUpdateCell'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_next_go, "field 'registerNextGo' and method 'onViewClicked'");
    target.registerNextGo = Utils.castView(view, R.id.register_next_go, "field 'registerNextGo'", RTextView.class);
    // codeGoView and nextGoView are kept only so that unbind can detach their listeners.
    nextGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhoneUpdateCell = Utils.findRequiredViewAsType(source, R.id.tv_phone_update_cell, "field 'tvPhoneUpdateCell'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateCellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    this.target = null;

    target.updateCellToolbar = null;
    target.etPhoneUpdateCell = null;
    target.registerCodeGo = null;
    target.etCodeUpdateCell = null;
    target.registerNextGo = null;
    target.tvPhoneUpdateCell = null;

    codeGoView.setOnClickListener(null);
    codeGoView = null;
    nextGoView.setOnClickListener(null);
    nextGoView = null;
  }
}
