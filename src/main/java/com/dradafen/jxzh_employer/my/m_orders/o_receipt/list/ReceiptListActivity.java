/*
 * Shows receipt items page by page with check boxes, a running total of the checked amounts and a
 * select-all box, and starts receipt creation from the checked items. items is shared with the
 * adapter, which reports each check change to updateSummary. updateSummary recomputes the total,
 * enables the next button only when something is checked and mirrors the select-all box, while
 * syncingSelectAll keeps that mirroring from feeding back into chooseAll. The activity stays on
 * the default EventBus from onCreate to onDestroy, so a CreateSucEvent reloads page 1.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_receipt.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.g.b_2;
import com.scwang.smartrefresh.layout.g.d;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.my.m_orders.o_receipt.create.CreateSucEvent;
import com.dradafen.jxzh_employer.my.m_orders.o_receipt.create.ReceiptCreateActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_receipt.history.ReceiptHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiptListActivity extends BaseNetActivity implements ReceiptListContract.ReceiptListView {


    private ReceiptListPresenter presenter;
    @BindView(R.id.receipt_list_toolbar)
    Toolbar rLToolbar;
    @BindView(R.id.receipt_list_right_title)
    TextView rightTitle;
    @BindView(R.id.receipt_list_lv)
    ListView receiptLv;

    @BindView(R.id.receipt_list_refreshLayout)
    SmartRefreshLayout receiptRefresh;

    @BindView(R.id.select_all_cb)
    CheckBox selectAllCb;
    @BindView(R.id.receipt_next_rtv)
    RTextView receiptNextRtv;
    @BindView(R.id.tv_count_receipt_list)
    TextView tvCountReceiptList;

    private ReceiptListAdapter adapter;

    /**
     * Created in onCreate and handed to the adapter by reference, so loads change it in place.
     */
    private List<ReceiptItemBean> items;
    private int page = 1;
    private int pageSize = 10;
    /**
     * True only while updateSummary sets the box itself; onSelectAllChanged ignores changes made
     * during that time.
     */
    private boolean syncingSelectAll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(rLToolbar);

        // Registration lasts until onDestroy, so createSuc can reload the list even while another
        // activity is in front.
        EventBus.getDefault().register(this);

        items = new ArrayList<>();
        adapter = new ReceiptListAdapter(this, R.layout.adapter_receipt_list, items);

        receiptLv.setAdapter(adapter);

        // The b_2 listener loads the next page and the d listener restarts from page 1.
        receiptRefresh.a((b_2) refreshLayout -> loadNextPage(refreshLayout));
        receiptRefresh.a((d) refreshLayout -> reloadFirstPage(refreshLayout));

        presenter.loadReceipts(page, pageSize);

        adapter.setOnChooseChangeListener(()->{
            updateSummary();
        });

        // Fires both for user taps and for setChecked calls from code, which is why
        // onSelectAllChanged checks syncingSelectAll.
        selectAllCb.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked)->{
            onSelectAllChanged(buttonView,isChecked);
        });
    }

    private void loadNextPage(i refreshLayout) {
        page++;
        presenter.loadReceipts(page, pageSize);
    }

    private void reloadFirstPage(i refreshLayout) {
        page = 1;
        presenter.loadReceipts(page, pageSize);
    }

    private void updateSummary(){
        // With no items nothing is updated, so the total, the button and the box keep their
        // previous state.
        if (items != null &&items.size()>0){
            double sum=0;
            for (ReceiptItemBean bean : items
            ) {
                if (bean.isChoose()){
                    sum+=bean.getMoney();
                }
            }
            // The sum is a double and prints with a decimal point: checked amounts 10.5 and 20
            // give ¥30.5, and a single 30 gives ¥30.0.
            tvCountReceiptList.setText("¥"+sum);

            // The count comes from the adapter's chosen list, while the total above comes from the
            // isChoose flags on items.
            int size = adapter.getChosenItems().size();

            // Set before the setChecked calls below and cleared after them. Without it, each call
            // would reach chooseAll: unchecking one of three chosen items would set the box to
            // false, and chooseAll(false) would then uncheck the other two.
            syncingSelectAll = true;
            if (size == 0){
                receiptNextRtv.setEnabled(false);
                // These calls only mirror the chosen state in the box and do not reach
                // chooseAll.
                selectAllCb.setChecked(false);
            }else{
                receiptNextRtv.setEnabled(true);
                // The box is checked only when every item is chosen. Three of three checks it; two
                // of three leaves it unchecked.
                if (size == items.size()){
                    selectAllCb.setChecked(true);
                }else {
                    selectAllCb.setChecked(false);
                }
            }
            syncingSelectAll = false;

        }
    }

    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        if (syncingSelectAll) {
            return;
        }
        adapter.chooseAll(isChecked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.receipt_list_right_title, R.id.receipt_next_rtv,R.id.select_all_lin})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.receipt_list_right_title:
                //发票历史
                startActivity(new Intent(this,ReceiptHistoryActivity.class));
                break;
            case R.id.receipt_next_rtv:
                Intent intent = new Intent(this,ReceiptCreateActivity.class);
                // The chosen items are attached under the key "createData", which the create
                // screen must use to read them.
                intent.putExtra("createData",adapter.getChosenItems());
                startActivity(intent);
                break;
            case R.id.select_all_lin:
                // Tapping the row flips the box. Because syncingSelectAll is false here, that
                // change goes through the checked-change listener to chooseAll.
                selectAllCb.setChecked(!selectAllCb.isChecked());
                break;

        }
    }

    @Override
    protected void initPresenter() {
        presenter = new ReceiptListPresenter();
        addPresenters(presenter);
    }

    @Override
    public void showList(BaseDataBean dataBean) {
        // These calls come before the code check, so they also run for failed responses.
        receiptRefresh.f();
        receiptRefresh.e();
        if (dataBean.getCode() == 200) {
            ReceiptListBean bean = (ReceiptListBean) dataBean.getData();

            if (page == 1) {
                items.clear();
                items.addAll(bean.getRecords());
            } else {
                // An empty later page steps page back: if page 4 comes back empty, page becomes 3
                // and the next load-more asks for 4 again. Adding the empty list below changes
                // nothing.
                if (bean.getRecords().size() == 0) {
                    page--;
                }
                items.addAll(bean.getRecords());
            }

            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }

    //订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createSuc(CreateSucEvent event) {
        // Resetting page to 1 makes showList replace items rather than append to them.
        page = 1;
        presenter.loadReceipts(page, pageSize);
    }

}
