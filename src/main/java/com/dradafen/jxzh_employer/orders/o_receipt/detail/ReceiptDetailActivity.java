/*
 * Shows one invoice record's details: the screen reads the record id from its launch intent, asks
 * its presenter to fetch that record, and fills its text views when showDetail is called back with
 * the response. The presenter is built in initViews and registered through setComponents, and it
 * calls showDetail from its success callback; the response code is checked here again before the
 * payload is used.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.detail;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;

import java.math.BigDecimal;

public class ReceiptDetailActivity extends BaseNetActivity implements ReceiptDetailView {
    private ReceiptDetailPresenter presenter;

    @BindView(R.id.rLToolbar)
    Toolbar rLToolbar;

    @BindView(R.id.tvTypeReceiptDetail)
    TextView tvTypeReceiptDetail;
    @BindView(R.id.tvTitleReceiptDetail)
    TextView tvTitleReceiptDetail;
    @BindView(R.id.tvPhoneReceiptDetail)
    TextView tvPhoneReceiptDetail;
    @BindView(R.id.tvAccountReceiptDetail)
    TextView tvAccountReceiptDetail;
    @BindView(R.id.tvNoteReceiptDetail)
    TextView tvNoteReceiptDetail;
    @BindView(R.id.tvSumReceiptDetail)
    TextView tvSumReceiptDetail;

    @BindView(R.id.tvContentReceiptDetail)
    TextView tvContentReceiptDetail;
    @BindView(R.id.tvProviderReceiptDetail)
    TextView tvProviderReceiptDetail;
    @BindView(R.id.tvEmailReceiptDetail)
    TextView tvEmailReceiptDetail;

    @BindView(R.id.tvAddressReceiptDetail)
    TextView tvAddressReceiptDetail;
    @BindView(R.id.tvAddress2ReceiptDetail)
    TextView tvAddress2ReceiptDetail;

    /**
     * Id of the invoice record, read from the "receiptID" extra that a history row click puts in;
     * it is 0 when the extra is missing.
     */
    private int receiptId;

    @Override protected int getLayoutId() {
        return R.layout.activity_receipt_detail;
    }

    @Override protected void initViews() {
        presenter = new ReceiptDetailPresenter();
        setComponents(presenter);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(rLToolbar);

        receiptId = getIntent().getIntExtra("receiptID", 0);
        // presenter is only assigned in initViews, so this call relies on initViews having run
        // inside super.onCreate.
        presenter.loadDetail(receiptId);
    }

    @Override public void showDetail(BaseDataBean data) {
        // Only code 200 means the payload is a ReceiptDetailBean; any other code shows the server
        // message as a toast and leaves the views as they were.
        if (data.getCode() == 200) {
            ReceiptDetailBean bean = (ReceiptDetailBean) data.getData();
            // Type 1 shows the first label; every other value, including the default 0, shows the
            // second.
            tvTypeReceiptDetail.setText(bean.getType() == 1 ? "个人" : "企业");
            tvTitleReceiptDetail.setText(bean.getTitle());
            tvPhoneReceiptDetail.setText(bean.getAddressAndPhone());
            tvAccountReceiptDetail.setText(bean.getBankAndAccount());
            tvNoteReceiptDetail.setText(bean.getRemark());
            // BigDecimal.valueOf(double) uses the double's shortest decimal text, shown with no
            // trailing zeros: 100.0 shows "100", 12.5 shows "12.5" and 0.1 shows "0.1".
            tvSumReceiptDetail.setText(BigDecimal.valueOf(bean.getMoney()).stripTrailingZeros().toPlainString());
            tvContentReceiptDetail.setText(bean.getContent());
            tvProviderReceiptDetail.setText(bean.getDrawer());
            // Contact name and phone are joined with a bar, e.g. name "A" and phone "123" show
            // "A|123".
            tvAddressReceiptDetail.setText(bean.getMailLinkman() + "|" + bean.getMailPhone());
            tvAddress2ReceiptDetail.setText(bean.getMailAddress());
        } else {
            ToastUtils.show(data.getMsg());
        }
    }
}
