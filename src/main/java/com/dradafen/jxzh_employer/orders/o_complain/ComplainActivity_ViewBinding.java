/*
 * Connects ComplainActivity's annotated fields to views in the source tree by id, and routes
 * clicks on the add-photo button, the name field and the submit button to onClickView through
 * debouncing listeners. The three clickable views are kept so unbind can detach their listeners;
 * unbind then nulls every bound field and this binding's target, and a second call throws.
 */
package com.dradafen.jxzh_employer.orders.o_complain;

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

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  /**
   * These three hold the clickable views so unbind can detach their listeners.
   */
  private View addPhotosView;

  private View nameView;

  private View submitView;

  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails here with the quoted field name in the
    // message.
    target.complainToolbar = Utils.findRequiredViewAsType(source, R.id.complain_toolbar, "field 'complainToolbar'", Toolbar.class);
    target.photosLin = Utils.findRequiredViewAsType(source, R.id.select_photos_lin, "field 'photosLin'", LinearLayout.class);
    // findRequiredView followed by castView is used where a view is both a field and a click
    // target, so the same View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.add_photos, "field 'addPhotosIv' and method 'onClickView'");
    target.addPhotosIv = Utils.castView(view, R.id.add_photos, "field 'addPhotosIv'", ImageView.class);
    addPhotosView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_name_tv, "field 'nameTv' and method 'onClickView'");
    target.nameTv = Utils.castView(view, R.id.person_name_tv, "field 'nameTv'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.ed_complain_content, "field 'contentTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClickView'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.picNum = Utils.findRequiredViewAsType(source, R.id.pic_num_tv, "field 'picNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complainToolbar = null;
    target.photosLin = null;
    target.addPhotosIv = null;
    target.nameTv = null;
    target.contentTv = null;
    target.submit = null;
    target.picNum = null;

    // Detaching the listeners drops their references to the activity.
    addPhotosView.setOnClickListener(null);
    addPhotosView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
