/*
 * Fills one list row per ItemBean: project title, dates, time, destination, the price_isnull
 * marker, and a status label that also decides where a tap on the row leads. Finished orders open
 * OrderGoingActivity with a completion title and subtitle, cancelled ones open AllCloseActivity,
 * and other statuses get no label and no new click listener.
 */
package com.dradafen.jxzh_employer.orders.o_list;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.status.WorkStatus;
import com.dradafen.jxzh_employer.orders.o_close.AllCloseActivity;
import com.dradafen.jxzh_employer.orders.o_new_going.OrderGoingActivity;

import java.util.List;

public class OrderListAdapter extends CommonAdapter2<ItemBean> {


    public OrderListAdapter(Context context, int layoutId, List<ItemBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    public void convert(ViewHolder2 holder, ItemBean order, int position) {
        //标题
        TextView tv_project_name = ((TextView)holder.getView(R.id.tv_project_name));
        // INVISIBLE rather than GONE keeps the row the same height whether or not a title is
        // present.
        if(TextUtils.isEmpty(order.getProjectName())){
            tv_project_name.setVisibility(View.INVISIBLE);
        }else {
            tv_project_name.setText(order.getProjectName());
            tv_project_name.setVisibility(View.VISIBLE);
        }
        //状态
        TextView tv_order_state = ((TextView)holder.getView(R.id.tv_order_state));
        TextView tv_date_start = ((TextView)holder.getView(R.id.tv_date_start));
        TextView tv_date_end = ((TextView)holder.getView(R.id.tv_date_end));
        TextView tv_time = ((TextView)holder.getView(R.id.tv_time));
        TextView tv_begin_address = ((TextView)holder.getView(R.id.tv_begin_address));
        //费用是否
        TextView price_isnull = (TextView)holder.getView(R.id.price_isnull);
        // Example: waitPayStatus 0 hides price_isnull; 1 or any other value shows it.
        price_isnull.setVisibility(order.getWaitPayStatus()==0 ?View.GONE:View.VISIBLE);
        //内容初始化
        tv_order_state.setText("");
        tv_date_start.setText("");
        tv_date_end.setText("");
        tv_time.setText("");
        tv_date_start.setText(order.getStartDate());
        tv_date_end.setText(order.getEndDate());
        tv_time.setText(order.getIntoTime());


        int orderStatus = order.getOrderStatus();
        int state = order.getRunStatus();
        int type=order.getType();

        WorkStatus.fromCode(state);


        // Only 2 and 3 are matched; the order id and type travel as the "orderID" and "mainType"
        // extras.
        switch (orderStatus) {

            case 2:
                tv_order_state.setText("已完成");
                //点击
                holder.getConvertView().setOnClickListener(v -> {

                    // Uses the adapter's context; the lambda captures this row's order, so a
                    // recycled view bound again with status 2 gets a listener for the new order.
                    Intent intent = new Intent(context, OrderGoingActivity.class);
                    intent.putExtra("orderID", order.getOrderId());
                    intent.putExtra("mainType", order.getType());
                    intent.putExtra("title", "订单已完成");
                    intent.putExtra("subTitle", "期待与您的下一次合作");
                    context.startActivity(intent);
                });
                break;
            case 3:
                tv_order_state.setText("已取消");
                //点击
                holder.getConvertView().setOnClickListener(v -> {
                    // Cancelled orders open AllCloseActivity without title or subtitle extras.
                    Intent intent = new Intent(context, AllCloseActivity.class);
                    intent.putExtra("orderID", order.getOrderId());
                    intent.putExtra("mainType", order.getType());
                    context.startActivity(intent);
                });

                break;

        }
        // The address view shows the destination place.
        tv_begin_address.setText(order.getDestPlace());


    }
}
