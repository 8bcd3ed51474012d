/*
 * Lets the user choose how to pay for one order, identified by the "orderID" extra: with a bound
 * bank card, offline, or as a delayed payment whose value comes from a dialog. onResume requests
 * the user's verification flags and the order total. The card list is requested only after the
 * total arrives, because the card adapter compares that total with each card's per-payment limit.
 * Card rows, the offline row and the delay row clear one another through resetPayChecks and
 * clearSelection, and the confirm button acts on selectedCard before anything else. Presenter
 * callbacks then open the SMS step or the order list, and a PayPlaceholder event on the EventBus
 * closes the screen.
 */
package com.dradafen.jxzh_employer.orders.o_pay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.AuthPhoneDialog;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonBean;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingPresenter;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingView;
import com.dradafen.jxzh_employer.my.m_wallet.view.DelayPayMonthDialog;
import com.dradafen.jxzh_employer.my.m_wallet.view.RepeatAuthDialog;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.BindCardActivity;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.BankCard;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.CardList;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.CardListPresenter;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.CardListView;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.dradafen.jxzh_employer.orders.o_pay.e.PayPlaceholder;
import com.dradafen.jxzh_employer.orders.o_pay.p_number.OrderSumPresenterImpl;
import com.dradafen.jxzh_employer.orders.o_pay.p_number.OrderSumView;
import com.dradafen.jxzh_employer.pay.PayPresenter;
import com.dradafen.jxzh_employer.pay.PayView;
import com.dradafen.jxzh_employer.payment.PaymentPresenterImpl;
import com.dradafen.jxzh_employer.payment.PaymentView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmPayFixActivity extends BaseNetActivity implements PersonalSettingView, CardListView,
        PayView, PaymentView, OrderSumView {
    /**
     * Read from the "orderID" extra, and 0 when that extra is missing. Card payments send it as a
     * number; offline and delayed payments send it as a string.
     */
    private long orderId;
    private PersonalSettingPresenter infoPresenter;
    private PaymentPresenterImpl payBankPresenter;
    /**
     * Set only by a row click in BankCardAdapter and reset to null by clearSelection. When it is
     * non-null, confirm uses it and ignores the checkboxes.
     */
    private BankCard selectedCard;
    private PayPresenter payPresenter;
    /**
     * Taken from the personal info response. Only the string "1" lets the card-binding and delay
     * rows continue, so while the response is pending (null) those rows show the phone-auth dialog
     * instead.
     */
    private String checkVerified;
    /**
     * Checked after checkVerified: a value of 0 opens RepeatAuthDialog and stops there. It stays 0
     * until personal info has loaded with code 200.
     */
    private int reapalUser;
    private OrderSumPresenterImpl numberPresenter;
    private CardListPresenter cardPresenter;
    /**
     * Set by showOrderSum. It must be set before onCardList builds the adapter, and that order
     * holds because the card list is requested from showOrderSum itself.
     */
    private Double totalMoney;
    private boolean hideDelayPay;
    @BindView(R.id.net_pay_cb)
    CheckBox netPayCb;
    @BindView(R.id.delay_pay_cb)
    CheckBox delayPayCb;
    @BindView(R.id.out_line_pay_cb)
    CheckBox outLinePayCb;
    @BindView(R.id.add_card_tv)
    TextView addCardTv;
    @BindView(R.id.bind_card_go)
    TextView bindCardGo;
    @BindView(R.id.bank_card_rv)
    RecyclerView bankCardRv;
    @BindView(R.id.money_int_tv)
    TextView moneyIntTv;
    @BindView(R.id.money_float_tv)
    TextView moneyFloatTv;
    @BindView(R.id.delay_pay_root)
    RelativeLayout delayPayRoot;//延期支付
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private BankCardAdapter cardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);
        // The registration lasts from onCreate to onDestroy, so a PayPlaceholder posted while a
        // later screen is on top still finishes this one.
        EventBus.getDefault().register(this);
        // Defaults to false, so the delay-payment row stays visible unless the caller passes true.
        hideDelayPay = getIntent().getBooleanExtra("isHideDelayPay", false);
        orderId = getIntent().getLongExtra("orderID", 0);
        if (hideDelayPay) {
            delayPayRoot.setVisibility(View.GONE);
        } else {
            delayPayRoot.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        infoPresenter = new PersonalSettingPresenter();
        payBankPresenter = new PaymentPresenterImpl();
        payPresenter = new PayPresenter();
        numberPresenter = new OrderSumPresenterImpl();
        cardPresenter = new CardListPresenter();
        // All five presenters are created and handed to setComponents here, before onResume calls
        // any of them.
        setComponents(infoPresenter, payBankPresenter, payPresenter, numberPresenter, cardPresenter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after BindCardActivity. The total is
        // reloaded, the card list is rebuilt from it, and any earlier card choice is dropped.
        infoPresenter.loadPersonalInfo();
        // Only the total is requested here; showOrderSum requests the card list once the total is
        // known.
        numberPresenter.requestOrderSum(orderId);//订单金额

    }

    @Override
    @OnClick({R.id.add_card_tv, R.id.delay_pay_root, R.id.bind_card_layout, R.id.out_line_pay_root, R.id.net_pay_root, R.id.confirm_pay})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.add_card_tv:
                //添加新银行卡
                Intent intent = new Intent(this, BindCardActivity.class);
                // Opens the same target with the same extra as the bind_card_layout branch, but
                // without any verification checks.
                intent.putExtra("isOnlyBind", true);
                startActivity(intent);
                break;

            case R.id.bind_card_layout:
                // The gates run in a fixed order: phone verification, then reapalUser, then
                // whether the bind prompt is showing. Each failing gate returns before the next
                // one is checked.
                if (!"1".equals(checkVerified)) {
                    AuthPhoneDialog authPhoneDialog = new AuthPhoneDialog(this, true);
                    authPhoneDialog.show();
                    return;
                }
                if (reapalUser == 0) {
                    RepeatAuthDialog repeatAuthDialog = new RepeatAuthDialog(this);
                    repeatAuthDialog.show();
                    return;
                }
                // bindCardGo is visible only when onCardList found no cards, so this row opens
                // BindCardActivity only for a user with no bound card.
                if (bindCardGo.getVisibility() == View.GONE) {
                    return;
                }
                intent = new Intent(this, BindCardActivity.class);
                intent.putExtra("isOnlyBind", true);
                startActivity(intent);
                break;

            // Uses the same two verification gates as the bind row. The card choice and the other
            // checkboxes are cleared, and because resetPayChecks has just unchecked delayPayCb,
            // the toggle always leaves it checked.
            case R.id.delay_pay_root:
                if (!"1".equals(checkVerified)) {
                    new AuthPhoneDialog(this, true).show();
                    return;
                }
                if (reapalUser == 0) {
                    new RepeatAuthDialog(this).show();
                    return;
                }
                //点击 延期支付
                resetPayChecks();
                if (cardAdapter != null) {
                    cardAdapter.clearSelection();
                    cardAdapter.notifyDataSetChanged();
                }

                delayPayCb.setChecked(!delayPayCb.isChecked());

                // The delay request is sent from the dialog's confirm callback. The confirm button
                // has no delay-payment branch.
                showDelayPayDialog();
                break;

            // Clears the other choices the same way. Because resetPayChecks has just cleared
            // outLinePayCb, the toggle always ends with it checked.
            case R.id.out_line_pay_root:
                //点击 线下支付
                resetPayChecks();
                if (cardAdapter != null) {
                    cardAdapter.clearSelection();
                    cardAdapter.notifyDataSetChanged();
                }
                outLinePayCb.setChecked(!outLinePayCb.isChecked());
                break;

            case R.id.confirm_pay:
                // A selected card comes first, so the offline box is not consulted when a card is
                // set. The card's signing number and id go to doPay with the order id, and the
                // reply arrives in onPaySuccess.
                if (selectedCard != null) {
                    RequestParams params = new RequestParams();
                    params.put("orderId", orderId);
                    params.put("signNo", selectedCard.getSingNo());
                    params.put("cardId", selectedCard.getId());
                    payPresenter.doPay(params.build());
                    return;
                }

                // The offline request goes out only from the dialog's positive button; the
                // negative button sends nothing. With neither a card nor the offline box, only a
                // warning toast appears.
                if (outLinePayCb.isChecked()) {
                    //线下支付处理
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle("\u652f\u4ed8\u63d0\u9192");
                    dialog.setMessage("\u662f\u5426\u786e\u5b9a\u5df2\u544a\u77e5\u5e76\u5411\u5bf9\u65b9\u652f\u4ed8\u8ba2\u5355\u91d1\u989d?");
                    dialog.setNegativeButton("\u53d6\u6d88", null);
                    dialog.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RequestParams params = new RequestParams();
                            params.put("orderId", String.valueOf(orderId));
                            payPresenter.startOfflinePay(params.build());
                        }
                    });
                    dialog.create().show();
                } else {
                    //未选择支付方式
                    ToastUtils.showWarning("\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
                }
                break;
        }
    }

    /**
     * 延期支付处理
     */
    private void showDelayPayDialog() {
        // The dialog's confirm callback sends the order id as a string and the chosen time as an
        // int to payOvertime. The answer arrives in onOvertimePaid.
        DelayPayMonthDialog dialog = new DelayPayMonthDialog(this);


        dialog.setOnConfirmDelayPayListener(new DelayPayMonthDialog.OnConfirmDelayPayListener() {

            @Override
            public void onConfirm(String time) {
                RequestParams params = new RequestParams();
                params.put("ownOrderId", String.valueOf(orderId));
                // Integer.parseInt throws NumberFormatException unless the dialog hands back a
                // decimal integer string; for example, "3" becomes 3.
                params.put("overtimePayTime", Integer.parseInt(time));
                payPresenter.payOvertime(params.build());
            }


        });
        dialog.show();
    }

    @Override
    public void onPaySuccess(BaseDataBean<PayBean> data) {
        // Only code 200 opens PaySmsActivity, passing the mobile number and order number from the
        // response plus this order id. Any other code leaves the screen unchanged and shows no
        // message.
        if (data.getCode() == 200) {
            Intent intent = new Intent(this, PaySmsActivity.class);
            intent.putExtra("phone", data.getData().getMobile());
            intent.putExtra("order_no", data.getData().getOrderNo());
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
    }

    @Override
    public void onConfirmSuccess(BaseDataBean data) {

    }

    @Override
    public void showPayment(BaseDataBean data) {

    }

    /**
     * 公用数据加载
     */
    @Override
    public void onPersonalInfoLoaded(BaseDataBean<PersonBean> data) {
        if (data.getCode() == 200) {
            // The flags change only on code 200. Otherwise they keep their earlier values, which
            // are null and 0 before the first success.
            checkVerified = data.getData().getCheckVerified();
            reapalUser = data.getData().getReapalUser();
            data.getData().getHasBindCard();
            data.getData().getMobile();
        }

    }

    /**
     * Delivered on the main thread, so finish() runs there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePayPage(PayPlaceholder placeholder) {
        finish();
    }

    @Override
    public void onCardList(BaseDataBean<CardList> data) {
        if (data.getCode() == 200) {
            // An empty list shows the bind prompt and hides the list. Showing bindCardGo is also
            // what enables the bind_card_layout click.
            if (ListUtils.isEmpty(data.getData().getList())) {
                addCardTv.setVisibility(View.GONE);
                bindCardGo.setVisibility(View.VISIBLE);
                bankCardRv.setVisibility(View.GONE);
            } else {
                addCardTv.setVisibility(View.VISIBLE);
                bindCardGo.setVisibility(View.GONE);
                bankCardRv.setVisibility(View.VISIBLE);
                // A new adapter is built on every load with the current total. Clearing its
                // selection and the checkboxes means a reload never keeps an old choice.
                cardAdapter = new BankCardAdapter(this, R.layout.item_bank_card, data.getData().getList(), totalMoney.doubleValue());
                cardAdapter.clearSelection();
                resetPayChecks();
                bankCardRv.setLayoutManager(new LinearLayoutManager(this));
                bankCardRv.setAdapter(cardAdapter);
            }


        }
    }

    /**
     * Unchecks all three method boxes. The card row click and the delay and offline branches call
     * this so that only one choice stays active.
     */
    private void resetPayChecks() {
        delayPayCb.setChecked(false);
        outLinePayCb.setChecked(false);
        netPayCb.setChecked(false);
    }

    @Override
    public void onOfflinePayStarted(BaseDataBean<String> msg) {
        if (msg.getCode() == 200) {
            ToastUtils.show("\u7ebf\u4e0b\u652f\u4ed8\u8bf7\u6c42\u5df2\u53d1\u9001");
            //跳转至订单列表
            Intent intent = new Intent(this, OrderListActivity.class);
            // CLEAR_TOP returns to an OrderListActivity already in the task and removes the
            // screens above it, this one included. onOvertimePaid does the same on its success.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            ToastUtils.show(msg.getMsg());
        }
    }

    @Override
    public void onOvertimePaid(BaseDataBean<String> msg) {
        if (msg.getCode() == 200) {
            ToastUtils.show("\u5ef6\u671f\u652f\u4ed8\u8bf7\u6c42\u5df2\u53d1\u9001");
            //跳转至订单列表
            Intent intent = new Intent(this, OrderListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            ToastUtils.show(msg.getMsg());
        }
    }

    @Override
    public void showOrderSum(BaseDataBean data) {
        if (data.getCode() == 200) {
            // The response data is cast to Double and split for display. For 1234.5, intValue
            // gives 1234 for formatInt, and the text from the last "." onward gives ".5".
            totalMoney = (Double) data.getData();
            String intValue = NumberFormatUtils.formatInt(totalMoney.intValue());

            moneyIntTv.setText(intValue);
            moneyFloatTv.setText(totalMoney.toString().substring(totalMoney.toString().lastIndexOf(".")));

            cardPresenter.loadCardList();//银行卡数据(在金额数据返回后请求,列表需用金额与单笔限额比较)
        } else {
            // On failure the server message is shown and the card list is not requested.
            ToastUtils.show(data.getMsg());
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSaveResult(BaseResponseBean data) {

    }

    /**
     * Shows each card's logo, name, last four digits and non-zero limits, and greys out cards
     * whose per-payment limit is below the order amount. The selection is kept in each BankCard's
     * checked flag and copied into the activity's selectedCard.
     */
    class BankCardAdapter extends CommonAdapter<BankCard> {

        /**
         * The order total given at construction, compared with each card's per-payment limit.
         */
        private Double amount;


        public BankCardAdapter(Context context, int layoutId, List<BankCard> data, Double amount) {
            super(context, layoutId, data);
            this.amount = amount;
        }

        @Override
        protected void convert(ViewHolder holder, BankCard card, int position) {
            holder.setText(R.id.bank_type_name_tv, card.getBankName());
            String bankCardNo = card.getBankCardNo();
            holder.setImageUrl(R.id.bank_ic_iv, card.getBankLogo());
            // Keeps the last four characters, so "12345678" is shown as "(5678)". A number shorter
            // than four characters makes substring throw.
            String cardNo = bankCardNo.substring(bankCardNo.length() - 4);
            holder.setText(R.id.bank_card_Num, "(" + cardNo + ")");
            //当前item点击状态
            CheckBox checkBox = holder.getView(R.id.bank_card_cb);
            //限额
            if (card.getEveryTimeLimit() != 0 && amount > card.getEveryTimeLimit()) {
                // The amount exceeds this card's per-payment limit, so the card is disabled. The
                // listener is removed because a recycled row may still carry one. A limit of 0
                // means no limit and never disables the card.
                holder.getConvertView().setBackgroundResource(R.drawable.bg_disable_item);
                holder.getConvertView().setOnClickListener(null);

            } else {
                // Enabled rows get a white background and a new click listener, which replaces
                // whatever listener a recycled row carried.
                holder.getConvertView().setBackgroundResource(R.color.white);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click clears the method boxes and every card's flag, then marks only
                        // this card. clearSelection also sets selectedCard to null, and the next
                        // lines assign it again.
                        resetPayChecks();
                        clearSelection();
                        checkBox.setChecked(true);
                        card.setChecked(true);
                        // Uses the position captured when the row was bound. notifyDataSetChanged
                        // then rebinds every row so each checkbox follows its card's flag.
                        ConfirmPayFixActivity.this.selectedCard = items.get(position);
                        notifyDataSetChanged();
                    }
                });
            }

            // Hides the divider under the last row only.
            if (position == items.size() - 1) {
                holder.setVisible(R.id.under_line_view, false);
            } else {
                holder.setVisible(R.id.under_line_view, true);
            }


            TextView everyTimeLimit = holder.getView(R.id.bank_card_times_limit_amount_tv);
            TextView everyDayLimit = holder.getView(R.id.bank_card_day_limit_amount_tv);
            TextView everyMonthLimit = holder.getView(R.id.bank_card_month_limit_amount_tv);


            // A limit of 0 hides its label; the daily and monthly limits below follow the same
            // rule.
            if (card.getEveryTimeLimit() == 0) {
                everyTimeLimit.setVisibility(View.GONE);
            } else {
                everyTimeLimit.setVisibility(View.VISIBLE);
                everyTimeLimit.setText("\u5355\u7b14\u9650\u989d" + NumberFormatUtils.formatCount(card.getEveryTimeLimit()));

            }

            if (card.getEveryDayLimit() == 0) {
                everyDayLimit.setVisibility(View.GONE);
            } else {
                everyDayLimit.setVisibility(View.VISIBLE);
                everyDayLimit.setText("\u5355\u65e5\u9650\u989d" + NumberFormatUtils.formatCount(card.getEveryDayLimit()));

            }

            if (card.getEveryMonthLimit() == 0) {
                everyMonthLimit.setVisibility(View.GONE);
            } else {
                everyMonthLimit.setVisibility(View.VISIBLE);
                everyMonthLimit.setText("\u5355\u6708\u9650\u989d" + NumberFormatUtils.formatCount(card.getEveryMonthLimit()));

            }

            // Set from the card's flag on every bind, so a recycled checkbox does not keep another
            // card's state.
            checkBox.setChecked(card.isChecked());


        }

        /**
         * Clears the activity's selectedCard as well as every card's flag, so callers do not need
         * to reset the field themselves.
         */
        public void clearSelection() {
            selectedCard = null;
            for (BankCard card : items) {
                card.setChecked(false);
            }
        }
    }
}
