/*
 * Invoice-request form. It receives the selected order items in the "createData" extra, sums their
 * money for display and collects their order IDs. The mailing address comes back from
 * ReceiptAddressActivity as an AddressInfoEvent, so this screen registers with EventBus in
 * onCreate and unregisters in onDestroy. When confirmed, it checks the fields in a fixed order and
 * builds RequestParams. It then calls ReceiptCreatePresenter.submit, and onSubmitResult handles
 * the reply. On success it broadcasts CreateSucEvent and closes.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_receipt.create;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.my.m_orders.o_receipt.address.AddressInfoEvent;
import com.dradafen.jxzh_employer.my.m_orders.o_receipt.address.ReceiptAddressActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_receipt.list.ReceiptItemBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiptCreateActivity extends BaseNetActivity implements ReceiptCreateView {
    @BindView(R.id.receipt_create_toolbar)
    Toolbar receiptToolbar;
    @BindView(R.id.rb_company_receipt_create)
    RadioButton rbCompanyReceiptCreate;
    @BindView(R.id.rb_person_receipt_create)
    RadioButton rbPersonReceiptCreate;
    @BindView(R.id.tv_send_receipt_create)
    TextView tvSendReceiptCreate;
    @BindView(R.id.tv_send2_receipt_create)
    TextView tvSend2ReceiptCreate;
    @BindView(R.id.rg_type_receipt_create)
    RadioGroup rgTypeReceiptCreate;
    @BindView(R.id.et_title_receipt_create)
    EditText etTitleReceiptCreate;
    @BindView(R.id.tv_division_tax_receipt_create)
    TextView tvDivisionTaxReceiptCreate;
    @BindView(R.id.et_tax_receipt_create)
    EditText etTaxReceiptCreate;
    @BindView(R.id.ll_tax_receipt_create)
    LinearLayout llTaxReceiptCreate;
    @BindView(R.id.et_address_receipt_create)
    EditText etAddressReceiptCreate;
    @BindView(R.id.et_account_receipt_create)
    EditText etAccountReceiptCreate;
    @BindView(R.id.et_note_receipt_create)
    EditText etNoteReceiptCreate;
    @BindView(R.id.tv_money_receipt_create)
    TextView tvMoneyReceiptCreate;
    @BindView(R.id.et_content_receipt_create)
    EditText etContentReceiptCreate;
    @BindView(R.id.et_provider_receipt_create)
    EditText etProviderReceiptCreate;
    @BindView(R.id.ll_address_receipt_create)
    LinearLayout llAddressReceiptCreate;
    @BindView(R.id.tv_sure_receipt_create)
    TextView tvSureReceiptCreate;
    private ReceiptCreatePresenter presenter;
    /**
     * Filled only in onCreate from the intent items. If it stays empty, the submit is blocked with
     * a toast.
     */
    private List<Integer> orderIds = new ArrayList<>();
    /**
     * Null until getInfo receives an address event. The submit refuses to proceed while it is
     * null.
     */
    AddressInfoEvent addressInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(receiptToolbar);
        // Registration has to happen here, before the address screen can be opened. getInfo is not
        // a sticky subscriber, so an event posted while unregistered would be lost.
        EventBus.getDefault().register(this);
        // Sums getMoney over every item. For example, items of 100.5 and 50 display "150.5". A
        // missing extra leaves 0 and an empty orderIds list.
        double money = 0;
        ArrayList<ReceiptItemBean> createData = (ArrayList<ReceiptItemBean>) getIntent().getSerializableExtra("createData");
        if (createData != null) {
            for (int i = 0; i < createData.size(); i++) {
                orderIds.add(createData.get(i).getOrderId());
                money += createData.get(i).getMoney();
            }
        }
        tvMoneyReceiptCreate.setText(String.valueOf(money));
        // Only check changes toggle the tax row and its divider. Company shows them and personal
        // hides them. Until the user picks a type, their visibility comes from the layout.
        rgTypeReceiptCreate.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_company_receipt_create:
                    llTaxReceiptCreate.setVisibility(View.VISIBLE);
                    tvDivisionTaxReceiptCreate.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_person_receipt_create:
                    llTaxReceiptCreate.setVisibility(View.GONE);
                    tvDivisionTaxReceiptCreate.setVisibility(View.GONE);
                    break;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_create;
    }

    @Override
    protected void initPresenter() {
        presenter = new ReceiptCreatePresenter();
        bindPresenter(presenter);
    }

    /**
     * The address row opens ReceiptAddressActivity, whose result arrives later in getInfo. The
     * confirm button runs the checks in order: title type, title, tax number (company only),
     * content, issuer, mailing address and order IDs. The first failure shows a toast and returns.
     */
    @OnClick({R.id.ll_address_receipt_create, R.id.tv_sure_receipt_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address_receipt_create:
                openActivity(ReceiptAddressActivity.class);
                break;
            case R.id.tv_sure_receipt_create:
                if (!rbCompanyReceiptCreate.isChecked() && !rbPersonReceiptCreate.isChecked()) {
                    ToastUtils.show("请选择抬头类型");
                    return;
                }
                String title = etTitleReceiptCreate.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show("请输入发票抬头");
                    return;
                }
                // Read for both types, but required and sent only when the company title is
                // checked.
                String tax = etTaxReceiptCreate.getText().toString().trim();
                if (rbCompanyReceiptCreate.isChecked()) {
                    if (TextUtils.isEmpty(tax)) {
                        ToastUtils.show("请输入税号");
                        return;
                    }
                }
                // These three fields are optional and are sent even when empty.
                String telephone = etAddressReceiptCreate.getText().toString().trim();
                String bank = etAccountReceiptCreate.getText().toString().trim();
                String remark = etNoteReceiptCreate.getText().toString().trim();
                String content = etContentReceiptCreate.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入发票内容");
                    return;
                }
                String drawer = etProviderReceiptCreate.getText().toString().trim();
                if (TextUtils.isEmpty(drawer)) {
                    ToastUtils.show("请输入发票方");
                    return;
                }
                if (addressInfo == null) {
                    ToastUtils.show("请选择邮寄地址");
                    return;
                }
                if (orderIds.size() == 0) {
                    ToastUtils.show("ID数据为空，请返回上一页重新选择");
                    return;
                }
                RequestParams params = new RequestParams();
                // 0: company title, 1: personal title
                params.put("type", rbCompanyReceiptCreate.isChecked() ? 0 : 1);
                params.put("title", title);
                // For a personal title the dutyParagraph key is left out of the request entirely.
                if (rbCompanyReceiptCreate.isChecked()) {
                    params.put("dutyParagraph", tax);
                }
                params.put("addressAndPhone", telephone);
                params.put("bankAndAccount", bank);
                params.put("remark", remark);
                params.put("content", content);
                params.put("drawer", drawer);
                params.putList("orderIds", orderIds);
                params.put("mailLinkman", addressInfo.getMailLinkman());
                params.put("mailPhone", addressInfo.getMailPhone());
                params.put("mailAddress", addressInfo.getMailAddress());
                // The reply comes back asynchronously through onSubmitResult.
                presenter.submit(params.build());
                break;
        }
    }

    /**
     * A code of 200 means success. Any other code shows the server message and keeps the form open
     * so the user can retry.
     */
    @Override
    public void onSubmitResult(BaseDataBean bean) {
        if (bean.getCode() == 200) {
            ToastUtils.show("申请成功");
            // Lets other screens react to the new request. They subscribe to CreateSucEvent, since
            // this screen finishes right after.
            EventBus.getDefault().post(new CreateSucEvent());
            finish();
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    /**
     * Runs on the main thread so it can update views. A later event replaces the earlier address.
     * The first line shows "linkman|phone" and the second the address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(AddressInfoEvent event) {
        addressInfo = event;
        tvSendReceiptCreate.setText(event.getMailLinkman() + "|" + event.getMailPhone());
        tvSend2ReceiptCreate.setText(event.getMailAddress());
    }
}
