/*
 * Binds order rows for a ListView that uses two row layouts: an order row from the layout given to
 * the constructor, and an empty row from cancelLayoutId. getItemViewType picks between them by
 * whether the item's type is -100. createViewHolder inflates a new row of the matching layout when
 * there is none to reuse. convert fills only order rows, with project name, dates, entry time,
 * destination and status label. Each bind also rebuilds the row's click listener from the order
 * status and, for status 1, from the WorkStatus that fromCode gives for the run status. That
 * listener opens one of three screens, passing the order id and the item's type as "mainType".
 */
package com.dradafen.jxzh_employer.orders.o_list;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.status.WorkStatus;
import com.dradafen.jxzh_employer.orders.o_close.AllCloseActivity;
import com.dradafen.jxzh_employer.orders.o_new_going.OrderGoingActivity;
import com.dradafen.jxzh_employer.subscribe.s_list_ing.SubscribingListActivity;

import java.util.List;

/**
 * 订单界面列表适配器
 *
 */
public class OrderListAdapter2 extends CommonAdapter2<ItemBean> {

    /**
     * Layout for view type 1 rows; convert leaves these rows as inflated.
     */
    private int cancelLayoutId = R.layout.item_order_list_empty;

    public OrderListAdapter2(Context context, int layoutId, List<ItemBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Maps each item to 0 or 1. getViewTypeCount returning 2 must stay in step with this, because
     * ListView only hands a recycled row to a position of the same type.
     */
    @Override
    public int getItemViewType(int position) {
        ItemBean bean = items.get(position);

        if (bean.getType() == -100) {
            return 1;
        }
        return 0;
    }

    @Override
    protected ViewHolder2 createViewHolder(Context context, ViewGroup parent, View convertView, int position) {
        // A null convertView means there is no row to reuse. Since getItemViewType yields only 0
        // or 1, every new row is inflated here with the layout of its type, and recycled rows go
        // to the superclass.
        if (convertView == null) {
            int type = getItemViewType(position);
            if (type == 0 || type == 1) {
                int layoutId = type == 0 ? this.layoutId : cancelLayoutId;
                convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
                return new ViewHolder2(context, convertView);
            }
        }

        return super.createViewHolder(context, parent, convertView, position);
    }

    @Override
    public void convert(ViewHolder2 viewHolder2, ItemBean bean, int position) {

        // Only order rows are filled; a row of type 1 shows its layout unchanged.
        if (getItemViewType(position) == 0) {//设置view
            TextView projectName = viewHolder2.getView(R.id.tv_project_name);
            // INVISIBLE rather than GONE keeps the name's space, so rows with and without a
            // project name line up the same way.
            if (TextUtils.isEmpty(bean.getProjectName())) {
                projectName.setVisibility(View.INVISIBLE);
            } else {
                projectName.setText(bean.getProjectName());
                projectName.setVisibility(View.VISIBLE);
            }

            TextView orderStatus = viewHolder2.getView(R.id.tv_order_status);
            TextView dateTV = viewHolder2.getView(R.id.tv_order_start_date);
            TextView tv_order_end_date = viewHolder2.getView(R.id.tv_order_end_date);
            TextView orderInTime = viewHolder2.getView(R.id.tv_order_in_bank_monney);
            TextView location = viewHolder2.getView(R.id.tv_bottom_location);
            TextView list_monney_outline = viewHolder2.getView(R.id.cv_monney_outline);
            // The outline marker shows for any wait-pay status other than 0.
            list_monney_outline.setVisibility(bean.getWaitPayStatus() == 0 ? View.GONE : View.VISIBLE);

            orderStatus.setText("");
            dateTV.setText("");
            tv_order_end_date.setText("");
            orderInTime.setText("");

            dateTV.setText(bean.getStartDate());
            tv_order_end_date.setText(bean.getEndDate());
            orderInTime.setText(bean.getIntoTime());
            // The click lambdas below capture these values and bean, so a click opens the order
            // bound in this call.
            int type = bean.getType();
            int orderIsSubStatus = bean.getOrderStatus();
            WorkStatus workStatus = WorkStatus.fromCode(bean.getRunStatus());

            // Order status 0 opens the subscribing list. Status 1 picks the screen from the run
            // status. Any other value leaves the row without a click listener.
            viewHolder2.getConvertView().setOnClickListener(null);
            // Clearing the listener before this choice matters because ListView reuses row views.
            // Without it, a recycled row whose new status sets no listener would still open the
            // screen of the order it showed before.
            if (orderIsSubStatus == 0) {
                orderStatus.setText("预约中");
                viewHolder2.getConvertView().setOnClickListener(v -> {
                    Intent intent = new Intent(context, SubscribingListActivity.class);
                    intent.putExtra("orderID", bean.getOrderId());
                    intent.putExtra("mainType", type);
                    context.startActivity(intent);
                });
            } else if (orderIsSubStatus == 1) {
                //进行中
                orderStatus.setText(workStatus.getLabel());
                // Example: an order with status 1 whose run status maps to Canceled shows that
                // status's label and opens AllCloseActivity. WAIT_FOR_CONFIRM and REFUSED go back
                // to the subscribing list, and a WorkStatus not named here leaves the row
                // unclickable.
                switch (workStatus) {
                    case WAIT_WORK:
                    case WORKING:
                    case WAIT_RECORD_WORK:
                    case WAIT_RECORD_WORK_AGAIN:
                    case WAIT_RECORD_WORK_CONFIRM:
                    case WAIT_PAY:
                    case PAYING_OUTLINE:
                    case PAYING_FOR_DELAY:
                    case Wait_Owner_Sign:
                    case Wait_Employer_Sign:
                    case PAYING_DELAY:
                    case PAYING_TIMEOUT:
                    case Wait_evaluate:
                    case Evaluated:
                        viewHolder2.getConvertView().setOnClickListener(v -> {
                            Intent intent = new Intent(context, OrderGoingActivity.class);
                            intent.putExtra("orderID", bean.getOrderId());
                            intent.putExtra("mainType", type);
                            context.startActivity(intent);
                        });
                        break;
                    case Canceled:
                        viewHolder2.getConvertView().setOnClickListener(v -> {
                            Intent intent = new Intent(context, AllCloseActivity.class);
                            intent.putExtra("orderID", bean.getOrderId());
                            intent.putExtra("mainType", type);
                            context.startActivity(intent);
                        });
                        break;
                    case WAIT_FOR_CONFIRM:
                    case REFUSED:
                        viewHolder2.getConvertView().setOnClickListener(v -> {
                            Intent intent = new Intent(context, SubscribingListActivity.class);
                            intent.putExtra("orderID", bean.getOrderId());
                            intent.putExtra("mainType", type);
                            context.startActivity(intent);
                        });
                        break;
                }
            }

            location.setText(bean.getDestPlace());
        }
    }

    /**
     * Must match the two values getItemViewType returns.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
