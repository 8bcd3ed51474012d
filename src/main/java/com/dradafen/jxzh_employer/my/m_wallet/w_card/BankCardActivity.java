/*
 * Shows the user's bank cards in a list, reloads them from the server each time the screen
 * resumes, and lets the user open a card's details, add a card or edit a card's remark. onResume
 * asks the card-list presenter for data. onCardList then refills the cards list in place and
 * either refreshes the adapter or shows the empty-state text instead. Tapping a row's remark area
 * opens EditRemarkDialog; confirming sends cardId and remark through the remark presenter, and a
 * 200 reply in onUpdateEmail loads the list again so the new remark appears. bankCardPresenter is
 * assigned only in initViews, so that hook must have run before the first onResume.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RLinearLayout;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.BankCard;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.CardList;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.CardListPresenter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.CardListView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.UpdateRemarkPresenter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.UpdateRemarkView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.view.EditRemarkDialog;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends BaseNetActivity implements CardListView, UpdateRemarkView {

    @BindView(R.id.bankcard_toolbar)
    Toolbar bankcardToolbar;
    @BindView(R.id.card_srl)
    SmartRefreshLayout cardSrl;
    @BindView(R.id.card_list)
    ListView cardList;
    @BindView(R.id.card_nodata_tv)
    TextView cardNodataTv;
    private CardListPresenter bankCardPresenter;
    private BankCardAdapter adapter;
    /**
     * Backing list for the adapter; it is cleared and refilled rather than replaced, so the
     * adapter keeps reading the same object.
     */
    private List<BankCard> cards;
    private UpdateRemarkPresenter remarkPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(bankcardToolbar);
        initList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up cards added or changed on screens opened from here
        // once the user comes back.
        bankCardPresenter.loadCardList();
    }

    @Override
    protected void initViews() {
        bankCardPresenter = new CardListPresenter();
        remarkPresenter = new UpdateRemarkPresenter();
        setComponents(bankCardPresenter, remarkPresenter);
    }

    @OnClick(R.id.add_card_view)
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.add_card_view) {
            Intent intent = new Intent(this, BindCardActivity.class);
            // Passes isOnlyBind=true to BindCardActivity.
            intent.putExtra("isOnlyBind",true);
            startActivity(intent);
        }
    }

    private void initList() {
        //设置刷新
        cardSrl.setEnableLoadMore(false);
        cardSrl.setEnableRefresh(false);
        //添加列表
        cards = new ArrayList<>();
        adapter = new BankCardAdapter(this, R.layout.item_wallet_bank_card, cards);
        cardList.setAdapter(adapter);

        cardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(BankCardActivity.this, CardDetailsActivity.class);
                // Position i indexes straight into cards because the adapter was built over this
                // same list, so the id sent is that of the tapped row.
                intent.putExtra("id", cards.get(i).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onCardList(BaseDataBean<CardList> data) {
        // Any non-200 reply is ignored, leaving the previous rows and visibility as they were.
        if (data.getCode() == 200) {
            // Clearing first makes a reload replace the rows instead of appending; 3 cards
            // reloaded stay 3 rather than becoming 6.
            if (cards.size() > 0) cards.clear();
            cards.addAll(data.getData().getList());
            // An empty result hides the refresh layout with the list inside it and shows the
            // no-data text.
            if (cards.size() > 0) {
                cardSrl.setVisibility(View.VISIBLE);
                cardNodataTv.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                cardSrl.setVisibility(View.GONE);
                cardNodataTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 银行卡适配器
     */
    public class BankCardAdapter extends CommonAdapter2<BankCard> {

        /**
         * datas is a raw List; the activity passes its cards field here.
         */
        public BankCardAdapter(Context context, int layoutId, List datas) {
            super(context, layoutId, datas);
        }

        /**
         * Fills one card row with the bank name, masked number, card type label, alternating
         * background, and either the remark or the add icon.
         */
        @Override
        public void convert(ViewHolder2 holder, final BankCard bankCard, int position) {
            RelativeLayout rl = (RelativeLayout) holder.getView(R.id.bank_card_rl);
            holder.setText(R.id.bank_name_tv, bankCard.getBankName());
            RLinearLayout remarkRLine = (RLinearLayout) holder.getView(R.id.bank_card_but_ll);
            remarkRLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Captures this row's card id; the listener is set again on every convert, so
                    // a reused row view always targets the card it currently shows.
                    showRemarkDialog(bankCard.getId());
                }
            });
            String bankNo = bankCard.getBankCardNo();
            // Shows only the last four characters behind a fixed mask; for example
            // 6222020012345678 becomes ****5678.
            holder.setText(R.id.bank_number_tv, "****" + bankNo.substring(bankNo.length() - 4));
            // Card type "0" is labelled as a savings card and any other value as a credit card.
            holder.setText(R.id.card_type_tv, bankCard.getCardType().equals("0") ? "储蓄卡" : "信用卡");
            // Even positions get the blue background and odd ones the red, so rows go 0 blue, 1
            // red, 2 blue.
            if (position % 2 == 0) {
                rl.setBackgroundResource(R.mipmap.bg_bankcard_blue);
            } else {
                rl.setBackgroundResource(R.mipmap.bg_bankcard_red);
            }
            if (StringUtils.isNotEmpty(bankCard.getRemark())) {
                holder.setText(R.id.bank_card_tip_tv, bankCard.getRemark());
                holder.setVisible(R.id.bank_card_add_img, false);
            } else {
                // The text is cleared explicitly because a reused row view may still show an
                // earlier row's remark.
                holder.setText(R.id.bank_card_tip_tv, "");
                holder.setVisible(R.id.bank_card_add_img, true);

            }

        }
    }

    @Override
    public void onUpdateEmail(BaseDataBean data) {
        // Callback for the remark update; on 200 the list is reloaded so the edited row shows the
        // new remark, otherwise nothing changes.
        if (data.getCode() == 200) {
            bankCardPresenter.loadCardList();
        }
    }

    /**
     * Opens a new remark dialog for one card; the request is sent only when the user confirms,
     * with cardId boxed as a Long and the remark as entered.
     */
    private void showRemarkDialog(final long cardId) {
        EditRemarkDialog dialog = new EditRemarkDialog(this);
        dialog.setListener(new EditRemarkDialog.RemarkListener() {
            @Override
            public void onRemarkConfirmed(String remark) {
                RequestParams params = new RequestParams();
                params.put("cardId", Long.valueOf(cardId));
                params.put("remark", remark);
                remarkPresenter.updateRemark(params.build());
            }
        });
        dialog.show();
    }

}
