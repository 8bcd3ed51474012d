/*
 * Lets the employer review an order's work records and cost summary, then agree to them or refuse
 * them. Intent extras set the order id, whether the action bar shows, the title and whether the
 * cost section shows. onResume loads the records and costs, whose results arrive in showWorkCount
 * and showCostInfo. Agreeing or refusing goes through a confirmation dialog to confirmPresenter,
 * and a successful reply in onConfirmed posts WorkConfirmEvent and closes the screen.
 * Pull-to-refresh reloads only the records.
 */
package com.dradafen.jxzh_employer.orders.o_work_count;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.status.WorkStatus;
import com.dradafen.jxzh_employer.orders.o_one_detail.CostInfoBean;
import com.dradafen.jxzh_employer.orders.o_one_detail.OrderDetailPresenter;
import com.dradafen.jxzh_employer.orders.o_one_detail.OrderDetailView2;
import com.dradafen.jxzh_employer.orders.o_one_detail.view.OrderHeadInfoVIew;
import com.dradafen.jxzh_employer.orders.o_work_count.confirm.ConfirmPresenter;
import com.dradafen.jxzh_employer.orders.o_work_count.confirm.ConfirmView;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkBean;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkCountBean;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkCountPresenter;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkCountView;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkRecordAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class WorkCountActivity extends BaseNetActivity implements WorkCountView, ConfirmView, OrderDetailView2 {


    @BindView(R.id.class_shift_toolbar)
    Toolbar classShiftToolbar;
    @BindView(R.id.class_shift_lv)
    ListView classShiftLv;
    @BindView(R.id.confirm_truck_submit)
    RTextView confirmTruckSubmit;
    @BindView(R.id.confirm_ll_container)
    View confirmContainer;
    @BindView(R.id.class_shift_submit_lin)
    LinearLayout llOperation;
    @BindView(R.id.delay_pay_expend)
    TextView exPendTv;
    private ConfirmPresenter confirmPresenter;
    WorkCountPresenter workCountPresenter;
    long orderId;
    @BindView(R.id.srl_refreash)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bottom_total_pay)
    TextView totalPayTv;
    @BindView(R.id.tv_jx_count_confirm_order)
    TextView tvJxCountConfirmOrder;
    @BindView(R.id.tv_work_sum_confirm)
    TextView tvWorkTime;
    @BindView(R.id.rl_machine_sum_root)
    RelativeLayout machineSunRoot;
    @BindView(R.id.rl_work_sum_root)
    RelativeLayout workSumRoot;
    @BindView(R.id.tv_car_sum)
    TextView tvCarSum;
    @BindView(R.id.rl_car_sum_root)
    RelativeLayout carSumRoot;
    @BindView(R.id.tv_car_count)
    TextView tvCarCount;
    @BindView(R.id.rl_car_count_root)
    RelativeLayout carCountRoot;
    @BindView(R.id.root_bottom_content)
    LinearLayout bottomContentLin;
    @BindView(R.id.top_work_count)
    OrderHeadInfoVIew orderHeadInfoVIew;
    private List<WorkBean> workList;
    @BindView(R.id.tv_title_work_count)
    TextView tvTitleWorkCount;
    private OrderDetailPresenter costPresenter;
    private int runStatus;
    private WorkRecordAdapter workListAdapter;
    /**
     * Latest cost data from showCostInfo; it is null until the first response, and the details
     * toggle checks for that.
     */
    private CostInfoBean costInfo;
    /**
     * From the "canOper" extra; false hides the agree and refuse bar.
     */
    boolean canOper = false;

    /**
     * Set by the button tapped last, before its dialog opens, and read in onConfirmed to pick the
     * agreed or refused toast.
     */
    private boolean confirmAgreed = false;

    @Override
    public void showWorkCount(BaseDataBean dataBean) {

        if (dataBean.getCode() == 200) {
            WorkCountBean workCountBean = (WorkCountBean) dataBean.getData();
            workList = workCountBean.getList();

            // A null or empty list leaves the rows already shown.
            if (workList != null && workList.size() > 0) {
                workListAdapter.setList(workList);
                workListAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.show(dataBean.getMsg());
        }
        // Runs for success and failure alike, so the refresh indicator always stops.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onConfirmed(BaseDataBean dataBean) {
        if (dataBean.getCode() == 200) {
            if (confirmAgreed) {
                ToastUtils.show("已同意");
            } else {
                ToastUtils.show("已拒绝");
            }
            EventBus.getDefault().post(new WorkConfirmEvent());
            finish();
        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }

    /**
     * Order money is not shown on this screen; costs arrive through showCostInfo.
     */
    @Override
    public void showOrderMoney(BaseDataBean dataBean) {

    }

    @Override
    public void showCostInfo(BaseDataBean dataBean) {
        // Each row is hidden when its value is zero, compared through doubleValue so both 0 and
        // 0.00 hide it. Example: machine money 0 and car money 80 hide the machine row and show
        // the car row.
        this.costInfo = (CostInfoBean) dataBean.getData();
        machineSunRoot.setVisibility(costInfo.getMachineMoney().doubleValue() == 0 ? View.GONE : View.VISIBLE);
        workSumRoot.setVisibility(costInfo.getMachineHour().doubleValue() == 0 ? View.GONE : View.VISIBLE);
        carSumRoot.setVisibility(costInfo.getCarMoney().doubleValue() == 0 ? View.GONE : View.VISIBLE);
        carCountRoot.setVisibility(costInfo.getCarHour().doubleValue() == 0 ? View.GONE : View.VISIBLE);
        // Each value carries its unit: 元 for money, 台班 for machine shifts and 次 for counts; the
        // total has no unit.
        tvJxCountConfirmOrder.setText(NumberFormatUtils.formatBigDecimal(costInfo.getMachineMoney()) + "元");
        tvWorkTime.setText(NumberFormatUtils.formatBigDecimal(costInfo.getMachineHour()) + "台班");
        tvCarSum.setText(NumberFormatUtils.formatBigDecimal(costInfo.getCarMoney()) + "元");
        tvCarCount.setText(NumberFormatUtils.formatBigDecimal(costInfo.getCarHour()) + "次");
        totalPayTv.setText(NumberFormatUtils.formatBigDecimal(costInfo.getAllMoney()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(classShiftToolbar);

        // Missing extras give order id 0, no operations and run status 0.
        orderId = getIntent().getLongExtra("orderID", 0);
        int type = getIntent().getIntExtra("type", 1);
        canOper = getIntent().getBooleanExtra("canOper", false);
        runStatus = getIntent().getIntExtra("runStatus", 0);
        //操作按钮
        if (!canOper) {
            llOperation.setVisibility(View.GONE);
        }
        //判断标题
        if (runStatus > WorkStatus.WORKING.getCode()) {
            // Statuses above WORKING get the confirm-costs title; all others get the
            // confirm-records title.
            tvTitleWorkCount.setText("确认费用");
        } else {
            tvTitleWorkCount.setText("确认记录");
        }
        //是否展示费用相关
        boolean hideExpenses = getIntent().getBooleanExtra("hide_expenses", false);
        if (hideExpenses) {
            confirmContainer.setVisibility(View.GONE);
        }
        //判断按钮
        String buttonStr = "确认费用";
        // The submit button always shows the confirm-costs label, whatever the status.
        confirmTruckSubmit.setText(buttonStr);


        workListAdapter = new WorkRecordAdapter(this, orderId);
        classShiftLv.setAdapter(workListAdapter);
        workListAdapter.setStatus(runStatus);


        // Only pull-to-refresh is used; it reloads the work records but not the costs, and
        // showWorkCount stops the indicator.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                workCountPresenter.loadWorkCount(orderId);
            }
        });
        // The header view loads its own order data by id.
        orderHeadInfoVIew.loadOrderInfo(orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first data load happens here rather than in onCreate. It repeats each time the
        // screen returns to the foreground, so records and costs are fresh after another screen
        // closes.
        workCountPresenter.loadWorkCount(orderId);
        costPresenter.loadCostInfo(orderId);


    }

    @OnClick({R.id.confirm_truck_refuse, R.id.confirm_truck_submit, R.id.delay_pay_expend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_truck_refuse:
                // Set before the dialog opens, so cancelling still leaves it false until another
                // button is tapped.
                confirmAgreed = false;

                new SuperDialog.Builder(WorkCountActivity.this)
                        .setRadius(10)
                        .setAlpha(1.0F)
                        .setMessage("是否拒绝工时和费用？", Color.BLACK)
                        .setNegativeButton("取消", Color.BLACK, (SuperDialog.OnClickNegativeListener) view1 -> {

                        })
                        .setPositiveButton("确认", getResources().getColor(R.color.colorPrimary), (SuperDialog.OnClickPositiveListener) view1 -> {
                            // Status 2 marks a refusal; the reply comes back to onConfirmed.
                            RequestParams params = new RequestParams();
                            params.put("orderId", orderId);
                            params.put("status", 2);
                            confirmPresenter.confirmManHour(params.build());
                        })
                        .build();
                break;
            case R.id.confirm_truck_submit:
                confirmAgreed = true;

                new SuperDialog.Builder(WorkCountActivity.this)
                        .setRadius(10)
                        .setAlpha(1.0F)
                        .setMessage("是否确认工时和费用？", Color.BLACK)
                        .setNegativeButton("取消", Color.BLACK, (SuperDialog.OnClickNegativeListener) view1 -> {

                        })
                        .setPositiveButton("确认", getResources().getColor(R.color.colorPrimary), (SuperDialog.OnClickPositiveListener) view1 -> {
                            // Status 1 marks agreement; it sends the same order id as a refusal.
                            RequestParams params = new RequestParams();
                            params.put("orderId", orderId);
                            params.put("status", 1);
                            confirmPresenter.confirmManHour(params.build());
                        })
                        .build();
                break;
            case R.id.delay_pay_expend:
                // exDetails is true while the details are open. A tap then collapses them and sets
                // the expand label with the closed icon. While they are closed, a tap opens them
                // with the collapse label and the open icon.
                boolean exDetails = bottomContentLin.getVisibility() == View.VISIBLE;
                bottomContentLin.setVisibility(exDetails ? View.GONE : View.VISIBLE);

                // Row visibility is applied again from costInfo on every toggle once it has loaded.
                if (costInfo != null) {
                    machineSunRoot.setVisibility(costInfo.getMachineMoney().doubleValue() == 0 ? View.GONE : View.VISIBLE);
                    workSumRoot.setVisibility(costInfo.getMachineHour().doubleValue() == 0 ? View.GONE : View.VISIBLE);
                    carSumRoot.setVisibility(costInfo.getCarMoney().doubleValue() == 0 ? View.GONE : View.VISIBLE);
                    carCountRoot.setVisibility(costInfo.getCarHour().doubleValue() == 0 ? View.GONE : View.VISIBLE);
                }
                exPendTv.setText(exDetails ? "展开详情" : "收起详情");
                exPendTv.setCompoundDrawablesWithIntrinsicBounds(null, null, exDetails ? getResources().getDrawable(R.drawable.ex_close) : getResources().getDrawable(R.drawable.ex_open), null);
                break;
        }
    }

    @Override
    protected void initViews() {
        // Creates the presenters and registers them through setComponents; onResume and the
        // refresh listener use them.
        confirmPresenter = new ConfirmPresenter();
        workCountPresenter = new WorkCountPresenter();
        costPresenter = new OrderDetailPresenter();
        setComponents(workCountPresenter, confirmPresenter, costPresenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_count;
    }

    @Override
    public void showConfirmInfo(BaseDataBean dataBean) {

    }
}
