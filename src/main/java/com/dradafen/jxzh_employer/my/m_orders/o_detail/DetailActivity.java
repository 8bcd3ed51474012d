/*
 * Shows one order's details in two parts, which load independently. OrderTopPresenter fills the
 * header: start and end dates, entry time, use, place text and a night-work marker.
 * DetailPresenter fills the list rows. The Intent's type decides which ViewStub is inflated and
 * which adapter the list uses: 2 gets a single-address view and DetailJxAdapter, 1 gets start and
 * end views and DetailCarAdapter. Both adapters share detailList, and results go into it before
 * the matching adapter is notified.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_detail;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopBean;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopContract;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopPresenter;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends BaseNetActivity implements DetailContract.DetailView, OrderTopContract.OrderTopView {

    @BindView(R.id.detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_begin_date_order_detail)
    TextView tvBeginDateOrderDetail;
    @BindView(R.id.tv_end_date_order_detail)
    TextView tvEndDateOrderDetail;
    @BindView(R.id.tv_join_time_order_detail)
    TextView tvJoinTimeOrderDetail;
    @BindView(R.id.lv_detail)
    ListView lvDetail;
    @BindView(R.id.vs_single_detail)
    ViewStub vsSingleDetail;
    @BindView(R.id.vs_double_detail)
    ViewStub vsDoubleDetail;
    @BindView(R.id.tv_use_order_detail)
    TextView tvUseOrderDetail;
    @BindView(R.id.iv_night_order_detail)
    ImageView ivNightOrderDetail;
    @BindView(R.id.tv_night_order_detail)
    TextView tvNightOrderDetail;

    private DetailJxAdapter jxAdapter;
    private DetailPresenter presenter;
    private OrderTopPresenter topInfoPresenter;
    private DetailCarAdapter carAdapter;
    /**
     * type selects the layout branch, and appointId is sent to both presenters. Both default to 0
     * when the Intent lacks them.
     */
    private int type, appointId;

    private List<ListBean> detailList = new ArrayList<>();
    /**
     * These are null until initAdapter inflates the matching stub. Only the views for the current
     * type ever get a value.
     */
    private TextView addressSingleTv, beginDoubleTv, endDoubleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(toolbar);

        type = getIntent().getIntExtra("type", 0);
        appointId = getIntent().getIntExtra("appointID", 0);

        initAdapter();
        // Both requests go out after initAdapter, so the stub views and adapters they update
        // already exist.
        topInfoPresenter.getOrderTopInfo(appointId);
        presenter.getOrderDetail(appointId);
    }

    private void initAdapter() {
        // A ViewStub can be inflated only once. The single call here is what creates the views
        // that onOrderTopResult writes to later.
        if (type == 2) {
            //机械
            View stubInflate = vsSingleDetail.inflate();
            addressSingleTv = (TextView) stubInflate.findViewById(R.id.tv_address_single);

            jxAdapter = new DetailJxAdapter(this, R.layout.adapter_order_detail_jx, detailList);
            lvDetail.setAdapter(jxAdapter);
        } else if (type == 1) {
            //车辆
            View stubInflate = vsDoubleDetail.inflate();
            beginDoubleTv = (TextView) stubInflate.findViewById(R.id.tv_begin_double);
            endDoubleTv = (TextView) stubInflate.findViewById(R.id.tv_end_double);

            carAdapter = new DetailCarAdapter(this, R.layout.adapter_order_detail_car, detailList);
            lvDetail.setAdapter(carAdapter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initPresenter() {
        presenter = new DetailPresenter();
        topInfoPresenter = new OrderTopPresenter();
        bindPresenters(presenter, topInfoPresenter);
    }

    @Override
    public void onDetailResult(BaseDataBean<DetailBean> t) {
        // Any code other than 200 shows the server message, and the list is left untouched.
        if (t.getCode() != 200) {
            ToastUtils.show(t.getMsg());
            return;
        }
        DetailBean bean = t.getData();
        if (bean == null) {
            ToastUtils.show("data为空");
            return;
        }
        // Rows are appended to the list the adapter already holds, so notifying that same adapter
        // is enough to show them.
        detailList.addAll(bean.getList());
        // Only the adapter created for this type exists, so the type check has to match the one in
        // initAdapter.
        if (type == 2) {
            jxAdapter.notifyDataSetChanged();
        } else if (type == 1) {
            carAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onOrderTopResult(BaseDataBean<OrderTopBean> t) {
        if (t.getCode() == 200) {
            OrderTopBean orderTopBean = t.getData();
            if (orderTopBean == null) {
                ToastUtils.show("data为空");
                return;
            }

            if (orderTopBean != null) {
                // formatDate rewrites the slash-separated year/month/day text into the
                // year-month-day form with Chinese unit characters.
                String beginDate = DateUtils.formatDate(orderTopBean.getStartTime(), "yyyy/MM/dd", "yyyy年MM月dd日");
                tvBeginDateOrderDetail.setText(beginDate);
                String endDate = DateUtils.formatDate(orderTopBean.getEndTime(), "yyyy/MM/dd", "yyyy年MM月dd日");
                tvEndDateOrderDetail.setText(endDate);
                tvJoinTimeOrderDetail.setText(orderTopBean.getIntoTime());
                tvUseOrderDetail.setText(orderTopBean.getMachineUse());
            }

            // This branch uses the type from the response, not the one from the Intent. The
            // TextViews it writes to exist only if the two types agree.
            if (orderTopBean.getType() == 1) {
                //车辆
                beginDoubleTv.setText(orderTopBean.getStartPlace());
                endDoubleTv.setText(orderTopBean.getDestPlace());
            } else if (orderTopBean.getType() == 2) {
                //机械
                addressSingleTv.setText(orderTopBean.getDestPlace());
            }

            // The night marker is shown only when nightWork is 1. It is never hidden again on a
            // later result.
            if (orderTopBean.getNightWork() == 1) {
                tvNightOrderDetail.setVisibility(View.VISIBLE);
                ivNightOrderDetail.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.show(t.getMsg());
        }
    }
}
