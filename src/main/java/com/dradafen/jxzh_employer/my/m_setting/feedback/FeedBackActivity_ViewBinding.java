/*
 * Binds FeedBackActivity's view fields by id and routes clicks on the add-photo and submit views
 * to onClickView through debounced listeners. unbind reverses this by clearing the fields and both
 * listeners, and may run only once per binding.
 */
package com.dradafen.jxzh_employer.my.m_setting.feedback;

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

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View addPhotosIvView;

  private View submitView;

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another type.
    target.feedbackTb = Utils.findRequiredViewAsType(source, R.id.feedback_tb, "field 'feedbackTb'", Toolbar.class);
    target.feedbackContentTv = Utils.findRequiredViewAsType(source, R.id.feedback_content_tv, "field 'feedbackContentTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_photos_iv, "field 'addPhotosIv' and method 'onClickView'");
    target.addPhotosIv = Utils.castView(view, R.id.add_photos_iv, "field 'addPhotosIv'", ImageView.class);
    // The raw view is kept so unbind can detach its listener.
    addPhotosIvView = view;
    // Debouncing drops a second click that comes right after the first, so a quick double tap
    // reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.photosLin = Utils.findRequiredViewAsType(source, R.id.photos_lin, "field 'photosLin'", LinearLayout.class);
    target.picNumTv = Utils.findRequiredViewAsType(source, R.id.pic_num_tv, "field 'picNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClickView'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RTextView.class);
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
    FeedBackActivity target = this.target;
    // A second unbind throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackTb = null;
    target.feedbackContentTv = null;
    target.addPhotosIv = null;
    target.photosLin = null;
    target.picNumTv = null;
    target.submit = null;

    // Listeners are removed so the views stop referencing the activity.
    addPhotosIvView.setOnClickListener(null);
    addPhotosIvView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
