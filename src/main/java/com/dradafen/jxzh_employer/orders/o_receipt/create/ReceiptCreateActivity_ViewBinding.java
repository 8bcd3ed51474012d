/*
 * Butter Knife binding for ReceiptCreateActivity. The constructor looks up each annotated view in
 * the source view and assigns it to the activity's field. It also routes clicks on the address row
 * and the submit button to onViewClicked through debounced listeners. unbind reverses this: it
 * nulls every field, detaches both listeners, and refuses to run twice.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.create;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.jxzh_employer.R;

public class ReceiptCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the guard against a second unbind.
     */
    private ReceiptCreateActivity target;
    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View addressView;
    /**
     * Kept only so unbind can remove the submit button's click listener.
     */
    private View sureView;

    public ReceiptCreateActivity_ViewBinding(ReceiptCreateActivity target, View source) {
        this.target = target;

        // Butter Knife's required lookups throw if the id is absent or the view has the wrong
        // type, and the quoted field name is used in that error message.
        target.receiptToolbar = Utils.findRequiredViewAsType(source, R.id.receipt_toolbar, "field 'receiptToolbar'", Toolbar.class);
        target.rbCompanyReceiptCreate = Utils.findRequiredViewAsType(source, R.id.rb_company_receipt_create, "field 'rbCompanyReceiptCreate'", RadioButton.class);
        target.rbPersonReceiptCreate = Utils.findRequiredViewAsType(source, R.id.rb_person_receipt_create, "field 'rbPersonReceiptCreate'", RadioButton.class);
        target.rgTypeReceiptCreate = Utils.findRequiredViewAsType(source, R.id.rg_type_receipt_create, "field 'rgTypeReceiptCreate'", RadioGroup.class);
        target.etTitleReceiptCreate = Utils.findRequiredViewAsType(source, R.id.et_title_receipt_create, "field 'etTitleReceiptCreate'", EditText.class);
        target.tvDivisionTaxReceiptCreate = Utils.findRequiredViewAsType(source, R.id.tv_division_tax_receipt_create, "field 'tvDivisionTaxReceiptCreate'", TextView.class);
        target.etTaxReceiptCreate = Utils.findRequiredViewAsType(source, R.id.et_tax_receipt_create, "field 'etTaxReceiptCreate'", EditText.class);
        target.llTaxReceiptCreate = Utils.findRequiredViewAsType(source, R.id.ll_tax_receipt_create, "field 'llTaxReceiptCreate'", LinearLayout.class);
        target.etAddressReceiptCreate = Utils.findRequiredViewAsType(source, R.id.et_address_receipt_create, "field 'etAddressReceiptCreate'", EditText.class);
        target.etAccountReceiptCreate = Utils.findRequiredViewAsType(source, R.id.et_account_receipt_create, "field 'etAccountReceiptCreate'", EditText.class);
        target.etNoteReceiptCreate = Utils.findRequiredViewAsType(source, R.id.et_note_receipt_create, "field 'etNoteReceiptCreate'", EditText.class);
        target.tvMoneyReceiptCreate = Utils.findRequiredViewAsType(source, R.id.tv_money_receipt_create, "field 'tvMoneyReceiptCreate'", TextView.class);
        target.etContentReceiptCreate = Utils.findRequiredViewAsType(source, R.id.et_content_receipt_create, "field 'etContentReceiptCreate'", EditText.class);
        target.etProviderReceiptCreate = Utils.findRequiredViewAsType(source, R.id.et_provider_receipt_create, "field 'etProviderReceiptCreate'", EditText.class);
        // Looked up as a plain View first, then cast, because the same view also needs the click
        // listener attached below.
        View view = Utils.findRequiredView(source, R.id.ll_address_receipt_create, "field 'llAddressReceiptCreate' and method 'onViewClicked'");
        target.llAddressReceiptCreate = Utils.castView(view, R.id.ll_address_receipt_create, "field 'llAddressReceiptCreate'", LinearLayout.class);
        addressView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not open
        // the address screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // The view variable is reused for the submit button; its debounced listener keeps a quick
        // double tap from sending the invoice twice.
        view = Utils.findRequiredView(source, R.id.tv_sure_receipt_create, "field 'tvSureReceiptCreate' and method 'onViewClicked'");

        target.tvSureReceiptCreate = Utils.castView(view, R.id.tv_sure_receipt_create, "field 'tvSureReceiptCreate'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSendReceiptCreate = Utils.findRequiredViewAsType(source, R.id.tv_send_receipt_create, "field 'tvSendReceiptCreate'", TextView.class);
        target.tvSend2ReceiptCreate = Utils.findRequiredViewAsType(source, R.id.tv_send2_receipt_create, "field 'tvSend2ReceiptCreate'", TextView.class);
    }

    @Override
    public void unbind() {
        ReceiptCreateActivity target = this.target;
        // A second unbind fails here instead of silently clearing fields of an already-unbound
        // activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before its fields so the binding no longer holds the
        // activity.
        this.target = null;

        target.receiptToolbar = null;
        target.rbCompanyReceiptCreate = null;
        target.rbPersonReceiptCreate = null;
        target.rgTypeReceiptCreate = null;
        target.etTitleReceiptCreate = null;
        target.tvDivisionTaxReceiptCreate = null;
        target.etTaxReceiptCreate = null;
        target.llTaxReceiptCreate = null;
        target.etAddressReceiptCreate = null;
        target.etAccountReceiptCreate = null;
        target.etNoteReceiptCreate = null;
        target.tvMoneyReceiptCreate = null;
        target.etContentReceiptCreate = null;
        target.etProviderReceiptCreate = null;
        target.llAddressReceiptCreate = null;
        target.tvSureReceiptCreate = null;
        target.tvSendReceiptCreate = null;
        target.tvSend2ReceiptCreate = null;

        // The anonymous listeners capture target, so they are detached to stop the views from
        // keeping a path to the activity.
        addressView.setOnClickListener(null);
        addressView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
