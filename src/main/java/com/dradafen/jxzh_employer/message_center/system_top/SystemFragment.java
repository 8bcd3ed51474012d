/*
 * Shows the message center's top-level list, one row per message type, loaded through
 * TopPresenter. initData creates the presenter and registers it with setHooks. initView3 starts
 * the load and attaches TopListAdapter over topList. onTopLoaded either appends the rows or puts
 * an empty state with retry into the ThrowLayout.
 */
package com.dradafen.jxzh_employer.message_center.system_top;

import android.widget.ListView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.fragment.BaseNetFragment;
import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayout;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemFragment extends BaseNetFragment implements TopView {

    @BindView(R.id.sm_lv)
    ListView smLv;
    @BindView(R.id.throw_layout)
    ThrowLayout mThrowLayout;
    private TopPresenter recordPresenter;

    private TopListAdapter topAdapter;
    List<TopBean> topList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system;
    }

    @Override
    protected void initView3() {
        // This call relies on initData having run first, since recordPresenter is created there.
        recordPresenter.loadTop();
        topAdapter = new TopListAdapter(getContext(), R.layout.item_top_list, topList);
        smLv.setAdapter(topAdapter);
    }

    @Override
    protected void initData() {
        recordPresenter = new TopPresenter();
        setHooks(recordPresenter);
    }

    @Override
    public void onTopLoaded(BaseDataBean baseDataBean) {
        if (baseDataBean.getCode() == 200) {
            SystemTopBean data = (SystemTopBean) baseDataBean.getData();
            // getList must be non-null when data is present. With rows, the layout gets status
            // 1001 and the rows are appended; otherwise the empty message is shown and status 1003
            // is set.
            if (data != null && !data.getList().isEmpty()) {
                mThrowLayout.setEmptyStatus(1001);
                topList.addAll(data.getList());
                topAdapter.notifyDataSetChanged();
            } else {
                mThrowLayout.showWithRetry("暂无相关信息", R.drawable.ic_empty_message);
                mThrowLayout.setEmptyStatus(1003);
            }

        } else {
            // A code other than 200 shows the server's message and leaves the list unchanged.
            ToastUtils.show(baseDataBean.getMsg());
        }
    }
}
