/*
 * Wires a SelectDestinationActivity to its layout. The constructor looks up each required view in
 * source by id and stores it in the activity's fields. It also attaches debounced click listeners
 * to the city name label, the destination input and the back view, and all three forward to
 * onClickView. unbind reverses this by nulling the activity fields and detaching those three
 * listeners, and it can succeed only once per binding.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.dradafen.jxzh_employer.R;

public class SelectDestinationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as already released.
   */
  private SelectDestinationActivity target;

  /**
   * This field and the next two hold the views that got click listeners, so unbind can still
   * detach those listeners after the activity's own fields are nulled.
   */
  private View searchCityShowNameView;

  private View searchDestinationInputView;

  private View clickTargetView;

  public SelectDestinationActivity_ViewBinding(final SelectDestinationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.searchCityInput = Utils.findRequiredViewAsType(source, R.id.search_city_input, "field 'searchCityInput'", EditText.class);
    // Lookup and cast are split here because the same view both fills a field and receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.search_city_show_name, "field 'searchCityShowName' and method 'onClickView'");
    target.searchCityShowName = Utils.castView(view, R.id.search_city_show_name, "field 'searchCityShowName'", TextView.class);
    searchCityShowNameView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so rapid taps reach onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_city_input_destination, "field 'searchDestinationInput' and method 'onClickView'");
    target.searchDestinationInput = Utils.castView(view, R.id.search_city_input_destination, "field 'searchDestinationInput'", EditText.class);
    searchDestinationInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.searchCityResultLin = Utils.findRequiredViewAsType(source, R.id.search_city_result_lin, "field 'searchCityResultLin'", LinearLayout.class);
    target.searchCityIndexBar = Utils.findRequiredViewAsType(source, R.id.search_city_index_bar, "field 'searchCityIndexBar'", IndexBar.class);
    target.searchCityLocation = Utils.findRequiredViewAsType(source, R.id.search_city_location, "field 'searchCityLocation'", TextView.class);
    target.searchCityRv = Utils.findRequiredViewAsType(source, R.id.search_city_rv, "field 'searchCityRv'", RecyclerView.class);
    target.searchCityHint = Utils.findRequiredViewAsType(source, R.id.search_city_hint, "field 'searchCityHint'", TextView.class);
    target.searchDestinationResultLin = Utils.findRequiredViewAsType(source, R.id.search_destination_result_lin, "field 'searchDestinationResultLin'", LinearLayout.class);
    target.searchDestinationLv = Utils.findRequiredViewAsType(source, R.id.search_destination_lv, "field 'searchDestinationLv'", ListView.class);
    // The back view is needed only for its click handler, so it is kept here and not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickView'");
    clickTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectDestinationActivity target = this.target;
    // A second unbind call fails here instead of touching already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCityInput = null;
    target.searchCityShowName = null;
    target.searchDestinationInput = null;
    target.searchCityResultLin = null;
    target.searchCityIndexBar = null;
    target.searchCityLocation = null;
    target.searchCityRv = null;
    target.searchCityHint = null;
    target.searchDestinationResultLin = null;
    target.searchDestinationLv = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that capture
    // the activity.
    searchCityShowNameView.setOnClickListener(null);
    searchCityShowNameView = null;
    searchDestinationInputView.setOnClickListener(null);
    searchDestinationInputView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
