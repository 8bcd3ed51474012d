/*
 * Runs the order payment screen. onCreate reads the order id and amount from the Intent and shows
 * the amount with the agreement box already checked. The pay button sends the order id to
 * payPresenter, and onPayOrderResult opens WebPayActivity with the returned URL. When the user
 * comes back, onResume uses the firstResume flag to skip the first resume and to query
 * statusPresenter on each later one. onPaySuccess or onPayFailed then shows a dialog that leads to
 * appraisal, the order list, a retry or closing the page.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_pay;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.OptionPickerDialog;
import com.dradafen.jxzh_employer.pay.order.PayOrderContract;
import com.dradafen.jxzh_employer.pay.order.PayOrderPresenter;
import com.dradafen.jxzh_employer.pay.status.PayStatusContract;
import com.dradafen.jxzh_employer.pay.status.PayStatusPresenter;
import com.dradafen.jxzh_employer.enums.PayType;
import com.dradafen.jxzh_employer.my.m_orders.o_appraise.WaitAppraiseActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_list.OrdersListActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_list.OrdersRefreshEvent;
import com.dradafen.jxzh_employer.webview.WebPayActivity;

import java.util.ArrayList;
import java.util.List;

public class ConfirmPayActivity extends BaseNetActivity implements PayOrderContract.PayOrderView,
        PayStatusContract.PayStatusView {

    @BindView(R.id.confirm_pay_toolbar)
    Toolbar payToolbar;
    @BindView(R.id.pay_way_lv)
    ListView payWayLv;
    @BindView(R.id.pay_despoit_time_rl)
    RelativeLayout payDespoitTimeRl;
    @BindView(R.id.pay_despoit_time)
    TextView payDespoitTime;
    @BindView(R.id.pay_PolicyAgreement)
    TextView payPolicyAgreement;
    @BindView(R.id.tv_sum_confirm_pay)
    TextView tvSumConfirmPay;
    @BindView(R.id.box_ready_confirm_pay)
    CheckBox boxReadyConfirmPay;

    private int orderId;
    private double money;
    private PayOrderPresenter payPresenter;
    private PayStatusPresenter statusPresenter;

    /**
     * True until the first onResume, which only clears it; every later resume triggers a payment
     * status query.
     */
    private boolean firstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(payToolbar);
        initViews();

        orderId = getIntent().getIntExtra("orderID", 0);
        // Both extras fall back to 0 when missing. The amount is shown through
        // String.valueOf(money), so 1500 appears as "1500.0".
        money = getIntent().getDoubleExtra("money", 0);

        firstResume = true;
        // The agreement box starts checked, so the pay button works without the user ticking it
        // first.
        boxReadyConfirmPay.setChecked(true);
        tvSumConfirmPay.setText(String.valueOf(money));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.confirm_pay_go, R.id.pay_despoit_time_rl})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        // Both ids arrive here through the debounced listeners set up in the binding class.
        switch (view.getId()) {
            case R.id.pay_despoit_time_rl:
                final List<String> items = new ArrayList<>();
                items.add("1个月");
                items.add("3个月");
                items.add("6个月");
                items.add("12个月");
                // items is final so the callback can map the chosen index back to its label; for
                // example, index 2 writes "6个月" into the time field.
                OptionPickerDialog.show(this, items, 1, false, new OptionPickerDialog.OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int optionIndex, int pickerIndex, int pickerCount, View v) {
                        payDespoitTime.setText(items.get(optionIndex));
                    }
                });
                break;
            case R.id.confirm_pay_go: // 去支付
                // Payment is refused with a toast while the agreement box is unchecked; otherwise
                // only the order id is sent.
                if (!boxReadyConfirmPay.isChecked()) {
                    ToastUtils.show("请勾选协议。");
                } else {
                    RequestParams params = new RequestParams();
                    params.put("orderId", String.valueOf(orderId));
                    payPresenter.payOrder(params.build());
                }
                break;
        }
    }

    private void initViews() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("同意相关协议，并知晓协议内容。");
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        };
        // Both spans cover characters 2 to 5 of the agreement sentence, because the end index 6 is
        // exclusive. Those four characters become clickable and take the given colour.
        ssb.setSpan(cs, 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan fst = new ForegroundColorSpan(Color.parseColor("#3B3E5C"));
        ssb.setSpan(fst, 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        payPolicyAgreement.setText(ssb);

        List<PayType> payTypes = new ArrayList<>();
        // The list offers a single pay type, UnionPay.
        payTypes.add(PayType.UnionPay);
        PayWayAdapter pwAdapter = new PayWayAdapter(this, R.layout.adapter_confirm_pay_child_item, payTypes);
        // 保证金项切换时显示或隐藏保证金支付时间
        pwAdapter.setOnDespoitClickListener(new PayWayAdapter.DepositToggleListener() {
            @Override
            public void onDepositToggled(boolean isToggled) { // 保证金item 被点击 true or false
                // Shows the deposit time row when the deposit item is toggled on and removes it
                // from the layout (GONE) when it is toggled off.
                if (isToggled) payDespoitTimeRl.setVisibility(View.VISIBLE);
                else payDespoitTimeRl.setVisibility(View.GONE);
            }
        });
        payWayLv.setAdapter(pwAdapter);
        payWayLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate and is skipped. Any later resume, such as coming back
        // from WebPayActivity, queries the status of the same order id.
        if (firstResume) firstResume = false;
        else { //从支付页面回来之后 在此查询支付结果
            RequestParams params = new RequestParams();
            params.put("orderId", String.valueOf(orderId));
            statusPresenter.queryPayStatus(params.build());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    protected void initPresenter() {
        statusPresenter = new PayStatusPresenter();
        payPresenter = new PayOrderPresenter();
        // Both presenters are registered with the base class through bindPresenters.
        bindPresenters(payPresenter, statusPresenter);
    }

    @Override
    public void onPayOrderResult(BaseDataBean<String> d) {
        // On code 200 the data string is the payment URL, handed to WebPayActivity as "payUrl";
        // any other code shows the server message.
        if (d.getCode() == 200) {
            Intent intent = new Intent(ConfirmPayActivity.this, WebPayActivity.class);
            intent.putExtra("payUrl", d.getData());
            startActivity(intent);
        } else {
            ToastUtils.show(d.getMsg());
        }
    }

    @Override
    public void onPaySuccess(BaseDataBean d) {
        // The OrdersRefreshEvent is posted before the dialog appears, so order lists subscribed on
        // the bus can reload whichever button is chosen.
        EventBus.getDefault().post(new OrdersRefreshEvent());
        new AlertDialog.Builder(this)
                .setTitle("支付成功").setMessage("支付成功,是否去评价？")
                .setPositiveButton("去评价", (di, which) -> goAppraise(di, which))
                .setNegativeButton("返回", (di, which) -> goOrdersList(di, which))
                .show();
    }

    private void goAppraise(DialogInterface di, int which) {
        Intent intent = new Intent(this, WaitAppraiseActivity.class);
        // Passes the order id under the same "orderID" key this screen reads, then finishes this
        // page.
        intent.putExtra("orderID", orderId);
        startActivity(intent);
        finish();
    }

    private void goOrdersList(DialogInterface di, int which) {
        Intent intent = new Intent(this, OrdersListActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an OrdersListActivity already in the task is brought
        // forward and the activities above it, this one included, are removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onPayFailed(String status) {
        new AlertDialog.Builder(this)
                .setTitle("支付失败").setMessage("支付未成功,是否继续支付？")
                .setPositiveButton("继续支付", (di, which) -> ignoreDialog(di, which))
                .setNegativeButton("返回", (di, which) -> closePage(di, which))
                .show();
    }

    private void closePage(DialogInterface di, int which) {
        finish();
    }

    /**
     * Does nothing itself. The dialog closes on the button press and leaves the user on this page
     * to pay again.
     */
    private static void ignoreDialog(DialogInterface di, int which) {
    }

}
