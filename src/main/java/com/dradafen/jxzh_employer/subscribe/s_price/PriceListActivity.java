/*
 * Shows the price items quoted for an order and lets the employer accept or reject the quote.
 * onCreate loads the price list and order header for the "oneID" extra, and onResume reloads the
 * user's verification flags. The agree button checks those flags before submitting, possibly after
 * a verification dialog. Both choices go through ApproveOrderPresenter; onApproveSuccess then
 * shows a toast chosen by operationType and returns to the order list for the "orderID" extra.
 * Presenter results arrive through showPrice, onApproveSuccess and onPersonalInfoLoaded.
 */
package com.dradafen.jxzh_employer.subscribe.s_price;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.AuthPhoneDialog;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonBean;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingPresenter;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingView;
import com.dradafen.jxzh_employer.my.m_wallet.view.RepeatAuthDialog;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.orders.o_one_detail.view.OrderHeadInfoVIew;
import com.dradafen.jxzh_employer.subscribe.approve.ApproveOrderPresenter;
import com.dradafen.jxzh_employer.subscribe.approve.ApproveOrderView;
import com.dradafen.jxzh_employer.subscribe.s_price.model.PriceDataView;
import com.dradafen.jxzh_employer.subscribe.s_price.model.PriceLoader;
import com.dradafen.jxzh_employer.subscribe.s_price.presenter.PricePresenter;
import com.dradafen.jxzh_employer.subscribe.s_price.presenter.PriceView;

import java.util.ArrayList;
import java.util.List;

public class PriceListActivity extends BaseNetActivity implements PriceDataView, PriceView, ApproveOrderView, PersonalSettingView {

    @BindView(R.id.machine_price_toolbar)
    Toolbar machinePriceToolbar;
    @BindView(R.id.listview)
    ListView machinePriceLv;
    @BindView(R.id.operation_btn_container)
    ViewGroup operationContainer;
    @BindView(R.id.orderID_info_vIew)
    OrderHeadInfoVIew orderHeadInfoVIew;


    /**
     * This list is also priceAdapter's backing list, so it is refilled in place and never
     * reassigned.
     */
    private List<ItemBean> priceItems = new ArrayList<>();
    private PriceItemAdapter priceAdapter;
    private TextView titleView;
    private TextView agreeButton;
    private TextView rejectButton;
    private PriceLoader priceListPresenter;
    private PricePresenter priceDetailPresenter;
    private ApproveOrderPresenter agreePresenter;
    private PersonalSettingPresenter personSettingPresenter;
    private long oneId;
    private long orderId;
    /**
     * checkVerified and reapalUser stay null and 0 until onPersonalInfoLoaded succeeds, so an
     * early agree click takes the verification-dialog path.
     */
    private String checkVerified;
    private int reapalUser;
    /**
     * Set just before each approve request so onApproveSuccess can tell which action finished.
     */
    private int operationType = 0;//0无操作 1 同意报价 2拒绝报价

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machine_price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(machinePriceToolbar);
        titleView = findViewById(R.id.title_tv);
        agreeButton = findViewById(R.id.tv_order_agree);
        rejectButton = findViewById(R.id.tv_order_reject);

        priceAdapter = new PriceItemAdapter(this, R.layout.item_price_layout, priceItems);
        machinePriceLv.setAdapter(priceAdapter);
        // oneId keys the price, header and approve requests; orderId is only passed on to the
        // order list. Both fall back to 0 when the extra is missing.
        oneId = getIntent().getLongExtra("oneID", 0);
        orderId = getIntent().getLongExtra("orderID", 0);

        agreeButton.setOnClickListener(v -> {
            // Unverified users see AuthPhoneDialog, verified users with reapalUser 0 see
            // RepeatAuthDialog, and only verified users with a non-zero reapalUser submit at once.
            // In both dialog cases the cancel callback calls submitAgreement.
            if (!"1".equals(checkVerified)) {
                AuthPhoneDialog authPhoneDialog = new AuthPhoneDialog(this, true);
                authPhoneDialog.setOnCancelListener(new VerifyCancelListener(this));
                authPhoneDialog.show();

            } else {
                if (reapalUser == 0) {
                    RepeatAuthDialog authDialog = new RepeatAuthDialog(PriceListActivity.this);
                    authDialog.setOnCancelListener(new RepeatAuthCancelListener(this));
                    authDialog.show();

                } else {
                    submitAgreement();
                }

            }

        });
        rejectButton.setOnClickListener(v -> {
            RequestParams requestParams = new RequestParams();
            requestParams.put("orderId", oneId);
            // Reject sends agree=1, while submitAgreement sends agree=0.
            requestParams.put("agree", 1);
            operationType = 2;
            agreePresenter.approveOrder(requestParams.build());
        });
        // Uses the presenter created in initViews, which must have run by this point.
        priceListPresenter.loadPrice(oneId);

        orderHeadInfoVIew.loadOrderInfo(oneId);
        boolean isReadOnly = getIntent().getBooleanExtra("readOnly", false);
        // Read-only mode hides the accept and reject buttons and changes the title; the price list
        // and header still load.
        if (isReadOnly) {
            operationContainer.setVisibility(View.GONE);
            titleView.setText("设备详情");
        }
    }

    final void submitAgreement() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderId", oneId);
        requestParams.put("agree", 0);
        operationType = 1;
        agreePresenter.approveOrder(requestParams.build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so the flags the agree button reads match the latest server
        // answer after returning from another screen.
        personSettingPresenter.loadPersonalInfo();
    }

    @Override
    protected void initViews() {

        priceListPresenter = new PriceLoader();
        priceDetailPresenter = new PricePresenter();
        personSettingPresenter = new PersonalSettingPresenter();
        agreePresenter = new ApproveOrderPresenter();
        setComponents(priceListPresenter, priceDetailPresenter, agreePresenter, personSettingPresenter);
    }

    @Override
    public void showPrice(BaseDataBean baseDataBean) {
        if (baseDataBean.getCode() == 200) {
            PriceBean priceBean = (PriceBean) baseDataBean.getData();
            List<ItemBean> itemList = priceBean.getList();
            // A success without a list keeps the rows already shown; a non-200 code shows the
            // server message instead.
            if (itemList != null) {
                priceItems.clear();
                priceItems.addAll(itemList);
                priceAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.show(baseDataBean.getMsg());
        }
    }

    @Override
    public void onSaveResult(BaseResponseBean dataBean) {
    }

    @Override
    public void onApproveSuccess(BaseDataBean dataBean) {
        if (dataBean.getCode() == 200) {
            // operationType 1 gives the agreed message; 2, or any other value, gives the rejected
            // one.
            String msg = operationType == 1 ? "已同意" : "已拒绝";
            ToastUtils.show(msg);
            Intent intent = new Intent(PriceListActivity.this, OrderListActivity.class);
            intent.putExtra("orderID", orderId);
            // With CLEAR_TOP, if an OrderListActivity is already in the task, the activities above
            // it, this one included, are finished instead of a new copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            ToastUtils.show(dataBean.getMsg());
        }
    }

    @Override
    public void showApproveError(int errorCode, BaseDataBean dataBean) {

    }

    @Override
    public void onPersonalInfoLoaded(BaseDataBean<PersonBean> data) {
        // Only a 200 response updates the flags; otherwise the previous values stay in effect.
        if (data.getCode() == 200) {
            checkVerified = data.getData().getCheckVerified();
            reapalUser = data.getData().getReapalUser();
            data.getData().getHasBindCard();
        }
    }
}
