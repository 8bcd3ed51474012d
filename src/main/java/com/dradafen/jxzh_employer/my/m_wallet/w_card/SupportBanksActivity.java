/*
 * Lists the banks that can be bound. onCreate sets the toolbar and requests the list.
 * onAllowBankList builds a CardAdapter with the item_support_card layout and sets it on the
 * ListView.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.adapter.CardAdapter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.CardList;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.AllowBankListPresenter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.AllowBankListView;

public class SupportBanksActivity extends BaseNetActivity implements AllowBankListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.support_lv)
    ListView supportLv;

    private AllowBankListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_support_banks;
    }

    @Override
    protected void initViews() {
        presenter = new AllowBankListPresenter();

        setComponents(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(toolbar);

        // The request is asynchronous; rows appear only when onAllowBankList is called.
        presenter.loadAllowBankList();
    }

    @Override
    public void onAllowBankList(BaseDataBean<CardList> bean) {
        // A code other than 200 leaves the list empty; each successful answer replaces the
        // adapter.
        if (bean.getCode() == 200) {
            CardAdapter adapter=new CardAdapter(SupportBanksActivity.this,
                    R.layout.item_support_card, bean.getData().getList());

            supportLv.setAdapter(adapter);
        }
    }
}
