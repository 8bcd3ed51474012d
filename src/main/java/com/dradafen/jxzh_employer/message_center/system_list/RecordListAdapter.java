/*
 * Binds a flat list of RecordsBean items into a ListView with two row kinds, message rows (type 0)
 * and date header rows (type 1), taken from each item's getItemType. createViewHolder inflates the
 * layout for that type only when no recycled view is offered. convert fills the row for its type.
 * For message rows it also attaches a click handler that opens the order list when the message
 * subtype is one of the listed order events. Rows are read from the base adapter's items list,
 * which the caller fills and then notifies.
 */
package com.dradafen.jxzh_employer.message_center.system_list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.msg_bean.OrderMessageType;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;

import java.util.List;

public class RecordListAdapter extends CommonAdapter2<RecordsBean> {

    /**
     * Layout for date header rows; the layoutId given to the constructor is used for message rows.
     */
    private int dateLayoutId = R.layout.item_record_date;

    @Override
    public int getViewTypeCount() {
        // Two view types let ListView keep separate recycle pools for the two layouts; ListView
        // requires every getItemViewType result to lie between 0 and this count minus one.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type decides both which layout is inflated and how the row is bound.
        return items.get(position).getItemType();
    }

    public RecordListAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    // Type 0 is a message row, type 1 a date header
    @Override
    protected ViewHolder2 createViewHolder(Context context, ViewGroup parent, View convertView, int position) {
        // ListView only offers a convertView recycled from the same view type, so the base lookup
        // can reuse it without inflating again.
        if (convertView != null) {
            return super.createViewHolder(context, parent, convertView, position);
        } else {
            final int itemType = getItemViewType(position);
            if (itemType == 0 || itemType == 1) {
                // For example, type 1 inflates item_record_date; inflating with attachToRoot false
                // lets ListView add the view itself while the parent's layout params still apply.
                int layoutId = (itemType == 0 ? this.layoutId : dateLayoutId);
                View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
                return new ViewHolder2(context, itemView);
            } else {
                // Any other type falls back to the base adapter's own inflation.
                return super.createViewHolder(context, parent, convertView, position);
            }
        }
    }

    @Override
    public void convert(ViewHolder2 holder, RecordsBean systemItemBean, int position) {
        // Each branch sets only view IDs from the layout that createViewHolder chose for the same
        // type.
        switch (getItemViewType(position)) {
            case 0:
                holder.setText(R.id.lv_item_title, systemItemBean.getTitle());
                holder.setText(R.id.tv_time_msg_list, systemItemBean.getSendTime());
                holder.setText(R.id.lv_item_desc, systemItemBean.getContent());
                // The subtype is read once at bind time, so the click acts on the bean shown at
                // this position. Message rows therefore need a non-null extra.
                final String typeSub = systemItemBean.getExtra().getTypeSub();
                // Setting the listener on every bind replaces any listener left on a recycled row.
                holder.getConvertView().setOnClickListener(view -> {
                    OrderMessageType orderMessageType = OrderMessageType.fromCode(typeSub);
                    // A code that fromCode cannot map comes back as null, and the click is
                    // ignored.
                    if (orderMessageType == null) {
                        return;
                    }
                    switch (orderMessageType) {
                        case OWNER_CANCEL_ORDER:
                        case EMPLOYER_CANCEL_ORDER:
                        case EMPLOYER_UNLINE_PAY:
                        case OWNER_CONFIRM_UNLINE_PAY:
                        case OWNER_UNCONFIRM_UNLINE_PAY:
                        case EMPLOYER_DELAY_PAY:
                        case OWNER_AGREE_DELAY_PAY:
                        case OWNER_REFUSE_DELAY_PAY:
                        case DELAY_PAY_WILL_EXPIRE:
                        case DELAY_PAY_EXPIRE:
                        case OWNER_ACCEPT_ORDER:
                        case OWNER_ARRIVE_DESTINATIONN:
                        case OWNER_FINISH_PROJECT:
                        case OWNER_SUBMIT_COUNTS:
                        case OWNER_SUBMIT_WORK:
                        case EMPLOYER_ACCEPT_COUNTS:
                        case EMPLOYER_ACCEPT_WORK:
                        case EMPLOYER_REFUSE_COUNTS:
                        case EMPLOYER_REFUSE_WORK:
                        case EMPLOYER_PAY_ORDER:
                        case CANCEL_ORDER:
                        case COMPLETE_APPOINTMENT:
                        case EMPLOYER_REFUSE_OWNER:
                        case OWNER_CONFIRM_START_WORK:
                        case OWNER_TAKEORDER_REFUSED:
                        case EMPLOYER_AGREE_ORDER: {
                            Intent intent = new Intent(context, OrderListActivity.class);
                            // The adapter holds only a Context. NEW_TASK lets startActivity work
                            // even when that context is not an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        }
                        default:
                            // Subtypes that are not listed make the click do nothing.
                            break;
                    }
                });
                break;
            case 1:
                // Header rows show only the date.
                holder.setText(R.id.sm_date, systemItemBean.getDate());
                break;
            default:
                break;
        }
    }

}
