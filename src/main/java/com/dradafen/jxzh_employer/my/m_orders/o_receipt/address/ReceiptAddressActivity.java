/*
 * Form screen that collects a contact name, phone number and mailing address, then hands them back
 * to the previous screen. Nothing is returned through the intent. The values are posted as an
 * AddressInfoEvent on the default EventBus and the screen closes, so the receiver must be
 * registered before this screen posts. It has no presenter and makes no network call.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_receipt.address;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.PhoneUtils;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(barReceiptAddress);
    }

    /**
     * Left empty because this screen makes no requests.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_address;
    }

    /**
     * Each field is trimmed and checked in order: name, then phone, then address. The first
     * failure shows a toast and returns, so nothing is posted. The phone must be non-empty and
     * also pass PhoneUtils.isPhone.
     */
    @OnClick(R.id.tv_sure_receipt_address)
    public void onViewClicked() {
        String linkman = etNameReceiptAddress.getText().toString().trim();
        if (TextUtils.isEmpty(linkman)) {
            ToastUtils.show("联系人不能为空");
            return;
        }
        String phone = etPhoneReceiptAddress.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不能为空");
            return;
        } else if (!PhoneUtils.isPhone(phone)) {
            ToastUtils.show("手机号格式不正确");
            return;
        }
        String address = etAddressReceiptAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show("地址不能为空");
            return;
        }
        AddressInfoEvent event = new AddressInfoEvent();
        event.setMailLinkman(linkman);
        event.setMailPhone(phone);
        event.setMailAddress(address);
        // The post happens before finish, so a subscriber such as ReceiptCreateActivity.getInfo
        // receives the address while the screen is still closing.
        EventBus.getDefault().post(event);
        finish();
    }
}
