/*
 * Shows the breakdown of one order: its work records, the transport or machine totals, any extra
 * charges with their remark, and the owner and equipment summary. The intent extras read in
 * onCreate set the mode (type 1 for machine work, any other value for transport) and the title.
 * onCreate then starts three loads, whose results come back through showWorkCount, showConfirmInfo
 * and showOrderMoney. showWorkCount and showOrderMoney both write the same total views, so the
 * callback that runs last decides their text. The presenters are created in initViews and must
 * exist before the loads at the end of onCreate.
 */
package com.dradafen.jxzh_employer.orders.o_work_count;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.status.WorkStatus;
import com.dradafen.jxzh_employer.orders.o_one_detail.ConfirmBean;
import com.dradafen.jxzh_employer.orders.o_one_detail.CostBean;
import com.dradafen.jxzh_employer.orders.o_one_detail.ItemBean;
import com.dradafen.jxzh_employer.orders.o_one_detail.OrderDetailPresenter;
import com.dradafen.jxzh_employer.orders.o_one_detail.OrderDetailView2;
import com.dradafen.jxzh_employer.orders.o_work_count.confirm.ConfirmPresenter;
import com.dradafen.jxzh_employer.orders.o_work_count.confirm.ConfirmView;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.MachineWorkAdapter;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.TransportWorkAdapter;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkBean;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkCountBean;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkCountPresenter;
import com.dradafen.jxzh_employer.orders.o_work_count.detail.WorkCountView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Implements three view interfaces so that one instance receives the callbacks of all three
 * presenters registered in initViews.
 */
public class OrderDetailActivity extends BaseNetActivity implements WorkCountView, ConfirmView, OrderDetailView2 {


    @BindView(R.id.class_shift_toolbar)
    Toolbar classShiftToolbar;
    @BindView(R.id.class_shift_lv)
    ListView classShiftLv;
    private ConfirmPresenter confirmPresenter;
    WorkCountPresenter workCountPresenter;
    TransportWorkAdapter transWorkAdapter;
    MachineWorkAdapter jxWorkAdapter;
    /**
     * Order id from the "orderID" extra, 0 when absent; it is passed to the adapter and to every
     * load.
     */
    long orderId;
    /**
     * Mode from the "type" extra, default 1: 1 selects the machine adapter and machine totals, and
     * any other value selects the transport adapter.
     */
    private int type;
    private List<WorkBean> workList;
    private TextView itemsText;
    private TextView ownerText;
    @BindView(R.id.tv_title_work_count)
    TextView tvTitleWorkCount;
    @BindView(R.id.tv_trans_count_confirm_order)
    TextView tvTransCountConfirmOrder;
    @BindView(R.id.tv_jx_count_confirm_order)
    TextView tvJxCountConfirmOrder;
    @BindView(R.id.rl_jx_count_confirm_order)
    RelativeLayout rlJxCountConfirmOrder;
    @BindView(R.id.tv_trans_price_not_modify)
    TextView tvTransPriceNotModify;
    @BindView(R.id.tv_jx_price_not_modify)
    TextView tvJxPriceNotModify;
    /**
     * Remark for the extra charges, filled by showOrderMoney and read when the extra-charges
     * dialog opens; it stays null until then.
     */
    private String extraChargesInfo;
    private OrderDetailPresenter costPresenter;
    @BindView(R.id.tv_extra_confirm_order)
    TextView tvExtraConfirmOrder;
    @BindView(R.id.tv_count_confirm_order)
    TextView tvCountConfirmOrder;
    private int runStatus;

    /**
     * Chooses the toast that onConfirmed shows: agreed when true, refused when false.
     */
    private boolean confirmAgreed = false;

    @Override
    public void showWorkCount(BaseDataBean dataBean) {

        // Only a 200 code counts as success; any other code shows the server message and leaves
        // every view as it was.
        if (dataBean.getCode() == 200) {
            WorkCountBean workCountBean = (WorkCountBean) dataBean.getData();

            // With type 2 the first total shows transport sums; every other type, including the
            // default 1, shows machine sums there.
            if (type == 2) {
                // The self sum is shown when it differs from the original sum, and the original is
                // then noted below it. Example: transportSum 100 and transportSumSelf 120 show
                // "120元" plus the note "(原始金额: ¥100)".
                boolean selfSumAsOriginal = workCountBean.getTransportSumSelf().equals(workCountBean.getTransportSum());
                tvTransCountConfirmOrder.setText((selfSumAsOriginal ? workCountBean.getTransportSum() : workCountBean.getTransportSumSelf()).toString() + "元");

                // The note is skipped when the original sum is zero, and this code only ever makes
                // it visible, never hides it again.
                if (!selfSumAsOriginal && workCountBean.getTransportSum().doubleValue() != 0) {
                    tvTransPriceNotModify.setVisibility(View.VISIBLE);
                    tvTransPriceNotModify.setText(String.format("(原始金额: ¥%s)", workCountBean.getTransportSum().toString()));
                }

            } else {
                boolean selfSumAsOriginal = workCountBean.getMachineSumSelf().equals(workCountBean.getMachineSum());
                tvTransCountConfirmOrder.setText((selfSumAsOriginal ? workCountBean.getMachineSum() : workCountBean.getMachineSumSelf()).toString() + "元");

                if (!selfSumAsOriginal && workCountBean.getMachineSum().doubleValue() != 0) {
                    tvTransPriceNotModify.setVisibility(View.VISIBLE);
                    tvTransPriceNotModify.setText(String.format("(原始金额: ¥%s)", workCountBean.getMachineSum().toString()));
                }

            }


            // The second total always uses the machine sums with the same rule, whatever the type.
            boolean selfSumAsOriginal = workCountBean.getMachineSumSelf().equals(workCountBean.getMachineSum());
            tvJxCountConfirmOrder.setText((selfSumAsOriginal ? workCountBean.getMachineSum() : workCountBean.getMachineSumSelf()).toString() + "元");
            if (!selfSumAsOriginal && workCountBean.getMachineSum().doubleValue() != 0) {
                tvJxPriceNotModify.setVisibility(View.VISIBLE);
                tvJxPriceNotModify.setText(String.format("(原始金额: ¥%s)", workCountBean.getMachineSum().toString()));
            }
            workList = workCountBean.getList();

            // A null or empty list leaves the adapter's previous rows in place; the type test
            // matches the one in onCreate, so the adapter updated here is the one that was created
            // there.
            if (workList != null && workList.size() > 0) {
                if (type == 1) {
                    jxWorkAdapter.setList(workList);
                    jxWorkAdapter.notifyDataSetChanged();
                } else {
                    transWorkAdapter.setList(workList);
                    transWorkAdapter.notifyDataSetChanged();
                }
            }
        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }

    @Override
    public void onConfirmed(BaseDataBean dataBean) {
        // On success the agree or refuse toast is shown, a WorkConfirmEvent is posted for EventBus
        // subscribers, and the screen closes; on failure the server message is shown and the
        // screen stays open.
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

    @Override
    public void showOrderMoney(BaseDataBean dataBean) {
        // Values are formatted with two decimals and no unit, unlike showWorkCount, which appends
        // 元.
        CostBean costBean = (CostBean) dataBean.getData();

        double trans = costBean.getTransPriceTotal();

        double jx = costBean.getMachinePriceTotal();

        double extra = costBean.getExtraCharges();

        // Extra charges are written only when positive, so zero or a negative value keeps the
        // layout's text.
        if (extra > 0) {
            tvExtraConfirmOrder.setText(String.format("%.2f", extra));
        }

        // In machine mode the machine total takes the first row and the separate machine row is
        // hidden; otherwise the first row shows transport and the second shows machine. Example:
        // type 1 with a machine total of 350.5 shows "350.50" in the first row.
        if (type == 1) {
            tvTransCountConfirmOrder.setText(String.format("%.2f", jx));
            rlJxCountConfirmOrder.setVisibility(View.GONE);
        } else {
            tvTransCountConfirmOrder.setText(String.format("%.2f", trans));
            tvJxCountConfirmOrder.setText(String.format("%.2f", jx));
        }

        tvCountConfirmOrder.setText(String.format("%.2f", costBean.getSum()));
        extraChargesInfo = costBean.getExtraChargesInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views and presenters used below must already be set when this call returns.
        super.onCreate(savedInstanceState);

        initToolbar(classShiftToolbar);

        ownerText = ((TextView) findViewById(R.id.ownerTv));

        ImageView ivPriceTitle = ((ImageView) findViewById(R.id.icon_price_title));

        itemsText = ((TextView) findViewById(R.id.tv_equip_items));

        // Missing extras fall back to order id 0, type 1 and run status 0.
        orderId = getIntent().getLongExtra("orderID", 0);
        type = getIntent().getIntExtra("type", 1);
        getIntent().getBooleanExtra("canOper", false);
        runStatus = getIntent().getIntExtra("runStatus", 0);

        // Evaluated and awaiting-evaluation orders get the order-details title; other statuses
        // keep the layout's title.
        if (runStatus == WorkStatus.Evaluated.getCode() || runStatus == WorkStatus.Wait_evaluate.getCode()) {
            tvTitleWorkCount.setText("订单详情");

        }

        if (type == 1) {
            jxWorkAdapter = new MachineWorkAdapter(this, orderId);
            classShiftLv.setAdapter(jxWorkAdapter);
        } else {
            transWorkAdapter = new TransportWorkAdapter(this, orderId);
            classShiftLv.setAdapter(transWorkAdapter);
        }


        ((ImageView) findViewById(R.id.icon_extra_charges)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new bottom sheet with the latest remark, or the no-remark
                // placeholder when the remark is empty.
                BottomSheetDialog dialog = new BottomSheetDialog(OrderDetailActivity.this);

                View view = LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.dialog_order_price_info, null);

                ((TextView) view.findViewById(R.id.title)).setText("额外费用");

                ((TextView) view.findViewById(R.id.content)).setText(StringUtils.isEmpty(extraChargesInfo) ? "无备注" : extraChargesInfo);

                dialog.setContentView(view);

                dialog.show();
            }
        });

        workCountPresenter.loadWorkCount(orderId);

        costPresenter.loadConfirmInfo(orderId);
        costPresenter.loadOrderMoney(orderId);
    }

    @Override
    protected void initViews() {
        // Creates the three presenters and registers them through setComponents; the loads at the
        // end of onCreate depend on this having run.
        confirmPresenter = new ConfirmPresenter();
        workCountPresenter = new WorkCountPresenter();
        costPresenter = new OrderDetailPresenter();
        setComponents(workCountPresenter, confirmPresenter, costPresenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void showConfirmInfo(BaseDataBean dataBean) {
        // Non-200 codes are ignored without a message, and null data shows an empty-data toast.
        if (dataBean.getCode() == 200) {
            ConfirmBean confirmBean = (ConfirmBean) dataBean.getData();

            if (confirmBean == null) {
                ToastUtils.show("数据为空");
                return;
            }
            // Joins the first character of the owner name, 师傅, and the last four phone digits.
            // Example: a name starting with 李 and a mobile ending 1234 give "李师傅 | 尾号1234". The
            // name must be non-empty and the mobile at least four characters long, or substring
            // throws.
            SpannableStringBuilder builder = new SpannableStringBuilder(confirmBean.getOwnerName().substring(0, 1) + "师傅 | 尾号" + confirmBean.getMobile().substring(confirmBean.getMobile().length() - 4));
            // Bolds the first three characters: the one-character surname plus 师傅.
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ownerText.setText(builder);

            List<ItemBean> items = confirmBean.getItems();
            StringBuffer buffer = new StringBuffer();
            // Each item is written as name, count and unit run together, joined by "|". Example:
            // two items give "A2台|B1辆". No items leave the text empty.
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    if (i != 0) {
                        buffer.append("|");
                    }
                    ItemBean item = items.get(i);
                    buffer.append(item.getName() + item.getCount() + item.getUnit());
                }
            }
            itemsText.setText(buffer.toString());
        }

    }

    /**
     * This screen does not use cost-info results.
     */
    @Override
    public void showCostInfo(BaseDataBean dataBean) {

    }
}
