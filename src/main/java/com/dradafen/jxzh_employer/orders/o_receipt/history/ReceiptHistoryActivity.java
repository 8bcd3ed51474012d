/*
 * Lists invoice history page by page and lets the user ask for an invoice to be reopened. pageNum
 * tracks the last page shown: pull to refresh resets it to 1, load more raises it by one, and
 * showHistory replaces or appends rows depending on it. Row data lives in historyList, passed to
 * the adapter, and a reopen tap in a row comes back through the adapter's listener as a POST by
 * record id.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.history;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiptHistoryActivity extends BaseNetActivity implements ReceiptHistoryView {
	private ReceiptHistoryPresenter presenter;

	@BindView(R.id.rLToolbar)
	Toolbar rLToolbar;
	@BindView(R.id.receiptHistoryLv)
	ListView receiptHistoryLv;
	@BindView(R.id.receiptHistoryRefreshLayout)
	SmartRefreshLayout receiptHistoryRefreshLayout;

	private ReceiptHistoryAdapter adapter;
	List<HistoryBean> historyList = new ArrayList<>();

	private int pageNum = 1;
	private int pageSize = 10;

	@Override protected int getLayoutId() {
		return R.layout.activity_receipt_history;
	}

	@Override protected void initViews() {
		presenter = new ReceiptHistoryPresenter();
		setComponents(presenter);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbar(rLToolbar);

		adapter = new ReceiptHistoryAdapter(this, R.layout.item_receipt_history_lv, historyList);
		receiptHistoryLv.setAdapter(adapter);

		receiptHistoryRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
			pageNum++;
			presenter.loadHistory(pageNum, pageSize);
		});
		receiptHistoryRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
			pageNum = 1;
			presenter.loadHistory(pageNum, pageSize);
		});

		adapter.setOnAgainListener(id -> {
			RequestParams params = new RequestParams();
			params.put("id", id);
			presenter.reopenReceipt(params.build());
		});

		presenter.loadHistory(pageNum, pageSize);
	}

	@Override public void showHistory(BaseDataBean history) {
		// Both indicators are stopped first, whatever the response code, since the same callback
		// serves refresh and load more.
		receiptHistoryRefreshLayout.finishLoadMore();
		receiptHistoryRefreshLayout.finishRefresh();
		if (history.getCode() == 200) {
			ReceiptHistoryBean data = (ReceiptHistoryBean) history.getData();
			if (pageNum == 1) {
				historyList.clear();
				historyList.addAll(data.getRecords());
			} else {
				if (data.getRecords().size() == 0) {
					// An empty later page undoes the increment, e.g. load more moves 3 to 4,
					// nothing comes back, and pageNum returns to 3 so the next load more asks for
					// page 4 again.
					pageNum--;
				} else {
					historyList.addAll(data.getRecords());
				}
			}
			adapter.notifyDataSetChanged();
		} else {
			ToastUtils.show(history.getMsg());
		}
	}

	/**
	 * Success only shows a toast; the list is not reloaded here.
	 */
	@Override public void showReopenResult(BaseDataBean result) {
		if (result.getCode() == 200) {
			ToastUtils.show("申请成功");
		} else {
			ToastUtils.show(result.getMsg());
		}
	}
}
