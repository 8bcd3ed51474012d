/*
 * Shows the employer's receipt items as a paged list whose entries can be ticked, and keeps a
 * running total of the ticked amounts. The presenter is created in initViews and must exist before
 * onCreate starts loading. Each reply comes back through showReceipts, which replaces the list for
 * page 1 and appends for later pages. The adapter's selection callback updates the total, the next
 * button and the select-all box. The next button sends the selected items on to
 * ReceiptCreateActivity, and a CreateSucEvent on the default EventBus reloads from page 1.
 */
package com.dradafen.jxzh_employer.orders.o_receipt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.orders.o_receipt.create.CreateSucEvent;
import com.dradafen.jxzh_employer.orders.o_receipt.create.ReceiptCreateActivity;
import com.dradafen.jxzh_employer.orders.o_receipt.history.ReceiptHistoryActivity;
import com.dradafen.jxzh_employer.orders.o_receipt.list.ReceiptItemBean;
import com.dradafen.jxzh_employer.orders.o_receipt.list.ReceiptListAdapter;
import com.dradafen.jxzh_employer.orders.o_receipt.list.ReceiptListBean;
import com.dradafen.jxzh_employer.orders.o_receipt.list.ReceiptView;
import com.dradafen.jxzh_employer.orders.o_receipt.list.ReceiptPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiptListActivity extends BaseNetActivity implements ReceiptView {

    @BindView(R.id.r_l_toolbar)
    Toolbar rLToolbar;
    @BindView(R.id.receipt_lv)
    ListView receiptLv;
    @BindView(R.id.receipt_refresh)
    SmartRefreshLayout receiptRefresh;
    @BindView(R.id.select_all_cb)
    CheckBox selectAllCb;


    /**
     * pageIndex is the 1-based page last requested, and pageSize is sent unchanged with every
     * request. Refresh and createSuc set pageIndex back to 1, while load-more raises it.
     */
    private int pageIndex = 1, pageSize = 10;
    private ReceiptListAdapter adapter;
    @BindView(R.id.receipt_next_rtv)
    RTextView receiptNextRtv;
    private ReceiptPresenter presenter;
    /**
     * This is the list the adapter was built with. showReceipts changes it in place and never
     * reassigns it, then calls notifyDataSetChanged.
     */
    private List<ReceiptItemBean> receiptItems;
    @BindView(R.id.tv_count_receipt_list)
    TextView tvCountReceiptList;
    @BindView(R.id.right_title)
    TextView rightTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_list;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
        //在ui线程执行
    public void createSuc(CreateSucEvent event) {
        // Page 1 makes showReceipts clear the list and refill it rather than append to it.
        pageIndex = 1;
        presenter.loadReceiptList(pageIndex, pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(rLToolbar);
        // createSuc only gets events while this registration lasts, and onDestroy removes it.
        EventBus.getDefault().register(this);

        receiptItems = new ArrayList<>();
        adapter = new ReceiptListAdapter(this, R.layout.item_receipt_check, receiptItems);
        receiptLv.setAdapter(adapter);

        ///刷新加载控制
        receiptRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The page is advanced before the request. showReceipts steps it back when that page
            // comes back empty or fails.
            pageIndex++;
            presenter.loadReceiptList(pageIndex, pageSize);
        });
        receiptRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            pageIndex = 1;
            presenter.loadReceiptList(pageIndex, pageSize);
        });
        // Loads the first page. This needs the presenter field to be set already, or it throws a
        // NullPointerException.
        presenter.loadReceiptList(pageIndex, pageSize);

        //设置 ChangeListener
        adapter.setSelectionChangeListener(() -> {
            // When the list is empty nothing runs, so the total label and the next button keep
            // their last state.
            if (receiptItems != null && receiptItems.size() > 0) {
                //选中合计金额
                BigDecimal totalPrice = BigDecimal.valueOf(0.0);
                for (ReceiptItemBean bean : receiptItems) {
                    if (bean.isChoose())
                        totalPrice = totalPrice.add(BigDecimal.valueOf(bean.getMoney()));
                }
                tvCountReceiptList.setText("¥"+totalPrice.toPlainString());
                //是否全选
                int size = adapter.getSelectedItems().size();
                if (size == 0) {
                    receiptNextRtv.setEnabled(false);
                    selectAllCb.setChecked(false);
                } else {
                    receiptNextRtv.setEnabled(true);
                    if (size == receiptItems.size()) {
                        selectAllCb.setChecked(true);
                    } else {
                        selectAllCb.setChecked(false);
                    }
                }
            }
        });
        selectAllCb.setOnCheckedChangeListener((compoundButton, b) -> {
            // Unchecking clears all selections only when everything was selected. When the
            // listener above unticks the box after one item is deselected, the size check fails,
            // so the other ticks stay.
            if (b || adapter.getSelectedItems().size() == receiptItems.size())
                adapter.selectAll(b);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        presenter = new ReceiptPresenter();
        setComponents(presenter);
    }


    /**
     * The binding class routes clicks on these three views here.
     */
    @OnClick({R.id.right_title, R.id.select_all_layout, R.id.receipt_next_rtv})
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.right_title://发票历史
                startActivity(new Intent(this, ReceiptHistoryActivity.class));
                break;
            case R.id.select_all_layout:
                // Flipping the box fires its change listener, so tapping the row works the same as
                // tapping the box.
                selectAllCb.setChecked(!selectAllCb.isChecked());
                break;
            case R.id.receipt_next_rtv://创建发票
                Intent intent = new Intent(this, ReceiptCreateActivity.class);
                // The selected items travel under the key "createData". Because the button is
                // disabled at zero selections, this normally sends at least one item.
                intent.putExtra("createData", adapter.getSelectedItems());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showReceipts(BaseDataBean baseDataBean) {
        // Both indicators are stopped whatever started the request, so neither keeps spinning
        // after a success or a failure.
        receiptRefresh.finishLoadMore();
        receiptRefresh.finishRefresh();
        if (baseDataBean.getCode() == 200) {
            ReceiptListBean receiptListBean = (ReceiptListBean) baseDataBean.getData();
            if (pageIndex == 1) {
                receiptItems.clear();
                receiptItems.addAll(receiptListBean.getRecords());
            } else {
                // A later page that comes back empty leaves the list as it was, but the page
                // number steps back. For example, if page 3 is empty, pageIndex returns to 2, and
                // the next load-more asks for page 3 again.
                if (receiptListBean.getRecords().size() == 0) {
                    pageIndex--;
                }
                receiptItems.addAll(receiptListBean.getRecords());
            }
            adapter.notifyDataSetChanged();
        } else {
            // On failure the list stays unchanged, and a later page that failed is asked for again.
            ToastUtils.showToast(baseDataBean.getMsg());
            if (pageIndex > 1) pageIndex--;
        }
    }
}
