/*
 * Shows why an order was cancelled, when it was cancelled, and an optional remark. Only the
 * (Context, AttributeSet) constructor inflates the layout and creates and binds the presenter, so
 * the view must be built that way, as from XML, before loadOrderInfo is called. loadOrderInfo
 * hands the order id to the presenter, and showCancelReason is the OrderGoingView callback that
 * fills the four text views from a ReasonBean.
 */
package com.dradafen.jxzh_employer.orders.o_close.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.DateUtils2;
import com.dradafen.jxzh_employer.status.CancelReason;
import com.dradafen.jxzh_employer.orders.o_new_going.OrderGoingPresenter;
import com.dradafen.jxzh_employer.orders.o_new_going.OrderGoingView;
import com.dradafen.jxzh_employer.orders.o_new_going.ReasonBean;

public class CancelOrderInfoView
        extends FrameLayout
        implements OrderGoingView {
    /**
     * Looked up by initView after the layout is added; they stay null when another constructor was
     * used.
     */
    private TextView remarkTv, reasonTv, timeTv, tipTv;

    /**
     * Set only by the two-argument constructor; loadOrderInfo depends on it.
     */
    private OrderGoingPresenter presenter;

    public CancelOrderInfoView(Context context) {
        super(context);
    }

    /**
     * Only starts the request; this method sets no views itself.
     */
    public void loadOrderInfo(long orderId) {
        presenter.loadCancelReason(orderId);
    }

    @Override
    public void showCancelReason(BaseDataBean response) {
        // A non-200 code or null data returns without touching any view.
        if (response.getCode() == 200) {
            ReasonBean reason = (ReasonBean) response.getData();
            if (reason != null) {
                tipTv.setText("很抱歉，您因「");
                // The pattern gives a four-digit year, a dot-separated date and 24-hour time with
                // seconds.
                timeTv.setText(DateUtils2.format(reason.getCancelTimeStamp(), "yyyy.MM.dd HH:mm:ss"));
                CancelReason cancelReason = CancelReason.fromCode(reason.getFlag());
                // A flag that fromCode doesn't recognise gives null and leaves reasonTv's earlier
                // text; every case writes the label of the same constant it matched.
                if (cancelReason != null) {
                    switch (cancelReason) {
                        case NoAcceptPrice:
                            reasonTv.setText(CancelReason.NoAcceptPrice.getLabel());
                            break;
                        case OperateError:
                            reasonTv.setText(CancelReason.OperateError.getLabel());
                            break;
                        case Other:
                            reasonTv.setText(CancelReason.Other.getLabel());
                            break;
                        case NotDoing:
                            reasonTv.setText(CancelReason.NotDoing.getLabel());
                            break;
                        case MachineBad:
                            reasonTv.setText(CancelReason.MachineBad.getLabel());
                            break;
                        case RepeatOrder:
                            reasonTv.setText(CancelReason.RepeatOrder.getLabel());
                            break;
                        case InfoError:
                            reasonTv.setText(CancelReason.InfoError.getLabel());
                            break;
                        case NeedUpdate:
                            reasonTv.setText(CancelReason.NeedUpdate.getLabel());
                            break;
                        case TimeConflict:
                            reasonTv.setText(CancelReason.TimeConflict.getLabel());
                            break;
                    }
                }
                // The remark is tested against the raw flag, not the enum, and only flag 4 shows
                // it; any other flag hides it, unrecognised ones included.
                if (reason.getFlag() == 4) {
                    remarkTv.setVisibility(VISIBLE);
                    remarkTv.setText(reason.getReason());
                } else {
                    remarkTv.setVisibility(GONE);
                }
            }
        }
    }

    public CancelOrderInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        presenter = new OrderGoingPresenter();
        presenter.init(this);
    }

    private void initView() {
        // Inflated with attachToRoot false and then added, so the layout becomes this frame's
        // child; the findViewById calls search that child and must stay after addView.
        View newView = LayoutInflater.from(getContext()).inflate(R.layout.layout_cancel_info, this, false);
        setBackground(null);
        addView(newView);
        tipTv = findViewById(R.id.tv_resaon_tip);
        reasonTv = findViewById(R.id.tv_cancel_reason);
        remarkTv = findViewById(R.id.tv_content);
        timeTv = findViewById(R.id.tv_time);
    }

    /**
     * Like the one-argument form, this skips initView and never creates the presenter.
     */
    public CancelOrderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
