/*
 * Paged list of past construction orders, loaded ten at a time through HistoryPresenterImpl.
 * pageNum tracks the last page requested. Pull-to-refresh and onResume reset it to 1, and
 * load-more increments it first. onHistoryLoaded then replaces or extends items, and steps pageNum
 * back when a later page comes back empty or a load fails.
 */
package com.dradafen.jxzh_employer.orders.o_construction.history;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史施工单
 */
public class ConstructionHistoryActivity extends BaseNetActivity implements HistoryView {
    @BindView(R.id.construction_history_toolbar)
    Toolbar constructionHistoryToolbar;
    @BindView(R.id.construction_history_lv)
    ListView constructionHistoryLv;
    @BindView(R.id.construction_history_refresh_layout)
    SmartRefreshLayout constructionHistoryRefreshLayout;
    private HistoryPresenterImpl presenter;
    private HistoryAdapter adapter;
    /**
     * One-based index of the latest request; the next load-more asks for pageNum + 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    List<HistoryItem> items = new ArrayList<>();

    @Override
    public void onHistoryLoaded(BaseDataBean response) {
        // Both indicators are stopped whatever the outcome, since either gesture may have started
        // this load.
        constructionHistoryRefreshLayout.finishLoadMore();
        constructionHistoryRefreshLayout.finishRefresh();
        if(response.getCode()== 200){
            HistoryBean bean = (HistoryBean) response.getData();
            List<HistoryItem> newItems = bean.getRecords();
            // Page 1 replaces the list instead of extending it. If page 3 comes back empty,
            // pageNum returns to 2, so the next load-more asks for page 3 again.
            if(pageNum == 1){
                //加载第一页
                items.clear();
                items.addAll(newItems);
            }else{
                //加载更多
                if(newItems.size()==0){
                    //没有更多数据，回退一页数据
                    pageNum--;
                }
                items.addAll(newItems);
            }
            adapter.notifyDataSetChanged();
        }else{
            // The current rows are kept on failure. pageNum only steps back while above 1, so a
            // failed page 1 stays at 1.
            ToastUtils.show(response.getMsg());
            //加载失败，回退一页
            if (pageNum > 1) pageNum--;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_construction_history;
    }

    @Override
    protected void initViews() {
        presenter = new HistoryPresenterImpl();
        setComponents(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(constructionHistoryToolbar);

        // The adapter is given the same items list that onHistoryLoaded edits before calling
        // notifyDataSetChanged.
        adapter = new HistoryAdapter(this,R.layout.item_history,items);
        constructionHistoryLv.setAdapter(adapter);


        // Increments before requesting, which is why onHistoryLoaded undoes the step on an empty
        // or failed page.
        constructionHistoryRefreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            pageNum++;
            presenter.loadPage(pageNum,pageSize);
        });
        constructionHistoryRefreshLayout.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) refreshLayout -> {
            pageNum = 1;
            presenter.loadPage(pageNum,pageSize);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the return from a resend screen opened from
        // the list.
        pageNum = 1;
        presenter.loadPage(pageNum,pageSize);
    }
}
