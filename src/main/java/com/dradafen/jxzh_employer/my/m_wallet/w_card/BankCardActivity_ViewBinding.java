/*
 * Connects BankCardActivity to its layout. The constructor looks up the four required views by id
 * and stores them in the activity's fields. It also puts a debounced click listener on the
 * add-card view that forwards to onClickView. unbind reverses all of this and may run only once.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View addCardView;

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view has
    // another type.
    target.bankcardToolbar = Utils.findRequiredViewAsType(source, R.id.bankcard_toolbar, "field 'bankcardToolbar'", Toolbar.class);
    target.cardSrl = Utils.findRequiredViewAsType(source, R.id.card_srl, "field 'cardSrl'", SmartRefreshLayout.class);
    target.cardList = Utils.findRequiredViewAsType(source, R.id.card_list, "field 'cardList'", ListView.class);
    target.cardNodataTv = Utils.findRequiredViewAsType(source, R.id.card_nodata_tv, "field 'cardNodataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_card_view, "method 'onClickView'");
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankcardToolbar = null;
    target.cardSrl = null;
    target.cardList = null;
    target.cardNodataTv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    addCardView.setOnClickListener(null);
    addCardView = null;
  }
}
