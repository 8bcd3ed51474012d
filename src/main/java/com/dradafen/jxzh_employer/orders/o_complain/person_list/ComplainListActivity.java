/*
 * Lists the people tied to an order so the user can pick one, then returns that choice to the
 * calling screen. onCreate reads the order id from the intent, sets the adapter over a shared
 * items list and asks the presenter to load. The presenter calls back onDataLoaded, which refills
 * that same list. A row tap only records its position, and the next button reads that position and
 * finishes with a result.
 */
package com.dradafen.jxzh_employer.orders.o_complain.person_list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplainListActivity extends BaseNetActivity implements ComplainView {

    @BindView(R.id.asToolbar)
    Toolbar asToolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private ComplainPresenter presenter;

    private CListAdapter adapter;
    List<ItemBean> items;
    /**
     * -1 means nothing is chosen yet, and onViewClicked checks for a non-negative value before
     * indexing items.
     */
    int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_list;
    }

    @Override
    protected void initViews() {
        presenter = new ComplainPresenter();
        setComponents(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(asToolbar);
        // A missing extra gives 0, and that 0 is still sent to the server as the order id.
        long orderID = getIntent().getLongExtra("orderID", 0);
        // The adapter holds this same list object, so onDataLoaded clears and refills it in place
        // and then notifies the adapter, rather than replacing it.
        items = new ArrayList<>();
        adapter = new CListAdapter(this, R.layout.layout_c_list_item, items);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selectedPosition = position;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        presenter.loadList(orderID);
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // With a choice made, it returns that person's name, user id and order id under these keys
        // with RESULT_OK. With no choice, it only shows a toast and the screen stays open.
        if (selectedPosition >= 0) {
            Intent intent = new Intent();
            intent.putExtra("ownerName", items.get(selectedPosition).getRealName());
            intent.putExtra("ownerId", items.get(selectedPosition).getUserId());
            intent.putExtra("oneID", items.get(selectedPosition).getOrderId());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToast("请选择投诉对象");
        }
    }

    @Override
    public void onDataLoaded(BaseDataBean baseData) {
        // Only code 200 counts as success, and any other code shows the server's message. A null
        // or empty list shows the empty text and hides the list, but leaves the earlier items in
        // place.
        if (baseData.getCode() == 200) {
            List<ItemBean> beans = ((ListBean) baseData.getData()).getList();
            if (beans != null && beans.size() > 0) {
                tvEmpty.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                items.clear();
                items.addAll(beans);
                adapter.notifyDataSetChanged();
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showToast(baseData.getMsg());
        }
    }
}
