/*
 * Wires the certification screen's fields to their views and routes taps on the license image and
 * the submit button to onClickView. The constructor looks up each required view by id, casts it to
 * the field's type and assigns it to the target. The two clickable views are also kept here, so
 * unbind can remove their listeners after clearing the target's fields.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_company_certification;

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
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

public class CroCertificationActivity_ViewBinding implements Unbinder {
  private CroCertificationActivity target;

  /**
   * Held only so unbind can detach the click listeners set below.
   */
  private View croPicView;
  private View croSubmitView;

  public CroCertificationActivity_ViewBinding(final CroCertificationActivity target, View source) {
    this.target = target;

    View view;
    target.croToolbar = Utils.findRequiredViewAsType(source, R.id.cro_toolbar, "field 'croToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cro_pic, "field 'croPic' and method 'onClickView'");
    target.croPic = Utils.castView(view, R.id.cro_pic, "field 'croPic'", ImageView.class);
    croPicView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onClickView
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.croCompanyEt = Utils.findRequiredViewAsType(source, R.id.cro_company_et, "field 'croCompanyEt'", EditText.class);
    target.croNumberEt = Utils.findRequiredViewAsType(source, R.id.cro_number_et, "field 'croNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cro_submit, "field 'croSubmit' and method 'onClickView'");
    target.croSubmit = Utils.castView(view, R.id.cro_submit, "field 'croSubmit'", RTextView.class);
    croSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvReasonCompanyAuth = Utils.findRequiredViewAsType(source, R.id.tv_reason_company_auth, "field 'tvReasonCompanyAuth'", TextView.class);
    target.llNoteCompanyAuth = Utils.findRequiredViewAsType(source, R.id.ll_note_company_auth, "field 'llNoteCompanyAuth'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CroCertificationActivity target = this.target;
    // Calling unbind a second time fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.croToolbar = null;
    target.croPic = null;
    target.croCompanyEt = null;
    target.croNumberEt = null;
    target.croSubmit = null;
    target.tvReasonCompanyAuth = null;
    target.llNoteCompanyAuth = null;

    // Removing the listeners drops the anonymous click handlers, each of which holds a reference
    // to the activity.
    croPicView.setOnClickListener(null);
    croPicView = null;
    croSubmitView.setOnClickListener(null);
    croSubmitView = null;
  }
}
