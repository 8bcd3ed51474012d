/*
 * Binds the views of SelectDestinationActivity to its fields from a source view, and routes clicks
 * on three of them to the activity's onClickView through debouncing listeners. The constructor
 * does all the lookups and listener wiring, and keeps the three clickable views in its own fields
 * so that unbind can detach their listeners later. unbind clears every bound field and those
 * references, and works only once: a second call finds target null and throws.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination.activity;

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
   * Held until unbind; a null value here is how unbind detects that the bindings were already
   * cleared.
   */
  private SelectDestinationActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the two
   * fields below.
   */
  private View viewSearchCityShowName;

  private View viewSearchDestinationInput;

  private View viewSearchCancel;

  public SelectDestinationActivity_ViewBinding(final SelectDestinationActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error ButterKnife raises when the id is
    // missing from the layout or the view has the wrong type.
    target.searchCityInput = Utils.findRequiredViewAsType(source, R.id.search_city_input, "field 'searchCityInput'", EditText.class);
    // Looked up once with findRequiredView and then cast, because the same view serves both as a
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.search_city_show_name, "field 'searchCityShowName' and method 'onClickView'");
    target.searchCityShowName = Utils.castView(view, R.id.search_city_show_name, "field 'searchCityShowName'", TextView.class);
    viewSearchCityShowName = view;
    // The debouncing listener collapses rapid repeat clicks before forwarding to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_destination_input, "field 'searchDestinationInput' and method 'onClickView'");
    target.searchDestinationInput = Utils.castView(view, R.id.search_destination_input, "field 'searchDestinationInput'", EditText.class);
    viewSearchDestinationInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.searchCityResultLin = Utils.findRequiredViewAsType(source, R.id.search_city_result_lin, "field 'searchCityResultLin'", LinearLayout.class);
    target.searchCityIndexBar = Utils.findRequiredViewAsType(source, R.id.search_city_indexBar, "field 'searchCityIndexBar'", IndexBar.class);
    target.searchCityLocation = Utils.findRequiredViewAsType(source, R.id.search_city_location, "field 'searchCityLocation'", TextView.class);
    target.searchCityRv = Utils.findRequiredViewAsType(source, R.id.search_city_rv, "field 'searchCityRv'", RecyclerView.class);
    target.searchCityHint = Utils.findRequiredViewAsType(source, R.id.search_city_tvSideBarHint, "field 'searchCityHint'", TextView.class);
    target.searchDestinationResultLin = Utils.findRequiredViewAsType(source, R.id.search_destination_result_lin, "field 'searchDestinationResultLin'", LinearLayout.class);
    target.searchDestinationLv = Utils.findRequiredViewAsType(source, R.id.search_destination_result_lv, "field 'searchDestinationLv'", ListView.class);
    // The cancel view gets only a click binding and no field, so it is never cast.
    view = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'onClickView'");
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectDestinationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the exception above.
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

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    viewSearchCityShowName.setOnClickListener(null);
    viewSearchCityShowName = null;
    viewSearchDestinationInput.setOnClickListener(null);
    viewSearchDestinationInput = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
  }
}
