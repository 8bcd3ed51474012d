/*
 * Shows the work-count entry screen for one order, in one of two modes picked by the "type" intent
 * extra: counts (type 1) or machine shifts (any other value). onCreate reads the order id and
 * read-only flag from the intent, sets up the list adapter and asks the presenter for the order's
 * WorkCountBean, which onWorkCountLoaded stores and hands to the adapter. Edits come back through
 * onItemChanged, which keeps one WorkInfoItem per item id in selectedItems. The submit click
 * checks that every item has a value, sends WorkInfo as JSON, and onConfirmResult closes the
 * screen on code 200.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_work_count;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.AssetUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.my.m_orders.o_work_count.WorkItemAdapter.WorkItemListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkCountActivity extends BaseNetActivity implements WorkCountView, WorkItemListener {
    @BindView(R.id.class_shift_toolbar)
    Toolbar classShiftToolbar;
    @BindView(R.id.class_shift_lv)
    ListView classShiftLv;
    @BindView(R.id.class_shift_submit_lin)
    LinearLayout classShiftSubmitLin;
    @BindView(R.id.class_shift_submit)
    RTextView classShiftSubmit;
    @BindView(R.id.tv_title_work_count)
    TextView tvTitleWorkCount;
    WorkCountAdapter adapter;
    int orderId;
    /**
     * Passed to the adapter in initAdapter; onWorkCountLoaded later adds to it and notifies the
     * adapter, so the adapter never gets a new list.
     */
    List<WorkCountBean> workCounts = new ArrayList<>();
    WorkCountPresenter presenter;
    boolean onlyRead = false;
    WorkInfo workInfo = new WorkInfo();
    /**
     * Holds at most one entry per item id, because onItemChanged updates an existing entry instead
     * of adding a second one.
     */
    List<WorkInfoItem> selectedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(classShiftToolbar);
        orderId = getIntent().getIntExtra("orderID",0);
        onlyRead = getIntent().getBooleanExtra("onlyRead",false);
        // workType and onlyRead must be read before initAdapter, because initAdapter passes both
        // to the adapter; a missing extra defaults to 1, the count mode.
        workType = getIntent().getIntExtra("type",1);
        initAdapter();
        if (workType == 1) {
            tvTitleWorkCount.setText("录入次数");
            classShiftSubmit.setText("提交次数");
        }else {
            tvTitleWorkCount.setText("录入台班");
            classShiftSubmit.setText("提交台班");
        }
        // Read-only mode disables submit here, and the adapter received the same flag in
        // initAdapter.
        if (onlyRead) {
            classShiftSubmit.setEnabled(false);
            classShiftSubmit.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // The result arrives asynchronously in onWorkCountLoaded.
        presenter.loadWorkCount(orderId);
    }

    private void initAdapter() {
        adapter = new WorkCountAdapter(this, workCounts);
        adapter.setOnlyRead(onlyRead);
        adapter.setWorkType(workType);
        classShiftLv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_class_shift;
    }

    @Override
    protected void initPresenter() {
        presenter = new WorkCountPresenter();
        addPresenters(presenter);
    }

    private WorkCountBean workCount;

    @Override
    public void onWorkCountLoaded(BaseDataBean<WorkCountBean> dataBean) {
        if (dataBean.getCode() == 200) {
            workCount = dataBean.getData();
            if (workCount != null) {
                workCounts.add(workCount);
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }

    @Override
    public void onConfirmResult(BaseDataBean dataBean) {
        if (dataBean.getCode() == 200) {
            ToastUtils.show("确认台班成功");
            finish();
        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }
    private int workType;
    @OnClick(R.id.class_shift_submit)
    public void onViewClicked() {
        // The first check rejects an empty selection. The second applies only when the loaded bean
        // has items. Example: the bean has 3 items and values were entered for ids 4 and 9 → size
        // 2 < 3 → rejected.
        if (selectedItems.size() == 0){
            ToastUtils.show("请录入台班或次数");
            return;
        }
        if (workCount != null) {
            List<WorkBean> itemList;
            itemList = workCount.getItemList();
            if (itemList != null && itemList.size() > 0) {
                if (selectedItems.size() < itemList.size()){
                    ToastUtils.show("有台班或者次数未录入");
                    return;
                }
            }
        }
        workInfo.setItemList(selectedItems);
        workInfo.setOrderId(orderId);
        // The body is WorkInfo serialized by AssetUtils.toJson, holding the order id and the
        // collected items.
        presenter.confirmWorkCount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), AssetUtils.toJson(workInfo)));
    }

    @Override
    public void onItemChanged(int id, double value) {
        WorkInfoItem item = new WorkInfoItem();
        item.setItemId(id);
        item.setMachineTeam(value);
        if (!selectedItems.contains(item)) {
            selectedItems.add(item);
        }else {
            for (WorkInfoItem item1 : selectedItems) {
                if (item1.equals(item)) {
                    item1.setMachineTeam(item.getMachineTeam());
                }
            }
        }
    }
}
