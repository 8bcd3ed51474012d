/*
 * Binds each history record to a row and lets unsent records be opened again in resend mode.
 * convert fills in the send time, email, number and amount, and shows the status label only while
 * the record is unsent. It also puts a click listener on the row that starts
 * ConstructionConfirmActivity with isAgain and the record.
 */
package com.dradafen.jxzh_employer.orders.o_construction.history;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.orders.o_construction.confirm.ConstructionConfirmActivity;

import java.util.List;

public class HistoryAdapter extends CommonAdapter2<HistoryItem> {

    public HistoryAdapter(Context context, int layoutId, List<HistoryItem> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder2 holder, HistoryItem item, int pos) {
        TextView tvSendtime= (TextView) holder.getView(R.id.tv_sendTime_history);
        TextView tvEmail= (TextView) holder.getView(R.id.tv_email_history);
        TextView tvTotalPrice= (TextView) holder.getView(R.id.tv_totalPrice_history);
        TextView tvNum= (TextView) holder.getView(R.id.tv_num_history);
        TextView tvStatus= (TextView) holder.getView(R.id.tv_status_history);

        tvSendtime.setText(item.getSendTime());
        tvEmail.setText("邮箱："+item.getEmail());
        tvNum.setText("编号："+item.getConstructionSn());
        // Two decimals after the currency sign, so 8 shows as ¥ 8.00.
        tvTotalPrice.setText(String.format("¥ %.2f",item.getTotal()));
        if(item.isHasSended()){
            tvStatus.setVisibility(View.GONE);
        }else{
            tvStatus.setVisibility(View.VISIBLE);
        }
        // Set on every bind because rows are reused, so the listener holds the item now shown;
        // clicks on sent rows do nothing.
        holder.getConvertView().setOnClickListener(v -> {
            if(!item.isHasSended()){
                Intent intent = new Intent(context, ConstructionConfirmActivity.class);
                intent.putExtra("isAgain",true);
                intent.putExtra("againData",item);
                context.startActivity(intent);
            }
        });

    }
}
