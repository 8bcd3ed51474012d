/*
 * Connects ConstructionConfirmActivity's annotated fields to views inside a given root, and routes
 * taps on the submit view to onViewClicked. The constructor looks up each id, casts the view to
 * the field's type and assigns it on the target. unbind reverses this once, clearing the fields
 * and the click listener. The submit view is also kept in sureView because unbind still needs it
 * after the target's fields are nulled.
 */
package com.dradafen.jxzh_employer.orders.o_construction.confirm;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ConstructionConfirmActivity_ViewBinding implements Unbinder {
  private ConstructionConfirmActivity target;

  private View sureView;

  public ConstructionConfirmActivity_ViewBinding(
      final ConstructionConfirmActivity target, View source) {
      this.target = target;

      View view;
      // Each lookup fails with the quoted field description if the layout lacks the id or the view
      // has another type.
      target.constructionConfirmToolbar =
          Utils.findRequiredViewAsType(source, R.id.construction_confirm_toolbar, "field 'constructionConfirmToolbar'", Toolbar.class);
      target.tvCountConstructionConfirm =
          Utils.findRequiredViewAsType(source, R.id.tv_count_construction_confirm, "field 'tvCountConstructionConfirm'", TextView.class);
      target.tvNameConstructionConfirm =
          Utils.findRequiredViewAsType(source, R.id.tv_name_construction_confirm, "field 'tvNameConstructionConfirm'", TextView.class);
      target.tvCompanyConstructionConfirm =
          Utils.findRequiredViewAsType(source, R.id.tv_company_construction_confirm, "field 'tvCompanyConstructionConfirm'", TextView.class);
      target.etEmailConstructionConfirm =
          Utils.findRequiredViewAsType(source, R.id.et_email_construction_confirm, "field 'etEmailConstructionConfirm'", EditText.class);
      view =
          Utils.findRequiredView(source, R.id.tv_sure_construction_confirm, "field 'tvSureConstructionConfirm' and method 'onViewClicked'");
      target.tvSureConstructionConfirm = Utils.castView(view, R.id.tv_sure_construction_confirm, "field 'tvSureConstructionConfirm'", TextView.class);
      sureView = view;
      // A debouncing listener, so rapid repeat taps call onViewClicked once rather than once per
      // tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked();
      }
      });
      target.llCompany =
          Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
  }

  @Override
  public void unbind() {
      ConstructionConfirmActivity target = this.target;
      // A second unbind call fails here, since the first one set target to null.
      if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
      this.target = null;

      target.constructionConfirmToolbar = null;
      target.tvCountConstructionConfirm = null;
      target.tvNameConstructionConfirm = null;
      target.tvCompanyConstructionConfirm = null;
      target.etEmailConstructionConfirm = null;
      target.tvSureConstructionConfirm = null;
      target.llCompany = null;

      // Clearing the listener releases the anonymous class, which holds the activity through the
      // captured target.
      sureView.setOnClickListener(null);
      sureView = null;
  }
}
