/*
 * Collects an invoice application for the orders chosen on the previous screen and submits it
 * through ReceiptCreatePresenterImpl. onCreate reads the order list from the "createData" intent
 * extra, keeps each order id, and shows the summed amount. It also switches the tax-number row on
 * or off by title type. The mailing address comes back as an AddressInfoEvent after
 * ReceiptAddressActivity is opened, so the activity stays registered on EventBus from onCreate to
 * onDestroy. On submit the form is checked, packed into RequestParams and sent. A result with code
 * 200 posts CreateSucEvent and closes the screen.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.create;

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
import com.dradafen.jxzh_employer.orders.o_receipt.address.AddressInfoEvent;
import com.dradafen.jxzh_employer.orders.o_receipt.address.ReceiptAddressActivity;
import com.dradafen.jxzh_employer.orders.o_receipt.list.ReceiptItemBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:提交开票
 */
public class ReceiptCreateActivity extends BaseNetActivity implements ReceiptCreateView {

    @BindView(R.id.receipt_toolbar)
    Toolbar receiptToolbar;
    @BindView(R.id.rb_company_receipt_create)
    RadioButton rbCompanyReceiptCreate;
    @BindView(R.id.rb_person_receipt_create)
    RadioButton rbPersonReceiptCreate;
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
    @BindView(R.id.tv_send_receipt_create)
    TextView tvSendReceiptCreate;
    @BindView(R.id.tv_send2_receipt_create)
    TextView tvSend2ReceiptCreate;
    /**
     * Created in initViews and handed to setComponents; onViewClicked calls submitReceipt on it.
     */
    private ReceiptCreatePresenterImpl presenter;
    /**
     * Filled once in onCreate from the intent extra and sent as "orderIds"; if it stays empty,
     * submission is refused.
     */
    private List<Integer> orderIds = new ArrayList<>();
    /**
     * Null until getInfo receives an AddressInfoEvent; submission is refused while it is null, and
     * each new event replaces the previous one.
     */
    AddressInfoEvent addressInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_receipt_create;
    }

    @Override
    protected void initViews() {
        presenter = new ReceiptCreatePresenterImpl();
        setComponents(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(receiptToolbar);
        //注册事件
        EventBus.getDefault().register(this);

        //接收intent传值
        ArrayList<ReceiptItemBean> createData = (ArrayList<ReceiptItemBean>) getIntent().getSerializableExtra("createData");
        // The amounts are summed as BigDecimal rather than double. If the amounts were 12.5 and
        // 7.5, the sum is 20.0, which stripTrailingZeros plus toPlainString shows as "20" rather
        // than "20.0" or "2E+1".
        BigDecimal money = BigDecimal.ZERO;
        // A missing extra leaves orderIds empty and the amount shown as "0"; the empty-ID check in
        // onViewClicked then blocks submission.
        if (createData != null) {
            for (int i = 0; i < createData.size(); i++) {
                orderIds.add(createData.get(i).getOrderId());
                money = money.add(BigDecimal.valueOf(createData.get(i).getMoney()));
            }
        }
        tvMoneyReceiptCreate.setText(money.stripTrailingZeros().toPlainString());

        //类型变更
        rgTypeReceiptCreate.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Company titles show the tax-number row and its divider, and personal titles hide
            // them. This matches onViewClicked, which requires and sends the tax number only for
            // company titles.
            switch (checkedId) {
                case R.id.rb_company_receipt_create://公司
                    llTaxReceiptCreate.setVisibility(View.VISIBLE);
                    tvDivisionTaxReceiptCreate.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_person_receipt_create://个人
                    llTaxReceiptCreate.setVisibility(View.GONE);
                    tvDivisionTaxReceiptCreate.setVisibility(View.GONE);

                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wired by ReceiptCreateActivity_ViewBinding through debounced click listeners on the address
     * row and the submit button.
     */
    @OnClick({R.id.ll_address_receipt_create, R.id.tv_sure_receipt_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address_receipt_create:
                // The chosen address does not come back as an activity result; it arrives later
                // through getInfo as an AddressInfoEvent.
                openActivity(ReceiptAddressActivity.class);
                break;
            case R.id.tv_sure_receipt_create://提交
                // Checks run in form order, and the first failure shows its toast and returns, so
                // the user sees one message at a time.
                if (!rbCompanyReceiptCreate.isChecked() && !rbPersonReceiptCreate.isChecked()) {
                    ToastUtils.show("请选择抬头类型");
                    return;
                }
                String title = etTitleReceiptCreate.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show("请输入发票抬头");
                    return;
                }
                String tax = etTaxReceiptCreate.getText().toString().trim();
                // A hidden tax field may still hold text, so the company check here, not the
                // field's content, decides whether the tax number is required.
                if (rbCompanyReceiptCreate.isChecked() && TextUtils.isEmpty(tax)) {
                    ToastUtils.show("请输入税号");
                    return;
                }
                // Address/phone, bank/account and note are optional and are sent even when they
                // are empty strings.
                String address = etAddressReceiptCreate.getText().toString().trim();
                String account = etAccountReceiptCreate.getText().toString().trim();
                String note = etNoteReceiptCreate.getText().toString().trim();
                String content = etContentReceiptCreate.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入发票内容");
                    return;
                }
                String provider = etProviderReceiptCreate.getText().toString().trim();
                if (TextUtils.isEmpty(provider)) {
                    ToastUtils.show("请输入发票方");
                    return;
                }

                if (addressInfo == null) {
                    ToastUtils.show("请选择邮寄地址");
                    return;
                }
                // Guards against an empty or missing "createData" extra, since an invoice needs at
                // least one order.
                if (orderIds.size() == 0) {
                    ToastUtils.show("ID数据为空，请返回上一页重新选择");
                    return;
                }
                RequestParams params = new RequestParams();
                // Title type is sent as 0 for company and 1 for person.
                params.put("type", rbCompanyReceiptCreate.isChecked() ? 0 : 1);
                params.put("title", title);
                // dutyParagraph is left out entirely for personal titles, even if the hidden tax
                // field still has text.
                if (rbCompanyReceiptCreate.isChecked()) {
                    params.put("dutyParagraph", tax);
                }
                params.put("addressAndPhone", address);
                params.put("bankAndAccount", account);
                params.put("remark", note);
                params.put("content", content);
                params.put("drawer", provider);
                params.put("orderIds", orderIds);
                params.put("mailLinkman", addressInfo.getMailLinkman());
                params.put("mailPhone", addressInfo.getMailPhone());
                params.put("mailAddress", addressInfo.getMailAddress());
                // params.build() produces the RequestBody that submitReceipt forwards to the
                // model.
                presenter.submitReceipt(params.build());
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread because it writes to views; the stored event is what
     * onViewClicked later reads for the mail fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(AddressInfoEvent addressInfoEvent) {
        this.addressInfo = addressInfoEvent;
        // Shows the contact as "linkman|phone", with the address on the second line.
        tvSendReceiptCreate.setText(addressInfoEvent.getMailLinkman() + "|" + addressInfoEvent.getMailPhone());
        tvSend2ReceiptCreate.setText(addressInfoEvent.getMailAddress());

    }

    @Override
    public void onCreateResult(BaseDataBean result) {
        // Only code 200 counts as success. CreateSucEvent lets other EventBus subscribers react
        // before this screen finishes. Any other code shows the server message and leaves the form
        // filled in.
        if (result.getCode() == 200) {
            ToastUtils.show("申请成功");
            EventBus.getDefault().post(new CreateSucEvent());
            finish();
        } else {
            ToastUtils.show(result.getMsg());
        }
    }
}
