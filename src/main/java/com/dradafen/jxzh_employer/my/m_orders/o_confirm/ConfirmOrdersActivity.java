/*
 * Shows the cost of an order so the user can confirm it before paying. The order id, machine type
 * and status come from the launching Intent. ConfirmOrdersPresenter fetches the cost breakdown,
 * and onConfirmOrderResult fills the transport, machine and total fields plus a one-row list in
 * ConfirmOrdersAdapter. The total is kept in money so the pay button can pass it, with the order
 * id, to ConfirmPayActivity. The activity is registered on the EventBus from onCreate to onDestroy
 * and closes itself whenever an OrdersRefreshEvent arrives.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_confirm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.DistanceUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.MyListView;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.my.m_orders.o_list.OrdersRefreshEvent;
import com.dradafen.jxzh_employer.my.m_orders.o_pay.ConfirmPayActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrdersActivity extends BaseNetActivity implements ConfirmOrdersContract.View {


    @BindView(R.id.confirm_orders_toolbar)
    Toolbar confirmOrdersToolbar;
    @BindView(R.id.co_block)
    View coBlock;
    @BindView(R.id.tv_trans_count_confirm_order)
    TextView tvTransCountConfirmOrder;
    @BindView(R.id.tv_jx_count_confirm_order)
    TextView tvJxCountConfirmOrder;
    @BindView(R.id.tv_reduce_confirm_order)
    TextView tvReduceConfirmOrder;
    @BindView(R.id.tv_count_confirm_order)
    TextView tvCountConfirmOrder;
    @BindView(R.id.rl_jx_count_confirm_order)
    RelativeLayout rlJxCountConfirmOrder;
    @BindView(R.id.confirm_orders_pay_go)
    RTextView confirmOrdersPayGo;
    @BindView(R.id.confirm_orders_lv)
    MyListView confirmOrdersLv;
    private ConfirmOrdersPresenter presenter;
    /**
     * Backing list that the adapter holds. It is refilled in place rather than replaced, so
     * notifyDataSetChanged sees the new row.
     */
    List<ConfirmOrderBean> orderList = new ArrayList<>();

    /**
     * A missing extra leaves each of these at 0.
     */
    private int orderId, type, status;
    private ConfirmOrdersAdapter adapter;
    /**
     * Total cost from the last successful result. It stays 0.0 until one arrives, so a tap on the
     * pay button before that passes 0.
     */
    private double money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getIntExtra("orderID", 0);
        type = getIntent().getIntExtra("type", 0);
        status = getIntent().getIntExtra("status", 0);
        // The pay button is made visible only for status 6; for any other status it keeps the
        // visibility set in the layout.
        if (status == 6) {
            confirmOrdersPayGo.setVisibility(View.VISIBLE);
        }

        // Registration must happen before any OrdersRefreshEvent can be delivered here, and it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initToolbar(confirmOrdersToolbar);

        initViews();

        // Relies on initPresenter having assigned presenter before this point; otherwise the field
        // is still null.
        presenter.getConfirmOrder(orderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the destroyed activity and still call
        // getFinishEvent on it.
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        double distance = DistanceUtils.getDistance(this);
        // The block view is shown only when DistanceUtils reports a value of 5 or less; otherwise
        // it keeps its layout visibility.
        if (distance <= 5) {
            coBlock.setVisibility(View.VISIBLE);
        }

        adapter = new ConfirmOrdersAdapter(this, orderList);
        // Machine mode is on only for type 2. Any other value, including the default 0, turns it
        // off.
        adapter.setMachineType(type == 2 ? true : false);
        confirmOrdersLv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_orders;
    }

    @Override
    protected void initPresenter() {
        presenter = new ConfirmOrdersPresenter();
        bindPresenters(presenter);
    }

    @Override
    public void onConfirmOrderResult(BaseDataBean<ConfirmOrderBean> data) {
        // Code 200 counts as success. Any other code just shows the server message and leaves the
        // screen as it was.
        if (data.getCode() == 200) {
            ConfirmOrderBean baseDataBean = data.getData();
            if (baseDataBean == null) {
                // A successful response with no data also leaves the earlier values and money
                // unchanged.
                ToastUtils.show("数据为空");
                return;
            }

            tvTransCountConfirmOrder.setText(baseDataBean.getAllTransportCost() + "元");
            tvJxCountConfirmOrder.setText(baseDataBean.getAllMachineCost() + "元");
            tvCountConfirmOrder.setText(baseDataBean.getAllCost() + "元");

            money = baseDataBean.getAllCost();

            // Clearing before adding keeps the list at exactly one entry, even if a result arrives
            // more than once.
            orderList.clear();
            orderList.add(baseDataBean);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(data.getMsg());
        }
    }

    /**
     * Delivered on the main thread, so finish() runs where Activity calls are expected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFinishEvent(OrdersRefreshEvent event) {
        finish();
    }

    @OnClick(R.id.confirm_orders_pay_go)
    public void onViewClicked() {
        Intent intent = new Intent(this, ConfirmPayActivity.class);
        intent.putExtra("orderID", orderId);
        intent.putExtra("money", money);
        startActivity(intent);
    }
}
