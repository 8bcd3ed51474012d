/*
 * Looks up the activity's seven view fields by id in the inflated view, casting each one to its
 * declared type. Clicks on the picture and on submit are routed to onClickView through debouncing
 * listeners. Those two views are also held in fields, so unbind can detach their listeners. unbind
 * clears the target first, which makes a second call throw.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_company_certification;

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
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;

public class CroCertificationActivity_ViewBinding implements Unbinder {
  private CroCertificationActivity target;

  /**
   * Held only so unbind can remove the click listeners; the submit view's field serves the same
   * purpose.
   */
  private View picView;
  private View submitView;

  public CroCertificationActivity_ViewBinding(final CroCertificationActivity target, View source) {
    this.target = target;

    View view;
    target.croToolbar = Utils.findRequiredViewAsType(source, R.id.cro_certification_toolbar, "field 'croToolbar'", Toolbar.class);
    // The lookup and the cast are separate steps, so the same view can be stored both as a field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.cro_certification_pic, "field 'croPic' and method 'onClickView'");
    target.croPic = Utils.castView(view, R.id.cro_certification_pic, "field 'croPic'", ImageView.class);
    picView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive in quick succession,
    // which limits double taps on the picture and submit views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.croCompanyEt = Utils.findRequiredViewAsType(source, R.id.cro_certification_company, "field 'croCompanyEt'", EditText.class);
    target.croNumberEt = Utils.findRequiredViewAsType(source, R.id.cro_certification_number, "field 'croNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cro_submit, "field 'croSubmit' and method 'onClickView'");
    target.croSubmit = Utils.castView(view, R.id.cro_submit, "field 'croSubmit'", RTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReasonCompanyAuth = Utils.findRequiredViewAsType(source, R.id.tv_reason_company_auth, "field 'tvReasonCompanyAuth'", TextView.class);
    target.llNoteCompanyAuth = Utils.findRequiredViewAsType(source, R.id.ll_note_company_auth, "field 'llNoteCompanyAuth'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CroCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field resets makes a repeated unbind fail with the exception
    // above instead of running twice.
    this.target = null;

    target.croToolbar = null;
    target.croPic = null;
    target.croCompanyEt = null;
    target.croNumberEt = null;
    target.croSubmit = null;
    target.tvReasonCompanyAuth = null;
    target.llNoteCompanyAuth = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    picView.setOnClickListener(null);
    picView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
