/*
 * Shows the detail screen for an order whose payment is being delayed, and lets the employer sign,
 * refuse or pay early. onCreate reads the order id and status from the intent and draws the status
 * views from that status. It then starts four loads on the presenters that initViews created: work
 * records, confirm info, cost info and delay-pay info. Each result comes back as a BaseDataBean to
 * its own callback, which acts only on code 200 and fills its part of the screen. Signing goes
 * through SignContractActivity for a result. When that returns 200, the next work-count result
 * replaces orderStatus and the status views are redrawn.
 */
package com.dradafen.jxzh_employer.orders.o_delay;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mylhyl.superdialog.SuperDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.DateUtils2;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.utils.loading.ActivityUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RLinearLayout;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.orders.o_delay.contract.PayContractPresenter;
import com.dradafen.jxzh_employer.orders.o_delay.contract.PayContractView;
import com.dradafen.jxzh_employer.orders.o_one_detail.ConfirmBean;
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
import com.dradafen.jxzh_employer.status.WorkStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 延期支付详情
 */
public class DelayPayDetailActivity extends BaseNetActivity implements View.OnClickListener, WorkCountView, OrderDetailView2, DelayPayView, PayContractView {
    //======================
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.delay_pay_toolbar)
    Toolbar delayPayToolbar;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Despite the field name, this view shows the owner's name, set in showConfirmInfo next to
     * delayContentNameTv.
     */
    @BindView(R.id.delay_content_agree_tv)
    TextView agreeName;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.root_bottom_lin)
    LinearLayout rootBottomLin;
    @BindView(R.id.machine_sun_root)
    RelativeLayout machineSunRoot;
    @BindView(R.id.extra_fee_tv)
    TextView extraFeeTv;
    @BindView(R.id.tv_jx_count_confirm_order)
    TextView tvJxCountConfirmOrder;
    @BindView(R.id.work_sum_root)
    RelativeLayout workSumRoot;
    @BindView(R.id.car_sum_root)
    RelativeLayout carSumRoot;
    @BindView(R.id.car_count_root)
    RelativeLayout carCountRoot;
    @BindView(R.id.tv_car_sum)
    TextView tvCarSum;
    @BindView(R.id.tv_car_count)
    TextView tvCarCount;
    @BindView(R.id.extra_count_tv)
    TextView extraCountTv;
    @BindView(R.id.extra_count_rl)
    RelativeLayout extraCountRl;
    /**
     * This header view loads its own order data; onCreate only passes it the order id.
     */
    @BindView(R.id.delay_pay_order_head)
    OrderHeadInfoVIew orderHeadInfoVIew;
    /**
     * Its text holds the expand or collapse state: toggleDetail reads the current text to decide
     * which way to switch.
     */
    @BindView(R.id.delay_pay_expend)
    TextView delayPayExpend;
    @BindView(R.id.bottom_button_lin)
    LinearLayout bottomButtonLin;
    @BindView(R.id.bottom_root)
    RLinearLayout bottomRoot;
    @BindView(R.id.bottom_title_tv)
    TextView bottomTitleTv;
    @BindView(R.id.bottom_down_tag_rl)
    RelativeLayout bottomDownTagRl;
    @BindView(R.id.delay_pay_month_tv)
    TextView delayPayMonthTv;
    @BindView(R.id.down_stop_time_tv)
    TextView downStopTimeTv;
    @BindView(R.id.bottom_total_pay)
    TextView bottomTotalPay;
    //延期内容显示部分
    @BindView(R.id.delay_title_tv)
    TextView delayTitleTv;
    @BindView(R.id.delay_content_name_tv)
    TextView delayContentNameTv;
    @BindView(R.id.delay_content_stop_time)
    TextView delayContentStopTime;
    @BindView(R.id.delay_content_agree_lin)
    LinearLayout delayContentAgreeLin;
    @BindView(R.id.delay_pay_agree_month_tv)
    TextView delayPayAgreeMonthTv;
    @BindView(R.id.delay_content_lin)
    LinearLayout delayContentLin;
    //拒绝，同意
    @BindView(R.id.refuse_rtv)
    RTextView refuseRtv;
    @BindView(R.id.agree_rtv)
    RTextView agreeRtv;
    @BindView(R.id.agree_tag_tv)
    TextView agreeTagTv;
    //======================
    /**extra**/
    private long orderId;
    /**
     * Comes from the intent extra and drives updateStatusView, toggleDetail and the agree button;
     * showWorkCount may replace it with the run status after signing.
     */
    private int orderStatus;
    /**变量**/
    private BigDecimal allMoney;
    /**
     * Result code from the last return of the signing screen; it stays 0 until onActivityResult
     * sets it, and only 200 makes showWorkCount take over the run status.
     */
    private int resultCode;
    /**other**/
    private WorkCountPresenter workCountPresenter;
    private OrderDetailPresenter costPresenter;
    private DelayPayPresenter detailPresenter;
    private PayContractPresenter delayPresenter;
    /**对象*/
    private WorkRecordAdapter workAdapter;
    /**
     * Extra-fee sum from the cost info. It stays null until showCostInfo runs and is null again if
     * that info has no otherSum; toggleDetail shows the extra-fee row only when this is non-null.
     */
    private BigDecimal extraSum;
    /**
     * Remark shown in the extra-fee bottom sheet; showCostInfo sets it from the cost info.
     */
    private String otherRemark;
    //======================
    private PopupWindow morePopup;
    /**
     * Last cost info from showCostInfo, kept so toggleDetail can redo the cost-row visibility;
     * null until a non-null bean arrives.
     */
    private CostInfoBean costInfo;
    /**
     * Replaced by every successful work-count result, even when the new list is null.
     */
    private List<WorkBean> workList = new ArrayList<>();
    //延期支付状态
    private DelayStatusBean delayStatus;
    //请求码
    private int signRequestCode = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delaypay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(delayPayToolbar);
        ivMore.setOnClickListener(this);
        // A missing extra gives 0 for the ids and the status, and then no WorkStatus branch in
        // updateStatusView matches.
        orderId = getIntent().getLongExtra("orderID", 0);
        long oneId = getIntent().getLongExtra("oneID", 0);
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        // The adapter gets the order id and the starting status; it is not given the status again
        // when orderStatus changes later.
        workAdapter = new WorkRecordAdapter(this, orderId);
        listView.setAdapter(workAdapter);
        workAdapter.setStatus(orderStatus);
        delayPayExpend.setOnClickListener(this);
        extraFeeTv.setOnClickListener(this);
        refuseRtv.setOnClickListener(this);
        agreeRtv.setOnClickListener(this);
        orderHeadInfoVIew.loadOrderInfo(orderId);
        // Draws the status views from the intent status at once, before any load returns.
        updateStatusView();
        refreshContent();
        // Pull-to-refresh only reloads the work records; cost, confirm and pay info are loaded
        // once here and not on refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                workCountPresenter.loadWorkCount(orderId);
            }
        });
        // These four requests run independently, and each result is handled only in its own
        // callback.
        workCountPresenter.loadWorkCount(orderId);
        costPresenter.loadConfirmInfo(orderId);
        costPresenter.loadCostInfo(orderId);
        detailPresenter.loadPayInfo(orderId);
    }

    @Override
    protected void initViews() {
        // Creates the four presenters and hands them to the base class through setComponents;
        // onCreate relies on these fields being set.
        costPresenter = new OrderDetailPresenter();
        workCountPresenter = new WorkCountPresenter();
        detailPresenter = new DelayPayPresenter();
        delayPresenter = new PayContractPresenter();
        setComponents(workCountPresenter, costPresenter, detailPresenter, delayPresenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void refreshContent() {
    }

    @Override
    public void showConfirmInfo(BaseDataBean data) {
        if (data.getCode() == 200) {
            ConfirmBean confirmInfo = (ConfirmBean) data.getData();
            if (confirmInfo == null) {
                ToastUtils.show("数据为空");
                return;
            }
            confirmInfo.getOwnerId();
            // The same owner name fills both the application block and the agreed-terms block, so
            // the name is right whichever block is visible.
            delayContentNameTv.setText(confirmInfo.getOwnerName());
            agreeName.setText(confirmInfo.getOwnerName());
        } else {
            ToastUtils.show(data.getMsg());
        }
    }

    //展开或收起详情
    private void toggleDetail() {

        // If the button reads "收起详情" the details are open, isShow becomes false and the branch
        // below collapses them; any other text, such as the starting "展开详情", makes it expand.
        boolean isShow = !delayPayExpend.getText().toString().equals("收起详情");
        if (isShow) {
            /** 展开详情 **/
            //1.体现额外费用部分
            if (extraSum != null) {
                extraCountRl.setVisibility(View.VISIBLE);
            } else {
                extraCountRl.setVisibility(View.GONE);
            }
            rootBottomLin.setVisibility(View.VISIBLE);
            delayContentStopTime.setVisibility(View.VISIBLE);
            // While the delay still waits for the owner or the employer or is being applied for, the
            // application block is shown. In other statuses the agreed-terms block is shown instead.
            if (orderStatus == WorkStatus.PAYING_FOR_DELAY.getCode() || orderStatus == WorkStatus.Wait_Owner_Sign.getCode()
                    || orderStatus == WorkStatus.Wait_Employer_Sign.getCode()) {
                delayContentLin.setVisibility(View.VISIBLE);
            } else {
                delayContentAgreeLin.setVisibility(View.VISIBLE);
            }
            // While the details are open the stop date appears inside the content block, so the
            // short stop-date line is hidden; collapsing reverses this.
            downStopTimeTv.setVisibility(View.GONE);

        } else {
            /** 收起详情 **/
            //1.体现额外费用部分
            extraCountRl.setVisibility(View.GONE);
            rootBottomLin.setVisibility(View.GONE);
            delayContentStopTime.setVisibility(View.GONE);
            delayContentLin.setVisibility(View.GONE);
            delayContentAgreeLin.setVisibility(View.GONE);
            downStopTimeTv.setVisibility(View.VISIBLE);
        }
        // The cost rows are only updated once showCostInfo has stored a non-null bean.
        if (costInfo != null) {
            // Each cost row hides when its amount is exactly zero. For example, a machine money of
            // 0.00 has doubleValue 0 and hides machineSunRoot, while 0.5 shows it.
            machineSunRoot.setVisibility((costInfo.getMachineMoney().doubleValue() == 0) ? View.GONE : View.VISIBLE);
            workSumRoot.setVisibility((costInfo.getMachineHour().doubleValue() == 0) ? View.GONE : View.VISIBLE);
            carSumRoot.setVisibility((costInfo.getCarMoney().doubleValue() == 0) ? View.GONE : View.VISIBLE);
            carCountRoot.setVisibility((costInfo.getCarHour().doubleValue() == 0) ? View.GONE : View.VISIBLE);
        }

        // The label is flipped after the views change, so the next click reads the new text and
        // goes the other way.
        delayPayExpend.setText(!isShow ? "展开详情" : "收起详情");
        delayPayExpend.setCompoundDrawablesWithIntrinsicBounds(null, null,
                (isShow ? getResources().getDrawable(R.drawable.arrow_top_small) : getResources().getDrawable(R.drawable.arrow_small_down)), null);
    }

    /**
     * 更新顶部的状态值
     */
    private void updateStatusView() {
        // Three status groups are handled: delay being applied for or waiting for the owner,
        // waiting for the employer, and paying the delay. Any other status leaves these views as
        // they were.
        if (orderStatus == WorkStatus.Wait_Owner_Sign.getCode() || orderStatus == WorkStatus.PAYING_FOR_DELAY.getCode()) {
            delayContentLin.setVisibility(View.VISIBLE);
            bottomTitleTv.setText("延期支付申请中");
            delayTitleTv.setText("延期申请中");
            // bottomButtonLin is only made visible here; the other branches do not change it.
            bottomButtonLin.setVisibility(View.VISIBLE);
            delayContentAgreeLin.setVisibility(View.GONE);

            //只显示提前支付
            refuseRtv.setVisibility(View.GONE);
            agreeRtv.setVisibility(View.VISIBLE);
            // In this group the agree button is relabelled as early payment, and the agree-click
            // handler sends it to the payment screen.
            agreeRtv.setText("提前支付");
            agreeTagTv.setVisibility(View.GONE);

        } else if (orderStatus == WorkStatus.Wait_Employer_Sign.getCode()) {
            //1.顶部状态显示 2.内容部分的状态显示 3.拒绝同意显示
            delayContentLin.setVisibility(View.VISIBLE);
            bottomTitleTv.setText("延期支付申请中");
            delayTitleTv.setText("延期申请中");
            delayContentAgreeLin.setVisibility(View.GONE);

            //显示拒绝，同意
            refuseRtv.setVisibility(View.VISIBLE);
            // Here both refuse and agree show, and the agree click opens the sign-contract
            // confirmation.
            agreeRtv.setVisibility(View.VISIBLE);
            agreeTagTv.setVisibility(View.VISIBLE);
        } else if (orderStatus == WorkStatus.PAYING_DELAY.getCode()) {
            //延期支付中
            bottomTitleTv.setText("延期支付中");
            delayContentLin.setVisibility(View.GONE);
            delayContentAgreeLin.setVisibility(View.VISIBLE);
            // Only the paying-delay status changes the bottom bar background, and nothing here
            // resets it, so it stays even if the status changes again later.
            bottomRoot.getHelper().setBackgroundColorNormal(ContextCompat.getColor(this, R.color.worker_colorPrimary));
            refuseRtv.setVisibility(View.GONE);

            agreeRtv.setVisibility(View.VISIBLE);
            agreeRtv.setText("提前支付");
            agreeTagTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only returns from the signing screen are handled; their result code is kept for
        // showWorkCount to check.
        if (requestCode == signRequestCode) {
            this.resultCode = resultCode;
            // Only the work records are reloaded, because showWorkCount is where the new run
            // status is applied.
            reloadData();
        }
    }

    private void reloadData() {
        // The loading is hidden in showWorkCount, whatever the result.
        ActivityUtils.showLoading(this);
        workCountPresenter.loadWorkCount(orderId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // The popup is only shown when it has been set; otherwise the more icon does
                // nothing.
                if (morePopup != null) {
                    morePopup.showAsDropDown(ivMore);
                }
                break;
            case R.id.extra_fee_tv:
                // 跳转到附加费用的底部弹框显示
                BottomSheetDialog dialog = new BottomSheetDialog(this);
                View bottomSheet = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_layout, null);
                TextView title = (TextView) bottomSheet.findViewById(R.id.title_tv);
                title.setText("额外费用");
                TextView remark = (TextView) bottomSheet.findViewById(R.id.remark_tv);
                //当备注栏没有写备注时，约定写：无备注
                remark.setText(StringUtils.isEmpty(otherRemark) ? "无备注" : otherRemark);
                dialog.setContentView(bottomSheet);
                dialog.show();
                break;
            case R.id.delay_pay_expend:
                //展开或收起详情
                toggleDetail();
                break;
            case R.id.refuse_rtv:
                //弹出提示框，是否取消延期支付申请
                SuperDialog.Builder sSuperDialog_cancel = new SuperDialog.Builder(this);
                sSuperDialog_cancel.setRadius(10);// 圆角值
                ((SuperDialog.Builder) sSuperDialog_cancel).setAlpha(1.0f);// 显示时背景透明度，0.0f~1.0f
                SuperDialog.Builder mSuperDialog_cancel = (SuperDialog.Builder) sSuperDialog_cancel;
                mSuperDialog_cancel.setMessage("是否取消延期支付申请", Color.BLACK);
                // 取消
                mSuperDialog_cancel.setNegativeButton("再想想", Color.BLACK, (SuperDialog.OnClickNegativeListener) v -> {
                });
                //确认
                mSuperDialog_cancel.setPositiveButton("取消", getResources().getColor(R.color.theme_deep), (SuperDialog.OnClickPositiveListener) v -> {
                    //取消延期支付申请
                    RequestParams params = new RequestParams();
                    params.put("orderId", orderId);
                    delayPresenter.cancelPayContract(params.build());
                });
                mSuperDialog_cancel.build();

                break;
            case R.id.agree_rtv:
                // What the agree button does depends on orderStatus: waiting for the employer
                // opens the sign-contract confirmation, and the other handled statuses open the
                // payment screen.
                if (orderStatus == WorkStatus.Wait_Employer_Sign.getCode()) {
                    SuperDialog.Builder sSuperDialog = new SuperDialog.Builder(this);
                    sSuperDialog.setRadius(10);// 圆角值
                    ((SuperDialog.Builder) sSuperDialog).setAlpha(1.0f);// 显示时背景透明度，0.0f~1.0f
                    SuperDialog.Builder mSuperDialog = (SuperDialog.Builder) sSuperDialog;
                    mSuperDialog.setMessage("是否签署合同", Color.BLACK);
                    // 取消
                    mSuperDialog.setNegativeButton("再想想", Color.BLACK, (SuperDialog.OnClickNegativeListener) v -> {
                    });
                    //确认
                    mSuperDialog.setPositiveButton("确定", getResources().getColor(R.color.theme_deep), (SuperDialog.OnClickPositiveListener) v -> {
                        // The contract URL comes back in onPayContractUrl, which opens
                        // SignContractActivity for a result.
                        delayPresenter.requestPayContractUrl(orderId, 2);
                    });
                    mSuperDialog.build();

                } else if (orderStatus == WorkStatus.Wait_Owner_Sign.getCode() || orderStatus == WorkStatus.PAYING_FOR_DELAY.getCode()) {
                    //提前支付
                    Intent intent = new Intent(this, ConfirmPayFixActivity.class);
                    intent.putExtra("orderID", orderId);
                    intent.putExtra("money", allMoney);
                    intent.putExtra("isHideDelayPay", true);
                    startActivity(intent);
                } else if (orderStatus == WorkStatus.PAYING_DELAY.getCode()) {
                    //去付款
                    Intent intent = new Intent(this, ConfirmPayFixActivity.class);
                    intent.putExtra("orderID", orderId);
                    intent.putExtra("money", allMoney);
                    intent.putExtra("isHideDelayPay", true);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    public void showOrderMoney(BaseDataBean data) {

    }

    /**
     * 头布局中的作业记录
     */
    @Override
    public void showWorkCount(BaseDataBean data) {
        // Any code other than 200 skips the update but still reaches the indicator cleanup below.
        if (data.getCode() == 200) {
            WorkCountBean workCount = (WorkCountBean) data.getData();
            // resultCode is only set in onActivityResult, so on the first load it is 0 and the
            // status from the intent stays in place. Only after returning from signing with 200 is
            // orderStatus replaced by the server's run status and the top views redrawn.
            if (resultCode == 200) {
                orderStatus = workCount.getRunStatus();
                updateStatusView();

                refreshContent();
            }
            // The adapter is only refreshed for a non-empty list, so a null or empty result leaves
            // the rows already on screen.
            workList = workCount.getList();
            if (workList != null && workList.size() > 0) {
                workAdapter.setList(workList);
                workAdapter.notifyDataSetChanged();
            }
        }
        // Stop the refresh and loading indicators whatever the result code, so a failed load does
        // not leave them spinning.
        refreshLayout.finishRefresh();
        ActivityUtils.hideLoading(this);
    }

    @Override
    public void showCostInfo(BaseDataBean data) {
        // Only code 200 is handled. A null payload returns before any view changes, but costInfo
        // is left null, so toggleDetail then skips the cost rows.
        if (data.getCode() == 200) {
            costInfo = (CostInfoBean) data.getData();
            if (costInfo == null) {
                return;
            }
            //1.底部部分，展开的和收起的底部时不同的
            machineSunRoot.setVisibility((costInfo.getMachineMoney().doubleValue() == 0) ? View.GONE : View.VISIBLE);
            workSumRoot.setVisibility((costInfo.getMachineHour().doubleValue() == 0) ? View.GONE : View.VISIBLE);
            carSumRoot.setVisibility((costInfo.getCarMoney().doubleValue() == 0) ? View.GONE : View.VISIBLE);
            carCountRoot.setVisibility((costInfo.getCarHour().doubleValue() == 0) ? View.GONE : View.VISIBLE);
            // Amounts are formatted by NumberFormatUtils and given their unit: 元 for money, 台班 for
            // machine shifts and 次 for car trips.
            tvJxCountConfirmOrder.setText(NumberFormatUtils.formatBigDecimal(costInfo.getMachineMoney()) + "元");
            // 运行台班场景
            tvWorkTime.setText(NumberFormatUtils.formatBigDecimal(costInfo.getMachineHour()) + "台班");
            tvCarSum.setText(NumberFormatUtils.formatBigDecimal(costInfo.getCarMoney()) + "元");
            tvCarCount.setText(NumberFormatUtils.formatBigDecimal(costInfo.getCarHour()) + "次");
            //1.底部合计费用
            bottomTotalPay.setText(NumberFormatUtils.formatBigDecimal(costInfo.getAllMoney()));
            // Kept so the payment branches in onClick can pass the total to ConfirmPayFixActivity.
            allMoney = costInfo.getAllMoney();

            //2.额外费用
            if (costInfo.getOtherSum() == null) {
                extraCountRl.setVisibility(View.GONE);
            }
            // A null sum shows "0元"; otherwise the formatted sum gets 元, so a sum of 30 shows as
            // the formatter's text for 30 followed by 元.
            extraCountTv.setText(costInfo.getOtherSum() == null ? "0元" : NumberFormatUtils.formatBigDecimal(costInfo.getOtherSum()) + "元");
            extraSum = costInfo.getOtherSum();
            otherRemark = costInfo.getOtherRemark();

        }
    }

    //延期支付状态
    @Override
    public void onPayInfo(BaseDataBean data) {
        // Only code 200 with a non-null bean fills the stop date and the month count; otherwise
        // these views keep their layout text.
        if (data.getCode() == 200) {
            delayStatus = (DelayStatusBean) data.getData();
            if (delayStatus == null) {
                return;
            }
            // stopDate stays empty when the server gives no overtime pay time.
            String stopDate = "";
            if (StringUtils.isNotEmpty(delayStatus.getOvertimePayTime())) {
                // The date is built from the timestamp getter, but only when the string form of
                // the overtime pay time is not empty.
                stopDate = DateUtils2.formatDate(delayStatus.getOvertimePayTimeStamp(), "yyyy年M月d日");
            }
            downStopTimeTv.setText("付款截止日期：" + stopDate);
            // The month count goes into both the agreed-terms block and the bottom bar, so both
            // show the same number whichever is visible.
            delayPayAgreeMonthTv.setText(delayStatus.getOvertimeMonth() + "个月");
            delayPayMonthTv.setText(delayStatus.getOvertimeMonth() + "个月");
            // The same stop-date text is set on the collapsed line and on the expanded content,
            // and toggleDetail switches between the two.
            delayContentStopTime.setText("付款截止日期：" + stopDate);
            delayStatus.getContractId();
        }
    }


    @Override
    public void onPayCancelled(BaseDataBean data) {
        if (data.getCode() == 200) {
            finish();
        }
    }

    @Override
    public void onPayContractUrl(BaseDataBean data) {
        // Opens the signing screen only for code 200 with a non-empty URL string; the shared
        // request code sends its return to onActivityResult.
        if (data.getCode() == 200) {
            Intent intent = new Intent(this, SignContractActivity.class);
            if (StringUtils.isNotEmpty((String) data.getData())) {
                intent.putExtra("url", (String) data.getData());
                startActivityForResult(intent, signRequestCode);
            }
        }
    }
}
