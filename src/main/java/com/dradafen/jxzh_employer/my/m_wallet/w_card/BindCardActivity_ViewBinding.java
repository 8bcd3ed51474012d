/*
 * Connects BindCardActivity to its layout. The constructor finds each required view by id, checks
 * or casts it to the field's type, and stores it in the activity. The get-code, next and
 * supported-banks views each get a debounced click listener that calls onClickView, which tells
 * them apart by view id. unbind clears the target, every bound field and every listener, and
 * throws if it is called a second time.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  private View getCodeView;

  private View bindNextView;

  private View supportBanksView;

  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails at once, with the quoted field name in the
    // message, instead of leaving a null field to fail later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cardNumberEt = Utils.findRequiredViewAsType(source, R.id.card_number_et, "field 'cardNumberEt'", EditText.class);
    target.cardNumberError = Utils.findRequiredViewAsType(source, R.id.card_number_error, "field 'cardNumberError'", TextView.class);
    target.bindCellEt = Utils.findRequiredViewAsType(source, R.id.bind_cell_et, "field 'bindCellEt'", EditText.class);
    target.bindCellError = Utils.findRequiredViewAsType(source, R.id.bind_cell_error, "field 'bindCellError'", TextView.class);
    target.bindCodeEt = Utils.findRequiredViewAsType(source, R.id.bind_code_et, "field 'bindCodeEt'", EditText.class);
    target.bindCodeError = Utils.findRequiredViewAsType(source, R.id.bind_code_error, "field 'bindCodeError'", TextView.class);
    // The get-code view is both a field and a click source, so it is looked up once and then cast;
    // the description names both uses so a failure report covers either.
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onClickView'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    getCodeView = view;
    // DebouncingOnClickListener ignores further taps until the current click has been handled,
    // which keeps a quick double tap from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.bindMailEt = Utils.findRequiredViewAsType(source, R.id.bind_mail_et, "field 'bindMailEt'", EditText.class);
    target.bindMailError = Utils.findRequiredViewAsType(source, R.id.bind_mail_error, "field 'bindMailError'", TextView.class);
    target.bindInfoEt = Utils.findRequiredViewAsType(source, R.id.bind_info_et, "field 'bindInfoEt'", EditText.class);
    target.bindInfoError = Utils.findRequiredViewAsType(source, R.id.bind_info_error, "field 'bindInfoError'", TextView.class);
    target.memberNameTv = Utils.findRequiredViewAsType(source, R.id.member_name_tv, "field 'memberNameTv'", TextView.class);
    // The next button is bound the same way as get-code: one lookup serves the RTextView field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.bind_next, "field 'bindNext' and method 'onClickView'");
    target.bindNext = Utils.castView(view, R.id.bind_next, "field 'bindNext'", RTextView.class);
    bindNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The supported-banks view has no field in the activity, only this click listener.
    view = Utils.findRequiredView(source, R.id.support_banks, "method 'onClickView'");
    supportBanksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindCardActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cardNumberEt = null;
    target.cardNumberError = null;
    target.bindCellEt = null;
    target.bindCellError = null;
    target.bindCodeEt = null;
    target.bindCodeError = null;
    target.getCodeTv = null;
    target.bindMailEt = null;
    target.bindMailError = null;
    target.bindInfoEt = null;
    target.bindInfoError = null;
    target.memberNameTv = null;
    target.bindNext = null;

    // Each listener is removed and its view reference dropped, so no view keeps pointing at the
    // activity after unbind.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    bindNextView.setOnClickListener(null);
    bindNextView = null;
    supportBanksView.setOnClickListener(null);
    supportBanksView = null;
  }
}
