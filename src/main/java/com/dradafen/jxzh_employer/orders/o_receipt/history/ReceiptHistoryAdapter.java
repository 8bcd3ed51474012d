/*
 * Fills one list row per HistoryBean with its date, status, amount and content, and wires two
 * taps: the reopen text reports the record id to the listener set by the activity, and a tap on
 * the whole row opens ReceiptDetailActivity with that id under "receiptID", the key the detail
 * screen reads.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.history;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.orders.o_receipt.detail.ReceiptDetailActivity;

import java.math.BigDecimal;
import java.util.List;

public class ReceiptHistoryAdapter extends CommonAdapter2<HistoryBean> {
	/**
	 * Context kept from the constructor to build and start the detail intent.
	 */
	private Context context3;

	private OnAgainListener againListener;

    public ReceiptHistoryAdapter(Context context, int layoutId, List<HistoryBean> mData) {
        super(context, layoutId, mData);
        this.context3 = context;
    }

	public void setOnAgainListener(OnAgainListener listener) {
		againListener = listener;
	}

    @Override
    public void convert(ViewHolder2 holder, HistoryBean bean, int position) {
        TextView dateTime = holder.getView(R.id.tvHistoryTimeFlagClockItemLv);
        TextView status = holder.getView(R.id.tvHistoryStatusClockItemLv);
        TextView money = holder.getView(R.id.tvHistorySumClockItemLv);
        TextView content = holder.getView(R.id.tvHistoryContentClockItemLv);
        TextView againTV = holder.getView(R.id.tvHistoryAgainClockItemLv);

        // Date, weekday and time are joined with single spaces into one line.
        dateTime.setText(bean.getDate() + " " + bean.getWeekday() + " " + bean.getTime());
        // Status 0, 1 and 2 each get their own label; any other value sets no text on the view.
        if (bean.getStatus() == 0) {
            status.setText("未完成");
        } else if (bean.getStatus() == 1) {
            status.setText("已完成");
        } else if (bean.getStatus() == 2) {
            status.setText("重开发票中");
        }
        // Same rendering as the detail screen: 100.0 shows "100", 0.1 shows "0.1".
        money.setText(BigDecimal.valueOf(bean.getMoney()).stripTrailingZeros().toPlainString());
        content.setText(bean.getContent());

        // againListener is read when the tap happens, so setOnAgainListener must have been called
        // before then.
        againTV.setOnClickListener(v -> againListener.onAgain(bean.getId()));

        holder.setOnClickListener(R.id.baLCItemReceiptHistory, v -> {
            Intent intent = new Intent(context3, ReceiptDetailActivity.class);
	        intent.putExtra("receiptID", bean.getId());
            context3.startActivity(intent);
        });
    }

    interface OnAgainListener{
    	void onAgain(int id);
    }
}
