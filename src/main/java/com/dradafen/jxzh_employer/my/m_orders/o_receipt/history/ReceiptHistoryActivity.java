/*
 * Lists past receipt requests page by page and lets an entry be requested again. records is shared
 * with the adapter, so showHistory edits it in place and then notifies the adapter. page holds the
 * last requested page: the two refresh callbacks move it before calling the presenter, and
 * showHistory reads it to decide between replacing and appending. Re-application flows from the
 * adapter's listener through requestAgain to the presenter, and its reply arrives in
 * showApplyResult.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_receipt.history;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.g.b_2;
import com.scwang.smartrefresh.layout.g.d;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiptHistoryActivity extends BaseNetActivity implements ReceiptHistoryContract.ReceiptHistoryView {


    private ReceiptHistoryPresenter presenter;

    @BindView(R.id.receipt_history_toolbar)
    Toolbar rLToolbar;
    @BindView(R.id.receipt_history_lv)
    ListView receiptHistoryLv;
    private ReceiptHistoryAdapter adapter;
    /**
     * Handed to the adapter by reference in onCreate, so it must be changed in place and never
     * reassigned.
     */
    List<HistoryBean> records = new ArrayList<>();
    @BindView(R.id.receipt_history_refreshLayout)
    SmartRefreshLayout receiptHistoryRefreshLayout;

    /**
     * 1-based number of the latest requested page. showHistory steps it back when a later page
     * comes back empty.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(rLToolbar);

        adapter = new ReceiptHistoryAdapter(this, R.layout.adapter_receipt_history, records);
        receiptHistoryLv.setAdapter(adapter);

        // The cast picks which listener overload of the refresh layout receives the lambda. The
        // b_2 listener pages forward and the d listener restarts from page 1.
        receiptHistoryRefreshLayout.a((b_2) refreshLayout -> loadNextPage(refreshLayout));
        receiptHistoryRefreshLayout.a((d) refreshLayout -> reloadFirstPage(refreshLayout));

        adapter.setOnAgainListener((int id) -> requestAgain(id));

        presenter.loadHistory(page, pageSize);
    }

    private void loadNextPage(i refreshLayout) {
        // Incremented before the request, so showHistory already sees the new number when the
        // reply arrives. From page 1, this asks for page 2 with 10 rows.
        page++;
        presenter.loadHistory(page, pageSize);
    }

    private void reloadFirstPage(i refreshLayout) {
        page = 1;
        presenter.loadHistory(page, pageSize);
    }

    private void requestAgain(int id) {
        RequestParams params = new RequestParams();
        // The entry id the adapter reported is sent as the single "id" parameter.
        params.put("id", id);
        presenter.applyAgain(params.build());
    }

    @Override
    protected void initPresenter() {
        presenter = new ReceiptHistoryPresenter();
        addPresenters(presenter);
    }

    @Override
    public void showHistory(BaseDataBean dataBean) {
        // Both calls on the refresh layout come before the code check, so they also run for failed
        // responses.
        receiptHistoryRefreshLayout.f();
        receiptHistoryRefreshLayout.e();
        if (dataBean.getCode() == 200) {
            ReceiptHistoryBean bean = (ReceiptHistoryBean) dataBean.getData();

            // On page 1 the list is replaced, which drops all rows loaded before the reload.
            if (page == 1) {
                records.clear();
                records.addAll(bean.getRecords());
            } else {
                if (bean.getRecords().size() == 0) {
                    // An empty later page undoes the increment, so the next load-more asks for the
                    // same page again. If page 3 comes back empty, page returns to 2 and the next
                    // pull requests 3 again.
                    page--;
                } else {
                    records.addAll(bean.getRecords());
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }

    @Override
    public void showApplyResult(BaseDataBean dataBean) {
        // Only a toast is shown; the history list is not reloaded after a successful
        // re-application.
        if (dataBean.getCode() == 200) {
            ToastUtils.show("申请成功");
        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }
}
