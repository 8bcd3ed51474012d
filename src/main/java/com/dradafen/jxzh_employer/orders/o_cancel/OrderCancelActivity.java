/*
 * Lets the user cancel an order by choosing one of four reasons and, for two of them, typing text.
 * The order id and an owner flag come from the launching intent. The checkboxes act as a
 * single-choice group through onCheckedChanged, which keeps bizFlag and cancelReason in step with
 * the checked box. Submit checks the reason, builds the request and calls either the owner cancel
 * or the ordinary cancel on the presenter. On a 200 code, the matching done callback posts an
 * OrderCancelEvent and closes the screen.
 */
package com.dradafen.jxzh_employer.orders.o_cancel;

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
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.status.CancelReason;

import org.greenrobot.eventbus.EventBus;

/**
 * 取消订单
 */
public class OrderCancelActivity extends BaseNetActivity implements CompoundButton.OnCheckedChangeListener, OrderCancelView {

    @BindView(R.id.block)
    View block;
    @BindView(R.id.cancel_o_error)
    CheckBox cancelOError;
    @BindView(R.id.cancel_o_need)
    CheckBox cancelONeed;
    @BindView(R.id.cancel_o_other)
    CheckBox cancelOOther;
    @BindView(R.id.cancel_o_repeat)
    CheckBox cancelORepeat;
    @BindView(R.id.cancel_o_cause)
    EditText cancelOCause;

    @BindView(R.id.cancel_order_lin)
    LinearLayout cancelOrderLin;
    @BindView(R.id.cancel_order_sumbit)
    RTextView cancelOrderSumbit;
    @BindView(R.id.cancel_order_toolbar)
    Toolbar cancelOrderToolbar;
    /**
     * Read from the "orderID" extra; it is 0 when the extra is absent.
     */
    private long orderId;
    /**
     * Empty means no reason is chosen, and submit refuses to send while it is empty.
     */
    private String cancelReason = "";
    private OrderCancelPresenter presenter;
    /**
     * Not reset when a box is unchecked; only cancelReason is cleared, and that alone blocks
     * submit.
     */
    private int bizFlag = 0;
    /**
     * Read from the "isOwner" extra, false when absent; it picks which cancel endpoint submit
     * uses.
     */
    private boolean isOwner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(cancelOrderToolbar);
        orderId = getIntent().getLongExtra("orderID", 0L);
        isOwner = getIntent().getBooleanExtra("isOwner", false);
        cancelOError.setOnCheckedChangeListener(this);
        cancelORepeat.setOnCheckedChangeListener(this);
        cancelONeed.setOnCheckedChangeListener(this);
        cancelOOther.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    protected void initViews() {
        // Created and registered here; submit calls into it, so this must have run before the
        // first click.
        presenter = new OrderCancelPresenter();
        setComponents(presenter);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // bizFlag is set after unchecking the others, whose callbacks run synchronously
        switch (buttonView.getId()) {
            case R.id.cancel_o_error:
                if (isChecked) {
                    // Unchecking the other boxes fires their callbacks, whose else branch empties
                    // cancelReason. That is why cancelReason is assigned only after these calls;
                    // in the reverse order the new reason would be wiped.
                    cancelONeed.setChecked(false);
                    cancelOOther.setChecked(false);
                    cancelORepeat.setChecked(false);
                    bizFlag = CancelReason.InfoError.getCode();
                    cancelReason = CancelReason.InfoError.getLabel();
                    // Disabled here and for the repeat reason. Only the other reason enables it
                    // again; the need reason leaves it as it is.
                    cancelOCause.setEnabled(false);
                } else {
                    cancelReason = "";
                }
                break;
            case R.id.cancel_o_repeat:
                if (isChecked) {
                    cancelOError.setChecked(false);
                    cancelOOther.setChecked(false);
                    cancelONeed.setChecked(false);
                    bizFlag = CancelReason.RepeatOrder.getCode();
                    cancelReason = CancelReason.RepeatOrder.getLabel();
                    cancelOCause.setEnabled(false);
                } else {
                    cancelReason = "";
                }
                break;
            case R.id.cancel_o_need:
                if (isChecked) {
                    cancelOError.setChecked(false);
                    cancelOOther.setChecked(false);
                    cancelORepeat.setChecked(false);
                    bizFlag = CancelReason.NeedUpdate.getCode();
                    cancelReason = CancelReason.NeedUpdate.getLabel();
                    // Text already in the box replaces the label, but it is read only at this
                    // moment. Text typed after the box is checked is not picked up, unless at
                    // submit the reason still equals the literal checked there.
                    String inputMsg = cancelOCause.getText().toString().trim();
                    if (!TextUtils.isEmpty(inputMsg)) {
                        cancelReason = inputMsg;
                    }
                } else {
                    cancelReason = "";
                }
                break;
            case R.id.cancel_o_other:
                if (isChecked) {
                    cancelOError.setChecked(false);
                    cancelONeed.setChecked(false);
                    cancelORepeat.setChecked(false);
                    bizFlag = CancelReason.Other.getCode();
                    cancelReason = CancelReason.Other.getLabel();
                    // Re-enables the text box that the error and repeat reasons disable.
                    cancelOCause.setEnabled(true);
                    String inputMsg = cancelOCause.getText().toString().trim();
                    if (!TextUtils.isEmpty(inputMsg)) {
                        cancelReason = inputMsg;
                    }
                } else {
                    cancelReason = "";
                }
                break;
        }
    }

    @OnClick(R.id.cancel_order_sumbit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_order_sumbit:
                // Example: a box is checked and then unchecked, so cancelReason is "" again and
                // this toast is shown.
                if (TextUtils.isEmpty(cancelReason)) {
                    ToastUtils.show("请选择取消订单理由");
                } else {
                    // When the reason still equals this literal, the box is read again at submit.
                    // Empty trimmed text stops the submit; otherwise that text replaces the
                    // reason.
                    if ("其他原因".equals(cancelReason)) {
                        String text = cancelOCause.getText().toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.show("请输入取消原因");
                            return;
                        } else {
                            cancelReason = text;
                        }
                    }
                    // The body carries orderId, bizFlag and content. The non-owner branch builds
                    // its own params1 with the same three values.
                    RequestParams params = new RequestParams();
                    params.put("orderId", orderId);
                    params.put("bizFlag", bizFlag);
                    params.put("content", cancelReason);
                    // As wired in OrderCancelPresenter, the owner cancel answers through
                    // onCancelOneDone and the ordinary cancel through onCancelAllDone.
                    if (isOwner)
                        presenter.cancelOwnerOrder(params.toRequestBody());
                    else {
                        RequestParams params1 = new RequestParams();
                        params1.put("orderId", orderId);
                        params1.put("bizFlag", bizFlag);
                        params1.put("content", cancelReason);
                        presenter.cancelOrder(params1.toRequestBody());
                    }
                }
                break;
        }
    }


    @Override
    public void onCancelOneDone(BaseDataBean data) {
        // Only code 200 counts as success; any other code shows the server message and leaves the
        // screen open.
        if (data.getCode() == 200) {
            ToastUtils.show("取消成功");
            // Posts "one" for the owner cancel, while onCancelAllDone posts "all" for the ordinary
            // cancel, so subscribers can tell the two apart.
            EventBus.getDefault().post(new OrderCancelEvent("one"));
            finish();
        } else {
            ToastUtils.show(data.getMsg());
        }
    }

    @Override
    public void onCancelAllDone(BaseDataBean data) {
        if (data.getCode() == 200) {
            ToastUtils.show("取消成功");
            EventBus.getDefault().post(new OrderCancelEvent("all"));
            finish();
        } else {
            ToastUtils.show(data.getMsg());
        }
    }
}
