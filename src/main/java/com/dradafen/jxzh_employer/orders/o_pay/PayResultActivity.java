/*
 * Shows the outcome of a payment. An empty or missing "msg" extra means success; any other text is
 * shown as the reason for failure. The same test decides the bottom button: on success it opens
 * WaitAppraiseActivity for the order and closes this screen, and on failure it only closes,
 * returning to the screen underneath.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.orders.o_appraise.WaitAppraiseActivity;

public class PayResultActivity extends BaseNetActivity {

    /**
     * Read from the "orderId" extra (0 if missing) and passed on under the key "orderID".
     */
    private long orderId;
    @BindView(R.id.pay_result_toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.result_iv)
    ImageView resultIv;
    @BindView(R.id.result_tag)
    TextView resultTag;
    @BindView(R.id.fail_msg_tv)
    TextView failMsgTv;
    @BindView(R.id.pay_ok_tv)
    RTextView payOkTv;
    /**
     * Null or empty means success. Both refreshResultView and the button rely on this one test.
     */
    private String errorMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);

        errorMsg = getIntent().getStringExtra("msg");
        orderId = getIntent().getLongExtra("orderId", 0);
        refreshResultView();
    }

    @Override
    protected void initViews() {

    }

    private void refreshResultView() {
        // The success branch hides failMsgTv; the failure branch shows it with errorMsg as its
        // text.
        if (StringUtils.isEmpty(errorMsg)) {
            //成功
            title.setText("\u652f\u4ed8\u6210\u529f");
            resultIv.setBackgroundResource(R.mipmap.ic_option_success);
            resultTag.setText("\u652f\u4ed8\u6210\u529f");
            failMsgTv.setVisibility(View.GONE);
            payOkTv.setText("\u53bb\u8bc4\u4ef7");
        } else {
            //失败
            title.setText("\u652f\u4ed8\u5931\u8d25");
            resultIv.setBackgroundResource(R.mipmap.ic_option_warn);
            resultTag.setText("\u652f\u4ed8\u5931\u8d25");
            failMsgTv.setVisibility(View.VISIBLE);
            failMsgTv.setText(errorMsg);
            payOkTv.setText("\u91cd\u65b0\u652f\u4ed8");
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @OnClick(R.id.pay_ok_tv)
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.pay_ok_tv:
                // Both branches call finish(), so this screen leaves the back stack either way.
                // Only success opens another screen first.
                if (StringUtils.isEmpty(errorMsg)) {
                    Intent intent = new Intent(this, WaitAppraiseActivity.class);
                    intent.putExtra("orderID", orderId);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }
}
