/*
 * Lets a user cancel an order by ticking one of three mutually exclusive reason check boxes,
 * optionally typing a custom reason, and submitting. onCreate reads the order id and an owner flag
 * from the launching intent and registers the activity as listener on all three boxes.
 * onCheckedChanged keeps cancelReason and cancelFlag in step with the ticked box, and
 * onViewClicked checks them and sends them through the presenter, choosing the owner or the
 * regular cancel call. Either result callback shows a toast; on code 200 it also posts an
 * OrderCancelEvent on the default EventBus and closes the screen.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_cancel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 取消订单页面
 */
public class OrderCancelActivity extends BaseNetActivity implements CompoundButton.OnCheckedChangeListener, OrderCancelContract.OrdersCancelView {

    private OrderCancelPresenter presenter;

    @BindView(R.id.cancel_order_toolbar)
    Toolbar cancelOrderToolbar;
    @BindView(R.id.cancel_o_cause)
    EditText cancelOCause;
    @BindView(R.id.cancel_order_lin)
    LinearLayout cancelOrderLin;
    @BindView(R.id.cancel_order_sumbit)
    RTextView cancelOrderSumbit;
    @BindView(R.id.block)
    View block;
    @BindView(R.id.cancel_o_time)
    CheckBox cancelOTime;
    @BindView(R.id.cancel_o_error)
    CheckBox cancelOError;
    @BindView(R.id.cancel_o_other)
    CheckBox cancelOOther;

    private int orderId;
    private boolean isOwner;
    /**
     * Empty means no reason is selected, and submit refuses to go on in that state.
     */
    private String cancelReason = "";   //取消原因
    /**
     * Sent as "flag": 1 for time conflict, 2 for operation error or other. Unchecking a box does
     * not reset it, but the emptied cancelReason stops submit before the flag is used.
     */
    private int cancelFlag = 0;    //取消标志

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_orders;
    }

    @Override
    protected void initPresenter() {
        presenter = new OrderCancelPresenter();
        addPresenters(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(cancelOrderToolbar);
        Intent intent = getIntent();
        // A missing "orderID" extra becomes 0 and a missing "isOwner" extra becomes false.
        orderId = intent.getIntExtra("orderID", 0);
        isOwner = intent.getBooleanExtra("isOwner", false);

        cancelOError.setOnCheckedChangeListener(this);
        cancelOTime.setOnCheckedChangeListener(this);
        cancelOOther.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.cancel_order_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_order_sumbit:  //提交取消
                // Covers both never ticking a box and unchecking the last ticked one, since every
                // uncheck branch clears cancelReason.
                if (TextUtils.isEmpty(cancelReason)) {
                    ToastUtils.show("请选择取消原因");
                    return;
                }
                // Blank or whitespace-only input sends the default label: "  " trims to "" and
                // gives 其他, while " late " gives "late".
                if (cancelOOther.isChecked()) {
                    String cause = cancelOCause.getText().toString().trim();
                    cancelReason = TextUtils.isEmpty(cause) ? "其他" : cause;
                }
                RequestParams params = new RequestParams();
                params.put("orderId", orderId);
                params.put("flag", cancelFlag);
                params.put("content", cancelReason);
                // Owners go through a separate presenter call, and both calls receive the same
                // three parameters.
                if (isOwner) {
                    presenter.cancelOwnerOrder(params.build());
                } else {
                    presenter.cancelOrder(params.build());
                }
                break;
        }
    }


    /**
     * Ticking one box unchecks the other two first. Those setChecked(false) calls re-enter this
     * method, and for a box that was ticked they run its else branch and clear cancelReason.
     * Setting the new reason afterwards is what keeps it from being wiped. A box that is already
     * unchecked fires no callback.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cancel_o_time:    //时间冲突
                if (isChecked) {
                    cancelOError.setChecked(false);
                    cancelOOther.setChecked(false);
                    cancelFlag = 1;    //取消标志
                    cancelReason = "时间冲突";
                    // The two fixed reasons disable the text box, and only the Other branch
                    // enables it.
                    cancelOCause.setEnabled(false);
                } else {
                    cancelReason = "";
                }
                break;
            case R.id.cancel_o_error:    //操作失误
                if (isChecked) {
                    cancelOTime.setChecked(false);
                    cancelOOther.setChecked(false);
                    cancelFlag = 2;    //取消标志
                    cancelReason = "操作失误";
                    cancelOCause.setEnabled(false);
                } else {
                    cancelReason = "";
                }
                break;
            case R.id.cancel_o_other:    //其他原因
                if (isChecked) {
                    cancelOError.setChecked(false);
                    cancelOTime.setChecked(false);
                    // Other uses the same flag value 2 as operation error, so the content string
                    // is what tells the two apart.
                    cancelFlag = 2;    //取消标志
                    cancelReason = "其他";
                    cancelOCause.setEnabled(true);
                    // The typed text replaces the default label only if it is non-blank after
                    // trimming. It is read when the box is checked and again on submit.
                    String cause = cancelOCause.getText().toString().trim();
                    if (!TextUtils.isEmpty(cause)) {
                        cancelReason = cause;
                    }
                } else {
                    cancelReason = "";
                }
                break;
        }
    }

    /**
     * Code 200 toasts success, posts OrderCancelEvent so other subscribers can react, and
     * finishes. Any other code shows the server message and keeps the screen open for another try.
     */
    @Override
    public void onCancelOrderResult(BaseDataBean<String> response) {
        if (response.getCode() == 200) {
            ToastUtils.show("取消成功");
            EventBus.getDefault().post(new OrderCancelEvent());
            finish();
        } else {
            ToastUtils.show(response.getMsg());
        }
    }

    /**
     * Handles the second cancel reply exactly like onCancelOrderResult.
     */
    @Override
    public void onCancelOrderResponse(BaseDataBean<String> cancelOrderBean) {
        if (cancelOrderBean.getCode() == 200) {
            ToastUtils.show("取消成功");
            EventBus.getDefault().post(new OrderCancelEvent());
            finish();
        } else {
            ToastUtils.show(cancelOrderBean.getMsg());
        }
    }
}
