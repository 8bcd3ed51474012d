/*
 * Shows a single cancelled order: a header with order info, who cancelled it, when and why, and a
 * list of priced machine items. onCreate reads the order id from the intent and starts three loads
 * with it. The price and reason presenters reply through showPrice and onReasonLoaded, while the
 * header view loads by itself. Both presenters are created in initViews and must exist before
 * onCreate calls them. Nothing here reloads the data after the first requests.
 */
package com.dradafen.jxzh_employer.orders.o_close;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.DateUtils2;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.orders.o_close.adapter.PriceItemAdapter;
import com.dradafen.jxzh_employer.orders.o_one_detail.view.OrderHeadInfoVIew;
import com.dradafen.jxzh_employer.status.CancelReason;
import com.dradafen.jxzh_employer.subscribe.s_price.ItemBean;
import com.dradafen.jxzh_employer.subscribe.s_price.PriceBean;
import com.dradafen.jxzh_employer.subscribe.s_price.model.PriceDataView;
import com.dradafen.jxzh_employer.subscribe.s_price.model.PriceLoader;

import java.util.ArrayList;
import java.util.List;

public class OneCloseActivity extends BaseNetActivity implements PriceDataView,
        CancelReasonView {

    @BindView(R.id.orders_cancel_toolbar)
    Toolbar ordersCancelToolbar;
    @BindView(R.id.reason_content_tv)
    TextView reasonContentTv;
    @BindView(R.id.reason_name_tv)
    TextView reasonNameTv;
    @BindView(R.id.reason_type_tv)
    TextView reasonTypeTv;
    @BindView(R.id.cancel_time_tv)
    TextView cancelTimeTv;
    @BindView(R.id.machine_lv)
    ListView machineLv;
    @BindView(R.id.order_head_info_vIew)
    OrderHeadInfoVIew orderHeadInfoVIew;
    private CancelReasonPresenter reasonPresenter;
    private PriceItemAdapter machineAdapter;
    /**
     * Created with the activity and never replaced, so the adapter built in onCreate and showPrice
     * work on the same list.
     */
    private List<ItemBean> machineList = new ArrayList<>();
    private PriceLoader priceOrderPresenter;
    private long orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_close;
    }

    @Override
    protected void initViews() {
        priceOrderPresenter = new PriceLoader();
        reasonPresenter = new CancelReasonPresenter();
        setComponents(priceOrderPresenter, reasonPresenter);
    }

    @Override
    public void onReasonLoaded(BaseDataBean result) {
        // Responses other than 200 are ignored without a message, and the reason fields stay
        // unchanged.
        if (result.getCode() == 200) {
            OwnerReasonBean data = (OwnerReasonBean) result.getData();
            if (data != null) {
                // userType 0 gives the wording addressed to the user. Any other value, including
                // unknown ones, gives the machine owner wording.
                reasonNameTv.setText(data.getUserType() == 0 ? "很抱歉，您因「" : "很抱歉，机主因「");
                // The pattern gives a four-digit year, month and day separated by dots, followed
                // by a 24-hour time with seconds.
                cancelTimeTv.setText(DateUtils2.formatDate(data.getCancelTimeStamp(), "yyyy.MM.dd HH:mm:ss"));
                // fromCode can return null for a flag it does not map, and then the reason type
                // text is left unchanged.
                CancelReason cr = CancelReason.fromCode(data.getFlag());
                if (cr != null) {
                    // Each case writes the label of the constant it matches.
                    switch (cr) {
                        case TimeConflict:
                            reasonTypeTv.setText(CancelReason.TimeConflict.getLabel());
                            break;
                        case NoAcceptPrice:
                            reasonTypeTv.setText(CancelReason.NoAcceptPrice.getLabel());
                            break;
                        case OperateError:
                            reasonTypeTv.setText(CancelReason.OperateError.getLabel());
                            break;
                        case Other:
                            reasonTypeTv.setText(CancelReason.Other.getLabel());
                            break;
                        case NotDoing:
                            reasonTypeTv.setText(CancelReason.NotDoing.getLabel());
                            break;
                        case MachineBad:
                            reasonTypeTv.setText(CancelReason.MachineBad.getLabel());
                            break;
                        case RepeatOrder:
                            reasonTypeTv.setText(CancelReason.RepeatOrder.getLabel());
                            break;
                        case InfoError:
                            reasonTypeTv.setText(CancelReason.InfoError.getLabel());
                            break;
                        case NeedUpdate:
                            reasonTypeTv.setText(CancelReason.NeedUpdate.getLabel());
                            break;
                    }
                }
                // The free-text reason is shown only when flag is 4. For every other flag the text
                // view is hidden.
                if (data.getFlag() == 4) {
                    reasonContentTv.setVisibility(View.VISIBLE);
                    reasonContentTv.setText(data.getReason());
                } else {
                    reasonContentTv.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showPrice(BaseDataBean listBean) {
        if (listBean.getCode() == 200) {
            PriceBean data = (PriceBean) listBean.getData();
            List<ItemBean> list = data.getList();
            // Only code 200 updates the list, while other codes show the server message. When list
            // is null the previous rows stay.
            if (list != null) {
                machineList.clear();
                machineList.addAll(list);
                machineAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showToast(listBean.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(ordersCancelToolbar);
        // A missing "orderID" extra gives 0, which is still sent to all three loads.
        orderId = getIntent().getLongExtra("orderID", 0);
        priceOrderPresenter.loadPrice(orderId);
        orderHeadInfoVIew.loadOrderInfo(orderId);
        reasonPresenter.loadCancelReason(orderId);
        // The adapter wraps machineList directly. Clearing and refilling that list in showPrice is
        // therefore reflected after notifyDataSetChanged.
        machineAdapter = new PriceItemAdapter(this, R.layout.item_machine_count, machineList);
        machineLv.setAdapter(machineAdapter);
    }
}
