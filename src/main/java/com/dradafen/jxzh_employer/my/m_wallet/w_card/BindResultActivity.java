/*
 * Shows the outcome of a bank-card binding attempt and offers the next step. onCreate reads three
 * intent extras, and showResultState turns them into one of three screens: bound with a payment
 * password, bound without one, or failed. The ok button follows the same three cases. Only the
 * bound-without-password case calls the presenter, and its onResult opens a web page at the
 * returned url. The activity registers with EventBus in onCreate and unregisters in onDestroy;
 * while registered, it posts CardItem events and closes itself when a ViewHolder2 event arrives.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card;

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
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.PayPwdPresenter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.PayPwdView;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.widget.CardItem;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.widget.ViewHolder2;
import com.dradafen.jxzh_employer.webview.WebPayActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindResultActivity extends BaseNetActivity implements PayPwdView {


    @BindView(R.id.title)
    TextView title;   // 绑卡结果tv
    @BindView(R.id.toolbar)
    Toolbar toolbar;     // 绑卡结果toolbar
    @BindView(R.id.result_iv)
    ImageView resultIv;     // 需要根据绑卡结果改变icon图标
    @BindView(R.id.result_tag)
    TextView resultTag;     // 绑卡成功或失败
    @BindView(R.id.result_msg)
    TextView resultMsg;     // 需要根据绑卡结果改变
    @BindView(R.id.failMsg_tv)
    TextView failMsgTv;
    @BindView(R.id.cancel_tv)
    RTextView cancelTv;     // 需要根据绑卡结果改变
    @BindView(R.id.ok_tv)
    RTextView okTv;         // 需要根据绑卡结果改变

    /**
     * Used only to fetch the payment-password setup url; it must exist before onClickView can call
     * submitPayPwd.
     */
    private PayPwdPresenter presenter;

    /**
     * Read from the "isSuccess" extra with default false, so a missing extra shows the failure
     * screen.
     */
    private Boolean isSuccess;  // 绑卡结果
    /**
     * Read from "hasPwd" with default false, so a missing extra leads to the prompt to set a
     * password.
     */
    private boolean hasPassword; // 是否有支付密码
    /**
     * Read from the "msg" extra and shown unchanged in failMsgTv, only on the failure screen; it
     * is null when the extra is absent.
     */
    private String failMessage; // 绑卡失败信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindcard_result;
    }

    @Override
    protected void initViews() {
        presenter = new PayPwdPresenter();

        setComponents(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(toolbar);
        // The @Subscribe method closeActivity is what EventBus requires to accept this
        // registration; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // All three extras are read before showResultState, which depends on each of them.
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        hasPassword = getIntent().getBooleanExtra("hasPwd", false);
        failMessage = getIntent().getStringExtra("msg");


        // 显示状态并根据状态显示文本
        showResultState();
    }

    /**
     * Picks texts, icon and buttons from isSuccess and hasPassword; for example isSuccess=true and
     * hasPassword=false keeps both buttons, labelled "以后再说" and "马上设置".
     */
    private void showResultState() {
        if (isSuccess) {         // 绑卡成功
            title.setText("绑卡成功");
            resultIv.setBackgroundResource(R.mipmap.ic_bindcard_yes);
            resultTag.setText("成功");

            if (hasPassword) {      // 有支付密码
                resultMsg.setText("您已绑卡成功");
                failMsgTv.setVisibility(View.GONE);
                // Only the ok button remains in this state, so the cancel branch of onClickView
                // cannot be reached here.
                cancelTv.setVisibility(View.GONE);
                okTv.setText("我知道了");
            } else {                // 没有统一支付密码
                resultMsg.setText("您已绑卡成功，是否立即设置支付密码");
                failMsgTv.setVisibility(View.GONE);
                cancelTv.setText("以后再说");
                okTv.setText("马上设置");
            }
        } else {            // 绑卡失败

            title.setText("绑卡失败");
            resultIv.setBackgroundResource(R.mipmap.ic_bindcard_no);
            resultTag.setText("失败");
            resultMsg.setText("您提交的绑卡申请未通过审核");
            failMsgTv.setVisibility(View.VISIBLE);
            failMsgTv.setText(failMessage);
            cancelTv.setText("暂不绑卡");
            okTv.setText("重新绑卡");
        }
    }

    @Override
    public void onResult(BaseDataBean bean) {
        if (bean.getCode() == 200) {         // 获取设置支付密码的url成功

            Intent intent = new Intent(BindResultActivity.this, WebPayActivity.class);
            // The data payload is cast to String and passed as the page url under "payUrl", with a
            // fixed title.
            intent.putExtra("payUrl", (String) bean.getData());
            intent.putExtra("title", "设置交易密码");

            BindResultActivity.this.startActivity(intent);

            // Finishing after starting the web page keeps Back from returning to this result
            // screen.
            this.finish();
        }
    }

    // 监听总线消息  需要订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(ViewHolder2 event) {
        this.finish();      // 关闭当前页面
    }

    // 页面点击事件
    @OnClick({R.id.cancel_tv, R.id.ok_tv})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.cancel_tv:
                // 发送总线消息到上级页面进行刷新
                EventBus.getDefault().post(new CardItem());
                this.finish();      // 关闭当前页面
                break;
            // Follows the same three cases as showResultState, so each button label matches the
            // action taken.
            case R.id.ok_tv:// 判断绑卡是否成功
                if (isSuccess) {
                    // 判断是否有支付密码
                    if (hasPassword) {
                        // 若有统一支付密码 刷新列表 发送总线消息到上级页面进行刷新
                        EventBus.getDefault().post(new CardItem());
                        this.finish();
                    } else {
                        // 无密码->获取设置密码页面的url，在回调中跳转并关闭当前页面
                        presenter.submitPayPwd();
                    }
                } else {
                    // 绑卡失败 ->点->重新绑卡 关闭当前页面
                    this.finish();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; otherwise the bus would keep delivering events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
