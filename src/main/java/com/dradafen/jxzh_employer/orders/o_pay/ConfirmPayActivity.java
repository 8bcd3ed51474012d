/*
 * Lets the user pick a payment method for one order, starts the matching payment request and
 * reacts to the result callbacks. onCreate reads the order id and a flag from the Intent, builds
 * the payment list and asks for the order total, which comes back in showOrderSum. A click on the
 * confirm button dispatches on the selected PayType to one of the presenters. Each presenter
 * answers through a callback here that shows a toast or a dialog, or opens the next screen. Every
 * onResume after the first re-queries the payment state of the same orderId.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.AuthPhoneDialog;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.OptionPickerDialog;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonBean;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingPresenter;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingView;
import com.dradafen.jxzh_employer.orders.o_appraise.WaitAppraiseActivity;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.orders.o_list.OrderListRefreshEvent;
import com.dradafen.jxzh_employer.orders.o_pay.p_number.OrderSumPresenterImpl;
import com.dradafen.jxzh_employer.orders.o_pay.p_number.OrderSumView;
import com.dradafen.jxzh_employer.orders.o_pay.p_number.PayAdapter;
import com.dradafen.jxzh_employer.payment.PaymentPresenterImpl;
import com.dradafen.jxzh_employer.payment.PaymentView;
import com.dradafen.jxzh_employer.pay.PayPresenter;
import com.dradafen.jxzh_employer.pay.PayView;
import com.dradafen.jxzh_employer.status.PayType;
import com.dradafen.jxzh_employer.webview.WebPayActivity;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单确认支付页面
 */
public class ConfirmPayActivity extends BaseNetActivity implements PayView, PaymentView, OrderSumView, PersonalSettingView {
    @BindView(R.id.pay_toolbar)
    Toolbar payToolbar;
    @BindView(R.id.pay_way_rv)
    RecyclerView payWayRv;
    @BindView(R.id.pay_despoit_time_rl)
    RelativeLayout payDespoitTimeRl;
    @BindView(R.id.pay_despoit_time)
    TextView payDespoitTime;
    @BindView(R.id.tv_sum_confirm_pay)
    TextView tvSumConfirmPay;
    /**
     * Holds the list built by initPayWays; the confirm click reads the chosen item from it.
     */
    private PayAdapter payAdapter;
    private PaymentPresenterImpl delayPayPresenter;
    private PayPresenter payPresenter;
    /**
     * Set when confirm is pressed and read again in onPersonalInfoLoaded, which arrives later and
     * has no other way to know which item was chosen.
     */
    private PayAdapter.PayItem selectedPayType;
    /**
     * Order id from the "orderID" extra, 0 when the extra is missing; every request here sends it
     * as "orderId" or "ownOrderId".
     */
    private long orderId;
    private OrderSumPresenterImpl payNumberPresenter;
    /**
     * From the "isHideDelayPay" extra, default false; when true the personal delayed-pay entry is
     * left out of the list.
     */
    private boolean hideDelayPay;
    private PersonalSettingPresenter personalSettingPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    protected void initViews() {
        // All four presenters are handed to setComponents. delayPayPresenter only queries payment
        // state in onResume, and payPresenter starts the payments. payNumberPresenter fetches the
        // total, and personalSettingPresenter reloads the verification status.
        delayPayPresenter = new PaymentPresenterImpl();
        payPresenter = new PayPresenter();
        payNumberPresenter = new OrderSumPresenterImpl();
        personalSettingPresenter = new PersonalSettingPresenter();

        setComponents(payPresenter, delayPayPresenter, payNumberPresenter, personalSettingPresenter);
    }

    /**
     * Fixes the display order of payment methods. The list is built once, so hideDelayPay must
     * already be read when this runs. With the flag true the list has six entries instead of
     * seven, and mortgage and trust pay move up one place.
     */
    private void initPayWays() {
        List<PayType> payTypeList = new ArrayList<>();
        // 支付方式顺序
        payTypeList.add(PayType.WechatPay);
        payTypeList.add(PayType.AliPay);
        payTypeList.add(PayType.UnionPay);
        payTypeList.add(PayType.MoneyPay);
        // 按需隐藏支付方式[个人垫资支付]
        if (!hideDelayPay) {
            payTypeList.add(PayType.PersonalDelayPay);
        }
        payTypeList.add(PayType.MortgagePay);
        payTypeList.add(PayType.TrustPay);

        payAdapter = new PayAdapter(this, R.layout.pay_way_item, payTypeList);
        payWayRv.setAdapter(payAdapter);
        payWayRv.setLayoutManager(new LinearLayoutManager(this));
        PayAdapter.PayDecoration decoration = new PayAdapter.PayDecoration(this);
        payWayRv.addItemDecoration(decoration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(payToolbar);
        // Both extras are read before initPayWays because the list depends on hideDelayPay, and
        // the order-sum request right after uses orderId.
        hideDelayPay = getIntent().getBooleanExtra("isHideDelayPay", false);
        orderId = getIntent().getLongExtra("orderID", 0);
        initPayWays();

        // Makes the onResume that follows this onCreate return early, so no payment status is
        // queried before the user has tried to pay.
        skipNextResume = true;
        // 查询订单金额
        payNumberPresenter.requestOrderSum(orderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts true and is set true again in onCreate. onResume clears it on first use, so only
     * later returns to this screen run the status query, for example coming back from the web
     * payment page.
     */
    private boolean skipNextResume = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        // 返回页面时查询支付情况
        RequestParams params = new RequestParams();
        // Payment status is looked up by order id alone.
        params.put("orderId", String.valueOf(orderId));
        delayPayPresenter.searchPayment(params.build());
    }

    /**
     * Bound to the deposit-time row and the confirm button through ConfirmPayActivity_ViewBinding.
     */
    @OnClick({R.id.pay_despoit_time_rl, R.id.confirm_pay})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.pay_despoit_time_rl:
                // The picker only writes the chosen label into payDespoitTime, e.g. index 2 shows
                // "6个月". The month count sent for delayed pay comes from the selected
                // DelayPayItem, not from this text.
                List<String> units = new ArrayList<>();
                units.add("1个月");
                units.add("3个月");
                units.add("6个月");
                units.add("12个月");
                OptionPickerDialog.show(this, units, 1, false, new OptionPickerDialog.OnOptionsSelectedListener() {
                    @Override
                    public void onOptionsSelected(int options1, int option2, int options3, View v) {
                        payDespoitTime.setText(units.get(options1));
                    }
                });
                break;
            case R.id.confirm_pay:
                // Confirm needs a selected item; with none the click throws instead of sending a
                // request.
                selectedPayType = payAdapter.getSelectedItem();
                if (selectedPayType == null) {
                    throw new RuntimeException("No paytype selected");
                }

                switch (selectedPayType.getPayment()) {
                    case WechatPay:
                    case AliPay:
                        ToastUtils.show("该功能暂未实现，敬请期待");
                        break;
                    // Union pay asks the server for a payment, and onPaySuccess then opens the
                    // returned page.
                    case UnionPay:
                        RequestParams params = new RequestParams();
                        params.put("orderId", String.valueOf(orderId));
                        payPresenter.doPay(params.build());
                        break;
                    // Offline pay only records that the user paid the other side directly, so it
                    // asks for confirmation first; the cancel button sends nothing.
                    case MoneyPay:
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(ConfirmPayActivity.this);
                        alertBuilder.setTitle("支付提醒");
                        alertBuilder.setMessage("是否确定已告知并向对方支付订单金额?");
                        alertBuilder.setNegativeButton("取消", null);
                        alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 发送请求
                                RequestParams params = new RequestParams();
                                params.put("orderId", String.valueOf(orderId));
                                payPresenter.startOfflinePay(params.build());
                            }
                        });
                        alertBuilder.create().show();
                        break;
                    case PersonalDelayPay:
                        // 判断是否实名认证
                        int status = SpUtils.getNamed("userInfo").getIntDefault("check_verified");
                        // Any stored value other than 1 triggers a reload of personal info, and
                        // onPersonalInfoLoaded then decides whether to pay. Only a stored 1 goes
                        // straight to payOvertime.
                        if (status != 1) {
                            // 如果为失败,则重新加载个人信息
                            personalSettingPresenter.loadPersonalInfo();
                        } else {
                            // The cast expects the adapter to return a DelayPayItem for the
                            // delayed-pay type; onPersonalInfoLoaded builds the same payload.
                            int monthCount = ((PayAdapter.DelayPayItem) selectedPayType).getMonths();
                            RequestParams ps = new RequestParams();
                            ps.put("ownOrderId", String.valueOf(orderId));
                            ps.put("overtimePayTime", Integer.valueOf(monthCount));
                            payPresenter.payOvertime(ps.build());
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onOfflinePayStarted(BaseDataBean<String> response) {
        // Code 200 means success here, as in the other callbacks; any other code shows the server
        // message and stays on this screen.
        if (response.getCode() == 200) {
            ToastUtils.show("线下支付请求已发送");
            Intent intent = new Intent(this, OrderListActivity.class);
            // CLEAR_TOP returns to an order list already in the task and removes the screens above
            // it, including this one, rather than stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            ToastUtils.show(response.getMsg());
        }
    }

    @Override
    public void onPaySuccess(BaseDataBean<PayBean> response) {
        if (response.getCode() == 200) {
            // 跳转到支付界面  webView
            Intent intent = new Intent(this, WebPayActivity.class);
            // The payment page address is taken from the PayBean mobile field; when the user comes
            // back, onResume queries the payment status.
            intent.putExtra("payUrl", response.getData().getMobile());
            startActivity(intent);
        } else {
            ToastUtils.show(response.getMsg());
        }
    }

    @Override
    public void onConfirmSuccess(BaseDataBean response) {

    }

    @Override
    public void showPayment(BaseDataBean response) {
        // 发送订单更新广播
        EventBus.getDefault().post(new OrderListRefreshEvent());
        // 弹框询问是否去评价
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付成功");
        builder.setMessage("支付成功,是否去评价？");
        // The appraise button passes the same orderID on and finishes this screen, so back does
        // not lead to it again.
        builder.setPositiveButton("去评价", (di, i) -> {
            // 跳转到评价页面
            Intent appraiseIntent = new Intent(this, WaitAppraiseActivity.class);
            appraiseIntent.putExtra("orderID", orderId);
            startActivity(appraiseIntent);
            finish();
        });
        // The back button goes to the order list with CLEAR_TOP like the other success paths,
        // without calling finish.
        builder.setNegativeButton("返回", (di, i) -> {
            Intent intent = new Intent(ConfirmPayActivity.this, OrderListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        builder.show();
    }

    @Override
    public void showError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付失败");
        builder.setMessage("支付未成功,是否继续支付？");
        builder.setPositiveButton("继续支付", (di, i) -> {

        });
        // Only this button closes the screen; the other one just dismisses the dialog.
        builder.setNegativeButton("返回", (di, i) -> finish());
        builder.show();
    }

    @Override
    public void onPersonalInfoLoaded(BaseDataBean<PersonBean> response) {
        // A non-200 response is ignored, so the delayed payment does not start.
        if (response.getCode() == 200) {
            if (selectedPayType == null) {
                throw new RuntimeException("No paytype selected");
            }
            // 请求成功
            int status = Integer.parseInt(response.getData().getCheckVerified());
            SpUtils.getNamed("userInfo").putIntAsync("check_verified", status);
            if (status != 1) {
                // 弹出提醒框
                AuthPhoneDialog authPhoneDialog = new AuthPhoneDialog(this, false);
                authPhoneDialog.show();
            } else {
                // 已认证，发送请求
                int monthCount = ((PayAdapter.DelayPayItem) selectedPayType).getMonths();
                RequestParams ps = new RequestParams();
                ps.put("ownOrderId", String.valueOf(orderId));
                ps.put("overtimePayTime", Integer.valueOf(monthCount));
                payPresenter.payOvertime(ps.build());
            }
        }
    }

    @Override
    public void onSaveResult(BaseResponseBean responseBean) {

    }

    @Override
    public void onOvertimePaid(BaseDataBean<String> response) {
        // Handled the same way as offline pay: a toast and the order list on 200, the server
        // message otherwise.
        if (response.getCode() == 200) {
            ToastUtils.show("延期支付请求已发送");
            Intent intent = new Intent(this, OrderListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            ToastUtils.show(response.getMsg());
        }
    }

    @Override
    public void showOrderSum(BaseDataBean response) {
        if (response.getCode() == 200) {
            // The total arrives as a Double. Building the BigDecimal from its string form keeps
            // the short decimal, e.g. 0.1 stays 0.1 rather than the long binary expansion that new
            // BigDecimal(0.1) gives.
            Double sum = (Double) response.getData();
            BigDecimal bigDecimal = new BigDecimal(sum + "");
            tvSumConfirmPay.setText(NumberFormatUtils.formatBigDecimal(bigDecimal));
        } else {
            ToastUtils.show(response.getMsg());
        }
    }

}
