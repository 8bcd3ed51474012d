/*
 * Shows one receipt's details. onCreate reads the receipt id from the launching intent and asks
 * the presenter to load it, and the presenter's reply comes back through showReceipt, which fills
 * the bound text views or shows the server's message. presenter is set only in initPresenter, and
 * the bound views are first used right after super.onCreate, so both must be ready by the time
 * super.onCreate returns.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_receipt.detail;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

public class ReceiptDetailActivity extends BaseNetActivity implements ReceiptDetailContract.ReceiptDetailView {


    @BindView(R.id.receipt_detail_toolbar)
    Toolbar rLToolbar;
    @BindView(R.id.tv_type_receipt_detail)
    TextView tvTypeReceiptDetail;
    @BindView(R.id.tv_title_receipt_detail)
    TextView tvTitleReceiptDetail;
    @BindView(R.id.tv_phone_receipt_detail)
    TextView tvPhoneReceiptDetail;
    @BindView(R.id.tv_account_receipt_detail)
    TextView tvAccountReceiptDetail;
    @BindView(R.id.tv_note_receipt_detail)
    TextView tvNoteReceiptDetail;
    @BindView(R.id.tv_sum_receipt_detail)
    TextView tvSumReceiptDetail;
    @BindView(R.id.tv_content_receipt_detail)
    TextView tvContentReceiptDetail;
    @BindView(R.id.tv_provider_receipt_detail)
    TextView tvProviderReceiptDetail;
    @BindView(R.id.tv_email_receipt_detail)
    TextView tvEmailReceiptDetail;
    @BindView(R.id.tv_address_receipt_detail)
    TextView tvAddressReceiptDetail;
    @BindView(R.id.tv_address2_receipt_detail)
    TextView tvAddress2ReceiptDetail;

    private ReceiptDetailPresenter presenter;

    private int receiptId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(rLToolbar);
        // The key "receiptID" must match the one used by the screen that starts this activity.
        // When the extra is absent, the id is 0 and is still passed to the presenter.
        receiptId = getIntent().getIntExtra("receiptID",0);
        presenter.loadReceiptDetail(receiptId);
    }

    @Override
    protected void initPresenter() {
        presenter = new ReceiptDetailPresenter();
        addPresenters(presenter);
    }

    @Override
    public void showReceipt(BaseDataBean dataBean) {
        // Only code 200 counts as success. getData is then cast to ReceiptDetailBean, so the
        // presenter must deliver that type for this response.
        if (dataBean.getCode() == 200) {
            ReceiptDetailBean bean = (ReceiptDetailBean) dataBean.getData();
            // A type of 1 shows 个人. Any other value, 0 included, shows 企业.
            tvTypeReceiptDetail.setText(bean.getType() == 1 ? "个人" : "企业");
            tvTitleReceiptDetail.setText(bean.getTitle());
            tvPhoneReceiptDetail.setText(bean.getAddressAndPhone());
            tvAccountReceiptDetail.setText(bean.getBankAndAccount());
            tvNoteReceiptDetail.setText(bean.getRemark());
            // The amount is turned into a string first, so the number itself is shown rather than
            // being passed to a numeric setText overload.
            tvSumReceiptDetail.setText(String.valueOf(bean.getMoney()));
            tvContentReceiptDetail.setText(bean.getContent());
            tvProviderReceiptDetail.setText(bean.getDrawer());
            // Contact and phone are joined with a bar: contact A and phone 123 show as "A|123". A
            // null part prints as the text "null".
            tvAddressReceiptDetail.setText(bean.getMailLinkman() + "|" + bean.getMailPhone());
            tvAddress2ReceiptDetail.setText(bean.getMailAddress());
        } else {

            ToastUtils.show(dataBean.getMsg());
        }
    }

}
