/*
 * Collects a contact name, phone number and mailing address, and hands them back through the
 * default EventBus. On confirm, each field is trimmed and checked in turn. The first failure shows
 * a toast and stops. When all checks pass, an AddressInfoEvent is posted and the screen closes.
 * The activity never registers with the bus; only the subscribers receive the result.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.address;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ReceiptAddressActivity extends BaseNetActivity {

    @BindView(R.id.bar_receipt_address)
    Toolbar barReceiptAddress;
    @BindView(R.id.et_name_receipt_address)
    EditText etNameReceiptAddress;
    @BindView(R.id.et_phone_receipt_address)
    EditText etPhoneReceiptAddress;
    @BindView(R.id.et_address_receipt_address)
    EditText etAddressReceiptAddress;
    @BindView(R.id.tv_sure_receipt_address)
    TextView tvSureReceiptAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_address;
    }

    /**
     * There is nothing to set up here because the screen uses no presenter.
     */
    @Override
    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(barReceiptAddress);
    }

    @OnClick(R.id.tv_sure_receipt_address)
    public void onViewClicked() {
        // Trimming first means a field of only spaces counts as empty.
        String name = etNameReceiptAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("联系人不能为空");
            return;
        }
        String phone = etPhoneReceiptAddress.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号不能为空");
            return;
        }
        // The format check runs only after the emptiness check has passed, so an empty phone gets
        // the empty-field message instead.
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.showToast("手机号格式不正确");
            return;
        }
        String address = etAddressReceiptAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast("地址不能为空");
            return;
        }
        AddressInfoEvent infoEvent = new AddressInfoEvent();
        infoEvent.setMailLinkman(name);
        infoEvent.setMailPhone(phone);
        infoEvent.setMailAddress(address);
        // The event is posted before finish, so subscribers registered on the default bus receive
        // the values while this screen is still open.
        EventBus.getDefault().post(infoEvent);
        finish();
    }
}
