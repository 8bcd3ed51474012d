/*
 * Shows a paged, pull-to-refresh list of construction orders whose rows can be selected, and sends
 * the selected order ids as a next-step request. The list presenter loads pages and answers
 * through showList. The next-step presenter answers through showNextStep, which opens
 * ConstructionConfirmActivity with the ids and the returned NextBean. pageNum is shared state:
 * refresh and any PlaceholderEvent reset it to 1, load-more raises it, and showList uses it to
 * choose between replacing and appending rows. The activity stays registered with EventBus from
 * onCreate until onDestroy.
 */
package com.dradafen.jxzh_employer.orders.o_construction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.net.event.PlaceholderEvent;
import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayout;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.orders.o_construction.confirm.ConstructionConfirmActivity;
import com.dradafen.jxzh_employer.orders.o_construction.history.ConstructionHistoryActivity;
import com.dradafen.jxzh_employer.orders.o_construction.list.ConstructionAdapter;
import com.dradafen.jxzh_employer.orders.o_construction.list.ConstructionBean;
import com.dradafen.jxzh_employer.orders.o_construction.list.ConstructionListBean;
import com.dradafen.jxzh_employer.orders.o_construction.list.ConstructionListPresenterImpl;
import com.dradafen.jxzh_employer.orders.o_construction.list.ConstructionListView;
import com.dradafen.jxzh_employer.orders.o_construction.next.NextBean;
import com.dradafen.jxzh_employer.orders.o_construction.next.NextPresenterImpl;
import com.dradafen.jxzh_employer.orders.o_construction.next.NextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructionListActivity extends BaseNetActivity implements ConstructionListView, NextView {
    @BindView(R.id.cons_list_right_title)
    TextView consListRightTitle;
    @BindView(R.id.cons_list_toolbar)
    Toolbar consListToolbar;
    @BindView(R.id.select_all_cb)
    CheckBox selectAllCb;
    @BindView(R.id.select_all_lin)
    LinearLayout selectAllLin;
    @BindView(R.id.cons_next_rtv)
    RTextView consNextRtv;
    @BindView(R.id.cons_list_bottomlayout)
    RelativeLayout consListBottomlayout;
    @BindView(R.id.cons_list_lv)
    ListView consListLv;
    @BindView(R.id.cons_list_refreshLayout)
    SmartRefreshLayout consListRefreshLayout;
    /**
     * Page last requested; showList steps it back when a load-more page comes back empty.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private ConstructionListPresenterImpl listPresenter;
    /**
     * Sends the next-step request; its answer arrives in showNextStep.
     */
    private NextPresenterImpl confirmPresenter;

    @BindView(R.id.mThrowLayout)
    ThrowLayout mThrowLayout;

    private ConstructionAdapter adapter;
    /**
     * Same list instance the adapter reads, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private ArrayList<ConstructionBean> orders;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_construction_list;
    }

    /**
     * onCreate calls listPresenter right after super.onCreate, so the presenters made here must
     * already exist by then.
     */
    @Override
    protected void initViews() {
        listPresenter = new ConstructionListPresenterImpl();
        confirmPresenter = new NextPresenterImpl();
        setComponents(listPresenter, confirmPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(consListToolbar);
        // Needed for sendSuc to receive events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        orders = new ArrayList<>();
        adapter = new ConstructionAdapter(this, orders);
        consListLv.setAdapter(adapter);
        consListRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            pageNum++;
            listPresenter.loadList(pageNum,pageSize);
        });
        consListRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            pageNum = 1;
            listPresenter.loadList(pageNum,pageSize);
        });

        // keep the next button and the select-all box in step with the selection
        adapter.setOnSelectionChangedListener(() -> {
            // With no rows loaded the listener does nothing, so the button and the select-all box
            // keep their last state.
            if (orders != null&&orders.size()>0) {
                int checkNum = adapter.getSelectedBeans().size();
                if (checkNum == 0) {
                    consNextRtv.setEnabled(false);
                    selectAllCb.setChecked(false);
                } else {
                    consNextRtv.setEnabled(true);
                    // For example, 3 of 3 rows selected checks the box; 2 of 3 unchecks it while
                    // the button stays enabled.
                    if (checkNum == orders.size()) {
                        selectAllCb.setChecked(true);
                    }else {
                        selectAllCb.setChecked(false);
                    }


                }

            }
        });

        // Unchecking clears the rows only when every row is selected. When the selection listener
        // unchecks the box after one of 3 rows is deselected, the size check fails (2 is not 3)
        // and the other 2 rows stay selected.
        selectAllCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                adapter.setAllChoose(true);
            }else {
                if (adapter.getSelectedBeans().size()==orders.size()){
                    adapter.setAllChoose(false);
                }
            }
        });

        listPresenter.loadList(pageNum,pageSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    @OnClick({R.id.cons_list_right_title, R.id.select_all_cb, R.id.cons_next_rtv})
    public void onViewClicked(View view) {
        // select_all_cb is routed here too but has no case, so its taps do nothing here and only
        // its checked-change listener acts.
        switch (view.getId()) {
            case R.id.cons_list_right_title://历史
                openActivity(ConstructionHistoryActivity.class);
                break;
            case R.id.cons_next_rtv://下一步
                ArrayList<ConstructionBean> beans = adapter.getSelectedBeans();
                // A new list on every tap; the response to this request gets this list back.
                ArrayList<Integer> selectedIds = new ArrayList<>();
                // Ids follow the order in which getSelectedBeans returns the rows; for example,
                // selected orders 5 and 9 give [5, 9] under the key "ids".
                for (ConstructionBean bean : beans) {
                    selectedIds.add(bean.getOrderId());
                }
                RequestParams params = new RequestParams();
                params.put("ids",selectedIds);
                confirmPresenter.submitNextStep(params.build(), selectedIds);
                break;
        }
    }

    /**
     * Delivered on the main thread, so views can be touched here; any PlaceholderEvent received
     * while registered reloads page 1 and so replaces the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendSuc(PlaceholderEvent event) {
        pageNum = 1;
        listPresenter.loadList(pageNum,pageSize);
    }


    @Override
    public void showList(BaseDataBean dataBean) {
        // Both spinners are stopped whichever one started the load, and before the code check, so
        // a failed response still ends them.
        consListRefreshLayout.finishLoadMore();
        consListRefreshLayout.finishRefresh();
        // On a non-200 code the rows and pageNum are left as they are, so a load-more that fails
        // keeps its raised pageNum.
        if (dataBean.getCode() == 200) {
            ConstructionListBean data = (ConstructionListBean) dataBean.getData();
            List<ConstructionBean> records = data.getRecords();
            // Empty state appears only when page 1 is empty or no rows are held; for example, an
            // empty page 3 with 20 rows held keeps the list and bottom bar visible.
            if (records.isEmpty() && (pageNum == 1 || orders.isEmpty())){
                mThrowLayout.showWithRetry("暂时没有订单",R.mipmap.no_orders);
                mThrowLayout.setEmptyStatus(1003);
                consListBottomlayout.setVisibility(View.INVISIBLE);
            }else {
                mThrowLayout.setEmptyStatus(1001);
                consListBottomlayout.setVisibility(View.VISIBLE);
            }
            if (pageNum==1){
                orders.clear();
                orders.addAll(records);
            }else {
                // For example, an empty page 3 moves pageNum back to 2, so the next load-more asks
                // for page 3 again.
                if (records.size()==0){
                    pageNum--;
                }
                orders.addAll(records);
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }

    @Override
    public void showNextStep(BaseDataBean dataBean, ArrayList<Integer> selectedIds) {
        if (dataBean.getCode() == 200) {
            NextBean data = (NextBean) dataBean.getData();
            Intent intent = new Intent(ConstructionListActivity.this, ConstructionConfirmActivity.class);
            // The ids travel as a Serializable ArrayList under "ids"; the putExtra call for
            // NextBean under "info" compiles only because NextBean is Parcelable or Serializable.
            intent.putExtra("ids",selectedIds);
            intent.putExtra("info",  data);
            startActivity(intent);

        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }


}
