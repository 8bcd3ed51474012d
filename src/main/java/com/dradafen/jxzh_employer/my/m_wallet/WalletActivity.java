/*
 * Shows the wallet's spending total behind a show/hide toggle and links to the bank card and bill
 * list screens. On creation it asks WalletPresenter to fetch wallet data, and the result comes
 * back through showWalletInfo, which only stores it. The amount is drawn only when the user taps
 * the eye icon, which reads the stored WalletInfo. A tap before any good response has arrived
 * shows a toast instead.
 */
package com.dradafen.jxzh_employer.my.m_wallet;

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
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.my.m_wallet.bean.WalletInfo;
import com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_list.WalletBillListActivity;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.BankCardActivity;

public class WalletActivity extends BaseNetActivity implements WalletView {
    @BindView(R.id.wallet_toolbar)
    Toolbar walletToolbar;
    @BindView(R.id.wallet_integer_tv)
    TextView walletIntegerTv;
    @BindView(R.id.wallet_float_tv)
    TextView walletFloatTv;
    @BindView(R.id.wallet_money_see_iv)
    ImageView walletMoneySeeIv;

    /**
     * Created in initViews and handed to setComponents. It must exist before onCreate requests
     * data.
     */
    private WalletPresenter presenter;
    /**
     * The last WalletInfo from a response with code 200. It stays null until one arrives.
     */
    private WalletInfo walletInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(walletToolbar);

        // presenter is assigned in initViews, so that method must already have run by the time
        // super.onCreate returns.
        presenter.requestWalletInfo();
    }

    @Override
    protected void initViews() {
        presenter = new WalletPresenter();

        setComponents(presenter);
    }

    @Override
    @OnClick({R.id.wallet_money_see_iv, R.id.wallet_bank_card_tv, R.id.wallet_bill_list_tv})
    protected void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            // 显示隐藏资金
            case R.id.wallet_money_see_iv:
                // The mask text marks the hidden state: matching it means reveal, and any other
                // text means hide again.
                if (walletIntegerTv.getText().toString().equals("*****")) {
                    if (walletInfo != null) {
                        walletFloatTv.setVisibility(View.VISIBLE);

                        // Rounding mode 3 is ROUND_FLOOR, so the whole part drops toward negative
                        // infinity: an expense of 128.75 gives 128, shown as "-" followed by the
                        // formatted 128.
                        String moneyInt = NumberFormatUtils.formatInt(walletInfo.getExpend().setScale(0, 3).intValue());
                        walletIntegerTv.setText("-" + moneyInt);
                        double moneyFloat = walletInfo.getExpend().doubleValue();
                        // The full double is passed on, and which digits appear is left to
                        // formatDecimals.
                        walletFloatTv.setText(NumberFormatUtils.formatDecimals(moneyFloat));
                        walletMoneySeeIv.setBackgroundResource(R.drawable.icon_eye);

                    } else {
                        ToastUtils.show("没有数据");
                    }
                } else {
                    walletIntegerTv.setText("*****");
                    walletFloatTv.setVisibility(View.GONE);
                    walletMoneySeeIv.setBackgroundResource(R.drawable.icon_eye_off);
                }
                break;


            // 银行卡
            case R.id.wallet_bank_card_tv:
                openActivity(BankCardActivity.class);
                break;


            // 收支明细
            case R.id.wallet_bill_list_tv:
                openActivity(WalletBillListActivity.class);
                break;


            default:
                break;
        }
    }

    @Override
    public void showWalletInfo(BaseDataBean<WalletInfo> result) {
        // Other codes are ignored, leaving any earlier data in place. Nothing is redrawn here, so
        // an amount already on screen changes only after the eye icon is tapped off and on again.
        if (result.getCode() == 200) {
            walletInfo = result.getData();
        }
    }
}
