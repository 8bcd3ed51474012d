/*
 * Shows a finished order: owner name, check-type icon, a joined item line, a work list and cost
 * totals. onCreate reads the order id and mainType from the intent, binds the views, picks one
 * list adapter by mainType and asks orderDetailPresenter for confirm info. Results come back
 * through the view callbacks. Each callback touches views only when the response code is 200 and
 * otherwise leaves the screen as it was. mainType is shared state: onCreate and showWorkCount must
 * keep choosing the same adapter, because only that one is created.
 */
package com.dradafen.jxzh_employer.orders.o_finish;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.StatusBarUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.orders.o_one_detail.ConfirmBean;
import com.dradafen.jxzh_employer.orders.o_one_detail.CostBean;
import com.dradafen.jxzh_employer.orders.o_one_detail.OrderDetailPresenter;
import com.dradafen.jxzh_employer.orders.o_one_detail.OrderDetailView2;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkBean;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkCountBean;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.MachineWorkAdapter;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.TransportWorkAdapter;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkCountView;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkCountPresenter;

import java.util.List;

/**
 * 订单完成
 */
public class OrderFinishActivity extends BaseNetActivity implements OrderDetailView2, WorkCountView {

    private OrderDetailPresenter orderDetailPresenter;
    private long orderId;
    private TextView ownerNameView, itemsView, transPriceView, machinePriceView, extraChargeView, sumView;
    private ListView workListView;
    /**
     * Typed as WorkCountPresenter despite its name; it is a presenter registered in initViews, not
     * the ListView's adapter.
     */
    private WorkCountPresenter workListAdapter;
    private int mainType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_finish;
    }


    @Override
    protected void initStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this);
    }

    /**
     * orderDetailPresenter is assigned only here, so this must have run before the loadConfirmInfo
     * call at the end of onCreate.
     */
    @Override
    protected void initViews() {
        orderDetailPresenter = new OrderDetailPresenter();
        workListAdapter = new WorkCountPresenter();
        setComponents(workListAdapter, orderDetailPresenter);
    }


    private ImageView checkTypeIcon;
    private List<WorkBean> workList;
    private MachineWorkAdapter typeOneAdapter;
    private TransportWorkAdapter typeTwoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar_order_finish);
        initToolbar(toolbar);

        ownerNameView = findViewById(R.id.tv_owner_name);
        itemsView = findViewById(R.id.tv_item);
        RelativeLayout item = findViewById(R.id.ll_check_type);
        checkTypeIcon = findViewById(R.id.iv_type);
        workListView = findViewById(R.id.fr_work);
        transPriceView = findViewById(R.id.tv_trans_price);
        machinePriceView = findViewById(R.id.tv_machine_price);
        extraChargeView = findViewById(R.id.tv_extra_charge);
        TextView costText = findViewById(R.id.tv_text);
        sumView = findViewById(R.id.tv_sum);


        // The extra key is "orderID" with a capital ID. A missing extra gives orderId 0 and
        // mainType 0, and the load still goes ahead with id 0.
        orderId = getIntent().getLongExtra("orderID", 0);
        mainType = getIntent().getIntExtra("mainType", 0);

        // Only one adapter is created; the other stays null. showWorkCount makes the same choice,
        // using typeTwoAdapter only for mainType 2. The default 0 gets the
        // machine adapter here.
        if (mainType == 2) {
            typeTwoAdapter = new TransportWorkAdapter(this, orderId);
            workListView.setAdapter(typeTwoAdapter);
        } else {
            typeOneAdapter = new MachineWorkAdapter(this, orderId);
            workListView.setAdapter(typeOneAdapter);
        }

        // Issued last, after every view and the adapter are bound, so callbacks that write to them
        // find them set.
        orderDetailPresenter.loadConfirmInfo(orderId);
    }


    /**
     * Writes the transport, machine and extra totals with String.valueOf, so 1200 shows as
     * "1200.0". The grand total comes from getSum and is not added up from the parts here.
     */
    @Override
    public void showOrderMoney(BaseDataBean dataBean) {

        if (dataBean.getCode() == 200) {
            CostBean bean = (CostBean) dataBean.getData();
            double sumTransPrice = bean.getTransPriceTotal();
            double sumMachinePrice = bean.getMachinePriceTotal();

            double extraCharge = bean.getExtraCharges();
            // A zero or negative extra charge leaves the view with whatever text the layout gave
            // it.
            if (extraCharge > 0) {
                extraChargeView.setText(String.valueOf(extraCharge));
            }
            transPriceView.setText(String.valueOf(sumTransPrice));
            machinePriceView.setText(String.valueOf(sumMachinePrice));

            double sum = bean.getSum();
            sumView.setText(String.valueOf(sum));
        }
    }


    @Override
    public void showConfirmInfo(BaseDataBean dataBean) {

        if (dataBean.getCode() == 200) {
            ConfirmBean confirmBean = (ConfirmBean) dataBean.getData();
            // A 200 response with no data shows a toast and returns before any view is touched.
            if (confirmBean == null) {
                ToastUtils.showToast("数据为空");
                return;
            }
            String name = confirmBean.getOwnerName();
            ownerNameView.setText(name);

            // 1 sets the green icon and 2 the gray one; any other value keeps the current image.
            int checkType = confirmBean.getCheckType();
            if (checkType == 1) {
                checkTypeIcon.setImageResource(R.mipmap.ic_main_green);
            } else if (checkType == 2) {
                checkTypeIcon.setImageResource(R.mipmap.ic_main_gray);
            }

            // Named in full because this package has its own ItemBean with different fields; this
            // one supplies getName, getCount and getUnit.
            List<com.dradafen.jxzh_employer.orders.o_one_detail.ItemBean> items = confirmBean.getItems();
            StringBuffer sb = new StringBuffer();
            if (items != null && items.size() > 0) {
                // Joins name, count and unit with no spaces and separates items with "|", so items
                // (A, 2, t) and (B, 1, h) give "A2t|B1h".
                for (int i = 0; i < items.size(); i++) {
                    if (i != 0) {
                        sb.append("|");
                    }
                    com.dradafen.jxzh_employer.orders.o_one_detail.ItemBean item = items.get(i);
                    String str = item.getName() + item.getCount() + item.getUnit();
                    sb.append(str);
                }
            }
            // Runs even for a null or empty list, which sets the item view to empty text.
            itemsView.setText(sb.toString());
        }

    }

    /**
     * Puts the new list into whichever adapter onCreate created and refreshes it; the list is also
     * kept in workList.
     */
    @Override
    public void showWorkCount(BaseDataBean dataBean) {

        if (dataBean.getCode() == 200) {
            workList = ((WorkCountBean) dataBean.getData()).getList();
            // A null or empty list leaves the adapter with its earlier rows.
            if (workList != null && workList.size() > 0) {

                if (mainType != 2) {
                    typeOneAdapter.setList(workList);
                    typeOneAdapter.notifyDataSetChanged();
                } else {
                    typeTwoAdapter.setList(workList);
                    typeTwoAdapter.notifyDataSetChanged();
                }

            }
        }

    }


    @Override
    public void showCostInfo(BaseDataBean dataBean) {


    }
}
