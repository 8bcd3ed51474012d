/*
 * Confirm screen that either creates a construction order from selected items or resends the email
 * for an existing one, chosen by the boolean intent extra isAgain. onCreate fills the amount, name
 * and company rows from a serialized bean in the intent. A submit tap validates the email and
 * sends the matching request through ConfirmPresenterImpl. The result comes back to onCreateResult
 * or onReSendResult, which finish the screen on code 200 and otherwise re-enable submit.
 */
package com.dradafen.jxzh_employer.orders.o_construction.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.net.event.PlaceholderEvent;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.orders.o_construction.history.HistoryItem;
import com.dradafen.jxzh_employer.orders.o_construction.next.NextBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 施工单确认页面
 */
public class ConstructionConfirmActivity extends BaseNetActivity implements ConfirmView {
    private ConfirmPresenterImpl presenter;
    /**
     * Set only in create mode, from the ids extra, and sent as the ids parameter.
     */
    private ArrayList<Integer> selectedIds;
    private boolean isAgain = false;
    /**
     * Set only in resend mode; supplies the id, the url and the prefilled email.
     */
    private HistoryItem againData;
    @OnClick(R.id.tv_sure_construction_confirm)
    public void onViewClicked() {
        String email = etEmailConstructionConfirm.getText().toString().trim();
        // An invalid address returns before any request is sent, so the button stays enabled.
        if(!StringUtils.isEmail(email)){
            ToastUtils.show("邮箱格式不正确，请重新输入");
            return;
        }
        if(isAgain){
            RequestParams params = new RequestParams();
            params.put("id",againData.getId());
            params.put("email",email);
            params.put("url",againData.getUrl());

            presenter.reSendEmail(params.build());
        }else{
            RequestParams params = new RequestParams();
            params.put("ids",selectedIds);
            params.put("email",email);
            // The uid read from the saved user info is sent along with the selected ids.
            params.put("userId", SpUtils.getUserInfo().getIntDefault("uid"));

            presenter.createOrder(params.build());

        }
        // Disabled once a request is sent so further taps cannot submit again; a refusal enables it.
        tvSureConstructionConfirm.setEnabled(false);
    }

    @BindView(R.id.construction_confirm_toolbar)
    Toolbar constructionConfirmToolbar;
    @BindView(R.id.tv_count_construction_confirm)
    TextView tvCountConstructionConfirm;
    @BindView(R.id.tv_name_construction_confirm)
    TextView tvNameConstructionConfirm;
    @BindView(R.id.tv_company_construction_confirm)
    TextView tvCompanyConstructionConfirm;
    @BindView(R.id.et_email_construction_confirm)
    EditText etEmailConstructionConfirm;
    @BindView(R.id.tv_sure_construction_confirm)
    TextView tvSureConstructionConfirm;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;

    @Override
    public void onCreateResult(BaseDataBean data) {
        if(data.getCode()==200){
            ToastUtils.show("提交成功");
            // Posts a PlaceholderEvent on the default EventBus before finishing, so subscribers
            // registered elsewhere can react.
            EventBus.getDefault().post(new PlaceholderEvent());
            finish();
        }else{
            // Any code other than 200 lands here, including the empty bean the presenter sends on
            // a network error, and submit is re-enabled for a retry.
            ToastUtils.show(data.getMsg());
            tvSureConstructionConfirm.setEnabled(true);
        }

    }

    @Override
    public void onReSendResult(BaseDataBean data) {
        if(data.getCode()==200){
            ToastUtils.show("提交成功");
            EventBus.getDefault().post(new PlaceholderEvent());
            finish();
        }else{
            ToastUtils.show(data.getMsg());
            tvSureConstructionConfirm.setEnabled(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_construction_confirm;
    }

    @Override
    protected void initViews() {
        // Created here and registered through setComponents; onViewClicked needs it, so this must
        // run before the first tap.
        presenter = new ConfirmPresenterImpl();
        setComponents(presenter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are read right after this call, so view binding must be complete
        // when super.onCreate returns.
        super.onCreate(savedInstanceState);
        initToolbar(constructionConfirmToolbar);
        Intent intent = getIntent();
        isAgain = intent.getBooleanExtra("isAgain",false);
        // Resend mode takes every row from the HistoryItem passed under againData. Amounts show
        // two decimals, so 1234.5 appears as 1234.50.
        if(isAgain){
            // 重发邮件数据
            againData = (HistoryItem) intent.getSerializableExtra("againData");
            // 邮箱
            etEmailConstructionConfirm.setText(againData.getEmail());
            // 金额
            tvCountConstructionConfirm.setText(String.format("%.2f",againData.getTotal()));
            // 姓名
            tvNameConstructionConfirm.setText(againData.getFullName());
            // 公司
            String company = againData.getCompany();
            // TextUtils.isEmpty is true for both null and "", so a missing company hides the whole
            // company row rather than leaving it blank.
            if(!TextUtils.isEmpty(company)){
                tvCompanyConstructionConfirm.setText(company);
            }else{
                llCompany.setVisibility(View.GONE);
            }
        }else{
            // 获取生成数据
            NextBean nextBean = (NextBean) intent.getSerializableExtra("info");
            // The ids extra is cast to ArrayList<Integer> unchecked, so the sender must put
            // exactly that type.
            selectedIds = (ArrayList<Integer>) intent.getSerializableExtra("ids");
            // 金额
            tvCountConstructionConfirm.setText(String.format("%.2f",nextBean.getTotal()));
            // 姓名
            tvNameConstructionConfirm.setText(nextBean.getRealname());
            // 公司
            String company = nextBean.getCompany();
            if(!TextUtils.isEmpty(company)){
                tvCompanyConstructionConfirm.setText(company);
            }else{
                llCompany.setVisibility(View.GONE);
            }
        }

    }
}
