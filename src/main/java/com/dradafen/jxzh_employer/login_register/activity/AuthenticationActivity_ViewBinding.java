/*
 * Connects AuthenticationActivity's fields to views in the inflated layout and routes clicks on
 * the three photo views and the submit button to onClickView. findRequiredView fails with an
 * exception when an id is missing, and the description string names the field or method that
 * needed it. Each clickable view is also kept in a field of this class so unbind can detach its
 * listener after the target's fields are cleared. unbind empties target first, so a second call
 * throws.
 */
package com.dradafen.jxzh_employer.login_register.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how a repeated unbind is detected.
   */
  private AuthenticationActivity target;

  /**
   * Kept separately from the target's field so the listener can still be removed after that field
   * is set to null.
   */
  private View holdCardView;

  private View forwardCardView;

  private View backCardView;

  private View submitView;

  /**
   * source is the root view that all ids are looked up in.
   */
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.registerVerificationToolbar = Utils.findRequiredViewAsType(source, R.id.register_verification_toolbar, "field 'registerVerificationToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.register_certification_hold_card_iv, "field 'registerVerificationHoldCardIv' and method 'onClickView'");
    // The same View instance becomes both the typed ImageView field and the click source; castView
    // checks that it really is an ImageView.
    target.registerVerificationHoldCardIv = Utils.castView(view, R.id.register_certification_hold_card_iv, "field 'registerVerificationHoldCardIv'", ImageView.class);
    holdCardView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_certification_forward_card_iv, "field 'registerVerificationForwardCardIv' and method 'onClickView'");
    target.registerVerificationForwardCardIv = Utils.castView(view, R.id.register_certification_forward_card_iv, "field 'registerVerificationForwardCardIv'", ImageView.class);
    forwardCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_certification_back_card_iv, "field 'registerVerificationBackCardIv' and method 'onClickView'");
    target.registerVerificationBackCardIv = Utils.castView(view, R.id.register_certification_back_card_iv, "field 'registerVerificationBackCardIv'", ImageView.class);
    backCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rcRealNameEt = Utils.findRequiredViewAsType(source, R.id.rc_realname, "field 'rcRealNameEt'", EditText.class);
    target.rcIdCardEt = Utils.findRequiredViewAsType(source, R.id.rc_idcard, "field 'rcIdCardEt'", EditText.class);
    // The submit button has no field; only its click listener is bound, and that view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rc_submit, "method 'onClickView'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerVerificationToolbar = null;
    target.registerVerificationHoldCardIv = null;
    target.registerVerificationForwardCardIv = null;
    target.registerVerificationBackCardIv = null;
    target.rcRealNameEt = null;
    target.rcIdCardEt = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    holdCardView.setOnClickListener(null);
    holdCardView = null;
    forwardCardView.setOnClickListener(null);
    forwardCardView = null;
    backCardView.setOnClickListener(null);
    backCardView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
