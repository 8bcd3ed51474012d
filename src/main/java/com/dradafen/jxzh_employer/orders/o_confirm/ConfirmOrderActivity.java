/*
 * Shows the confirmation screen for one order: the order header, its work records, a cost
 * breakdown and an optional extra fee that the user can add or change before going on to payment.
 * onCreate reads the order id and run status from the Intent and wires the views. It then has the
 * header view load the order and asks presenters for work records and cost info. Their callbacks,
 * showWorkCount and showCostInfo, fill the list and the cost rows. Saving an extra fee goes
 * through the extra-charges presenter, and a successful reply reloads cost info, so the fee row
 * and the editor defaults come from the returned otherSum and otherRemark. The run status picks
 * which bottom section and title appear, and an OrderFinishEvent on the EventBus closes the
 * screen.
 */
package com.dradafen.jxzh_employer.orders.o_confirm;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.status.WorkStatus;
import com.dradafen.jxzh_employer.orders.o_confirm.extra_charges.ExtraChargesPresenterImpl;
import com.dradafen.jxzh_employer.orders.o_confirm.extra_charges.ExtraChargesView;
import com.dradafen.jxzh_employer.orders.o_confirm.overtime_pay.OvertimePayPresenterImpl;
import com.dradafen.jxzh_employer.orders.o_list.OrderFinishEvent;
import com.dradafen.jxzh_employer.orders.o_one_detail.CostInfoBean;
import com.dradafen.jxzh_employer.orders.o_one_detail.OrderDetailPresenter;
import com.dradafen.jxzh_employer.orders.o_one_detail.OrderDetailView2;
import com.dradafen.jxzh_employer.orders.o_one_detail.view.OrderHeadInfoVIew;
import com.dradafen.jxzh_employer.orders.o_pay.ConfirmPayFixActivity;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkBean;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkCountBean;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkCountPresenter;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkCountView;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkRecordAdapter;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseNetActivity implements OrderDetailView2, ExtraChargesView, WorkCountView {


    /**
     * Order id from the "orderID" extra, or 0 when absent; it is sent with every load and with the
     * extra-fee request.
     */
    private long orderId;
    /**
     * Run status from the "runStatus" extra, or -100 when absent; it is compared with WorkStatus
     * codes to choose the visible sections and is also given to the work adapter.
     */
    private int runStatus;
    private WorkRecordAdapter workAdapter;
    /**
     * Replaced on every successful work reply, even an empty one, though only a non-empty list is
     * pushed into the adapter.
     */
    private List<WorkBean> workList;
    private ExtraChargesPresenterImpl confirmPresenter;
    private WorkCountPresenter workCountPresenter;
    private OvertimePayPresenterImpl overtimePresenter;
    /**
     * Editor card for the extra fee; it is always shown and hidden together with the mask in
     * extraEditRoot.
     */
    private LinearLayout extraEditPanel;
    private RelativeLayout extraEditRoot;
    private RelativeLayout extraFeeRoot;
    private EditText moneyEdit, remarkEdit;
    private OrderDetailPresenter costPresenter;
    /**
     * Latest cost info; it stays null until showCostInfo first runs, which is why the detail
     * toggle checks it.
     */
    private CostInfoBean costInfo;
    /**
     * Extra fee from cost info; null means no fee has been set, so the editor keeps its add
     * wording and an empty amount.
     */
    private BigDecimal otherSum;
    private String otherRemark;
    private TextView remarkCount;
    private TextView extraFeeButton;
    private TextView editTitle;
    @BindView(R.id.toolbar)
    Toolbar confirmOrdersToolbar;
    @BindView(R.id.work_list)
    ListView confirmOrdersLv;
    @BindView(R.id.tv_extra_confirm_order)
    TextView tvExtraConfirmOrder;
    @BindView(R.id.order_head_info_view)
    OrderHeadInfoVIew orderHeadInfoVIew;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_jx_count_confirm_order)
    TextView tvJxCountConfirmOrder;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tv_car_sum)
    TextView tvCarSum;
    @BindView(R.id.tv_car_count)
    TextView tvCarCount;
    @BindView(R.id.machine_sun_root)
    RelativeLayout machineSunRoot;
    @BindView(R.id.work_sum_root)
    RelativeLayout workSumRoot;
    @BindView(R.id.car_sum_root)
    RelativeLayout carSumRoot;
    @BindView(R.id.car_count_root)
    RelativeLayout carCountRoot;
    @BindView(R.id.total_pay_tv)
    TextView totalPayTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }


    @Override
    public void showWorkCount(BaseDataBean body) {
        // Only code 200 counts as success; any other code leaves the list as it was but still ends
        // the refresh below.
        if (body.getCode() == 200) {
            WorkCountBean countBeans = (WorkCountBean) body.getData();
            this.workList = countBeans.getList();
            // A null or empty list does not clear the adapter, so records already on screen stay.
            if (workList != null && workList.size() > 0) {
                workAdapter.setList(workList);
                workAdapter.notifyDataSetChanged();
            }
        }
        // Runs for success and failure alike, so the pull-to-refresh indicator is released after
        // every reply.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showConfirmInfo(BaseDataBean body) {

    }

    @Override
    public void showOrderMoney(BaseDataBean body) {

    }

    @Override
    public void showCostInfo(BaseDataBean costInfoBaseDataBean) {
        // Kept in costInfo so the detail toggle can apply the same row visibility again later.
        costInfo = (CostInfoBean) costInfoBaseDataBean.getData();

        // Each row is hidden only when its amount is zero. A machineMoney of 0.00 hides the
        // machine-cost row, while a carMoney of 120 keeps the car row. Comparing doubleValue()
        // treats 0 and 0.00 alike, which BigDecimal.equals would not.
        machineSunRoot.setVisibility(costInfo.getMachineMoney().doubleValue() == 0 ? View.GONE : View.VISIBLE);
        workSumRoot.setVisibility(costInfo.getMachineHour().doubleValue() == 0 ? View.GONE : View.VISIBLE);
        carSumRoot.setVisibility(costInfo.getCarMoney().doubleValue() == 0 ? View.GONE : View.VISIBLE);
        carCountRoot.setVisibility(costInfo.getCarHour().doubleValue() == 0 ? View.GONE : View.VISIBLE);
        // Amounts go through NumberFormatUtils and get unit suffixes: 元 for money, 台班 for machine
        // time and 次 for car count. The total below has no suffix.
        tvJxCountConfirmOrder.setText(NumberFormatUtils.formatBigDecimal(costInfo.getMachineMoney()) + "元");
        tvWorkTime.setText(NumberFormatUtils.formatBigDecimal(costInfo.getMachineHour()) + "台班");
        tvCarSum.setText(NumberFormatUtils.formatBigDecimal(costInfo.getCarMoney()) + "元");
        tvCarCount.setText(NumberFormatUtils.formatBigDecimal(costInfo.getCarHour()) + "次");
        totalPayTv.setText(NumberFormatUtils.formatBigDecimal(costInfo.getAllMoney()));

        // Saved so the editor can prefill these values and the remark dialog can show the remark.
        otherRemark = costInfo.getOtherRemark();
        otherSum = costInfo.getOtherSum();
        // Only a non-null fee switches the button to the edit wording and shows the fee row; when
        // the fee is null, neither view is touched here.
        if (otherSum != null) {
            extraFeeButton.setText("修改额外费用");
            extraFeeRoot.setVisibility(View.VISIBLE);
            tvExtraConfirmOrder.setText(NumberFormatUtils.formatBigDecimal(costInfo.getOtherSum()) + "元");
        }
    }

    @Override
    public void onExtraChargesSaved(BaseDataBean extraChargesDtoBaseDataBean) {
        // On code 200 the cost info is reloaded, so the fee row, the total and the stored otherSum
        // and otherRemark reflect the saved fee; other codes leave the screen as it is.
        if (extraChargesDtoBaseDataBean.getCode() == 200) costPresenter.loadCostInfo(orderId);
    }

    /**
     * Delivered on the main thread because it finishes the activity. It can only arrive between
     * the register call in onCreate and the unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFinishEvent(OrderFinishEvent event) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same "orderID" key is used when this order is passed on to ConfirmPayFixActivity.
        orderId = getIntent().getLongExtra("orderID", 0);
        getIntent().getIntExtra("mainType", 0);
        runStatus = getIntent().getIntExtra("runStatus", -100);
        // These views are found by hand rather than through @BindView fields.
        extraFeeButton = findViewById(R.id.set_extra_fee);
        TextView submitButton = findViewById(R.id.csd_ok);
        extraFeeRoot = findViewById(R.id.extra_fee_root);
        extraEditRoot = findViewById(R.id.mask_root);
        extraEditPanel = findViewById(R.id.extra_fee_panel);
        // From here on, the @BindView fields and the presenters created in initViews are used, so
        // both must be set during super.onCreate.
        initToolbar(confirmOrdersToolbar);
        orderHeadInfoVIew.loadOrderInfo(orderId);
        EventBus.getDefault().register(this);

        // Opens the editor over the mask. With an existing fee, the title and amount are
        // prefilled, and a saved remark is prefilled either way. editTitle, moneyEdit and
        // remarkEdit are assigned further down, which is in time because this only runs on a
        // click.
        extraFeeButton.setOnClickListener(v -> {
            extraEditRoot.setVisibility(View.VISIBLE);
            extraEditPanel.setVisibility(View.VISIBLE);
            if (otherSum != null) {
                editTitle.setText("修改额外费用");
                moneyEdit.setText(NumberFormatUtils.formatBigDecimal(otherSum));
            }
            if (!TextUtils.isEmpty(otherRemark)) remarkEdit.setText(otherRemark);
        });

        // Moves on to payment and passes only the order id.
        submitButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, ConfirmPayFixActivity.class);
            intent.putExtra("orderID", orderId);
            startActivity(intent);
        });

        TextView cancelButton = findViewById(R.id.cancel_button);
        TextView confirmButton = findViewById(R.id.confirm_button);
        moneyEdit = findViewById(R.id.message_ed);
        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drop the last typed character when the input stops being a number
                if (s.length() > 0) {
                    // The pattern allows a trailing dot, so "12." can be typed on the way to
                    // "12.5". "12a" fails and loses the "a", and a lone "." fails and is deleted
                    // to empty. The delete triggers this watcher again on the shorter text.
                    if (!s.toString().matches("^[0-9]+[.]?[0-9]*$")) {
                        int index = s.length();
                        s.delete(index - 1, index);
                        ToastUtils.show("内容格式不合规，请输入正确内容");
                    }
                }
            }
        });

        remarkEdit = findViewById(R.id.remark_edit);
        editTitle = findViewById(R.id.tv_eek);
        remarkCount = findViewById(R.id.remark_count);
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the remark at 50 characters: a 60-character paste loses its last 10 and the
                // counter shows "50/50". The truncation triggers the watcher again, which then
                // only refreshes the counter.
                int num = s.length();
                int limit = 50;
                if (num > limit) s.delete(limit, num);
                remarkCount.setText(s.length() + "/" + limit);
            }
        });

        // Hides the editor without clearing its fields, so typed text is still there when it is
        // reopened, unless the prefill overwrites it.
        cancelButton.setOnClickListener(v -> {
            extraEditRoot.setVisibility(View.GONE);
            extraEditPanel.setVisibility(View.GONE);
        });

        confirmButton.setOnClickListener(v -> {
            String money = moneyEdit.getText().toString().trim();
            String remark = remarkEdit.getText().toString().trim();
            // Checks run in order: the amount must be present, then well-formed, then a remark is
            // required; only the first failure is reported.
            if (TextUtils.isEmpty(money)) {
                ToastUtils.show("请输入金额！");
            } else if (!money.matches("^[0-9]+([.][0-9]+)?$")) {
                ToastUtils.show("内容格式不合规，请输入正确内容");
            } else if (TextUtils.isEmpty(remark)) {
                ToastUtils.show("请添加备注！");
            } else {
                // The editor closes before the request is sent; the outcome arrives in
                // onExtraChargesSaved.
                extraEditRoot.setVisibility(View.GONE);
                extraEditPanel.setVisibility(View.GONE);
                RequestParams params = new RequestParams();
                // The amount is sent as the trimmed string, not as a parsed number.
                params.put("orderId", orderId);
                params.put("money", money);
                params.put("content", remark);
                confirmPresenter.submitExtraCharges(params.build());
            }
        });

        ImageView seeButton = findViewById(R.id.show_extra_fee_remark);
        seeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetDialog dialog = new BottomSheetDialog(ConfirmOrderActivity.this);
                View root = LayoutInflater.from(ConfirmOrderActivity.this).inflate(R.layout.layout_bottom_dialog, null);
                ((TextView) root.findViewById(R.id.tv_dialog_title)).setText("额外费用");
                ((TextView) root.findViewById(R.id.tv_dialog_content)).setText(StringUtils.isEmpty(otherRemark) ? "无备注" : otherRemark);
                dialog.setContentView(root);
                dialog.show();
            }
        });
        // Created after orderId and runStatus are read, because both are handed to the adapter.
        workAdapter = new WorkRecordAdapter(this, orderId);
        confirmOrdersLv.setAdapter(workAdapter);
        workAdapter.setStatus(runStatus);
        // Initial loads for the work records and the cost breakdown; results come back through
        // showWorkCount and showCostInfo.
        workCountPresenter.loadWorkCount(orderId);

        costPresenter.loadCostInfo(orderId);
        // With load-more disabled, the listener below fires only if load-more is enabled again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                workCountPresenter.loadWorkCount(orderId);
            }
        });

        // For these payment and signing statuses, the total panel takes the place of the confirm
        // section.
        if (runStatus == WorkStatus.PAYING_OUTLINE.getCode()
                || runStatus == WorkStatus.PAYING_FOR_DELAY.getCode()
                || runStatus == WorkStatus.Wait_Owner_Sign.getCode()) {
            findViewById(R.id.total_panel).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_order_root).setVisibility(View.GONE);
        }

        // For evaluated and awaiting-evaluation orders, the confirm section is hidden and the
        // screen is titled as order details.
        if (runStatus == WorkStatus.Evaluated.getCode() ||
                runStatus == WorkStatus.Wait_evaluate.getCode()) {
            findViewById(R.id.confirm_order_root).setVisibility(View.GONE);
            tvTitle.setText("订单详情");
        }
        detailToggle = findViewById(R.id.toggle_detail_button);
        detailPanel = findViewById(R.id.work_list_container);
        // Flips the work list and re-applies the zero-amount rule to the cost rows. Uses costInfo,
        // so the cost rows are left as they are until showCostInfo has run.
        detailToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // show is true while the list is visible, so this click hides it and the label
                // changes to the expand text with the matching icon.
                boolean show = detailPanel.getVisibility() == View.VISIBLE;
                detailPanel.setVisibility(show ? View.GONE : View.VISIBLE);
                if (costInfo != null) {
                    machineSunRoot.setVisibility(costInfo.getMachineMoney().doubleValue() == 0 ? View.GONE : View.VISIBLE);
                    workSumRoot.setVisibility(costInfo.getMachineHour().doubleValue() == 0 ? View.GONE : View.VISIBLE);
                    carSumRoot.setVisibility(costInfo.getCarMoney().doubleValue() == 0 ? View.GONE : View.VISIBLE);
                    carCountRoot.setVisibility(costInfo.getCarHour().doubleValue() == 0 ? View.GONE : View.VISIBLE);
                }
                detailToggle.setText(show ? "展开详情" : "收起详情");
                detailToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, show ? getResources().getDrawable(R.drawable.order_show_detail_ic_b) : getResources().getDrawable(R.drawable.order_show_detail_ic_a), null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Assigned in onCreate and used only by the detail toggle's listener.
     */
    private ViewGroup detailPanel;
    private TextView detailToggle;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        // Creates the four presenters and passes them to setComponents; onCreate calls loaders on
        // costPresenter and workCountPresenter, so they must exist before those calls.
        costPresenter = new OrderDetailPresenter();
        workCountPresenter = new WorkCountPresenter();
        confirmPresenter = new ExtraChargesPresenterImpl();
        overtimePresenter = new OvertimePayPresenterImpl();
        setComponents(costPresenter, confirmPresenter, workCountPresenter, overtimePresenter);
    }

}
