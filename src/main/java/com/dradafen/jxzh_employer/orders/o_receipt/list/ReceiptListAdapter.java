/*
 * Binds invoice-list order rows into a list row layout and tracks which rows the user has ticked.
 * convert fills in the dates, the fee, a joined owner name and a place section that depends on the
 * type, then rebinds the row checkbox to the item's isChoose flag. Ticking a box writes the flag,
 * redraws the list and calls the SelectionChangeListener. selectAll and getSelectedItems work on
 * the same flags across the whole items list.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReceiptListAdapter extends CommonAdapter2<ReceiptItemBean> {
    /**
     * The data list is raw-typed, but each element must be a ReceiptItemBean because the adapter
     * is typed on that class.
     */
    public ReceiptListAdapter(Context mContext, int mLayoutId, List mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    /**
     * Runs for each visible row, and row views are reused, so a value an earlier item left behind
     * stays unless it is overwritten here.
     */
    @Override
    public void convert(ViewHolder2 holder, ReceiptItemBean receiptItemBean, int position) {

        TextView tvRentStartDate = holder.getView(R.id.tv_rent_start_date);
        TextView tvRentEndDate = holder.getView(R.id.tv_rent_end_date);
        TextView tvLongTimeDate = holder.getView(R.id.tv_long_time_date);
        LinearLayout longTimeLayout = holder.getView(R.id.fl_long_time_city);
        LinearLayout rentLayout = holder.getView(R.id.fl_rent_city);
        ImageView rentStartIcon = holder.getView(R.id.home_list_rent_start_icon);
        ImageView rentEndIcon = holder.getView(R.id.home_list_rent_end_icon);
        TextView tvRentStartCity = holder.getView(R.id.tv_rent_start_city);
        TextView tvRentEndCity = holder.getView(R.id.tv_rent_end_city);

        TextView tvArrivalLongTime = holder.getView(R.id.tv_arrival_long_time);
        TextView tvEmployerCompanyName = holder.getView(R.id.tv_employer_company_name);


        tvRentStartDate.setText(receiptItemBean.getStartDate());
        tvRentEndDate.setText(receiptItemBean.getEndDate());
        tvLongTimeDate.setText(receiptItemBean.getIntoTime());
        // BigDecimal.valueOf(double) with trailing zeros stripped prints the money as plain digits:
        // 100.0 shows "100" and 0.1 shows "0.1".
        tvArrivalLongTime.setText(BigDecimal.valueOf(receiptItemBean.getMoney()).stripTrailingZeros().toPlainString());

        List<OwnerBean> ownerList = receiptItemBean.getOwnerList();
        // A null list skips this block; an empty list sets an empty string.
        if (ownerList != null) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < ownerList.size(); i++) {
                OwnerBean bean = ownerList.get(i);
                // Owners are joined with the ideographic comma, so two owners give "A、B" and one
                // gives just "A".
                if (i != 0)
                    buffer.append("、");
                // An owner with a null or empty company name is shown by username instead.
                if (TextUtils.isEmpty(bean.getCompanyName()))
                    buffer.append(bean.getUsername());
                else
                    buffer.append(bean.getCompanyName());
            }
            tvEmployerCompanyName.setText(buffer.toString());
        }

        // 租赁
        if (receiptItemBean.getType()==2) {
            // Type 2 puts the destination in the start slot with an 11dp rental icon. Any other
            // type puts the start date there and the destination in the end slot.
            longTimeLayout.setVisibility(View.VISIBLE);
            rentStartIcon.setImageResource(R.mipmap.home_list_rent_icon);
            rentStartIcon.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dp2pxApp(11), ScreenUtils.dp2pxApp(11)));
            tvRentStartCity.setText(receiptItemBean.getDestPlace());
            // A recycled work-hours row leaves no end place behind.
            rentEndIcon.setImageDrawable(null);
            tvRentEndCity.setText("");
        } else {
            // 工时
            longTimeLayout.setVisibility(View.VISIBLE);
            tvRentStartCity.setText(receiptItemBean.getStartDate());
            rentStartIcon.setImageResource(R.drawable.common_list_time_icon);
            // A recycled rental row leaves its 11dp icon box; this row keeps the layout's size.
            rentStartIcon.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            rentLayout.setVisibility(View.VISIBLE);
            tvRentEndCity.setText(receiptItemBean.getDestPlace());
            rentEndIcon.setImageResource(R.drawable.common_list_address_icon);
        }

        CheckBox cbSelect = holder.getView(R.id.cb_select);
        // The old listener comes off first, so setChecked on a reused view doesn't fire it and
        // write this state into the item the view showed before.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setChecked(receiptItemBean.isChoose());
        cbSelect.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            receiptItemBean.setChoose(isCheck);
            // setSelectionChangeListener must be called before the user ticks a box, because
            // mListener is used here without a null check.
            notifyDataSetChanged();
            mListener.onSelectionChanged();
        });
    }

    /**
     * Sets every item's flag and redraws the list. Unlike a tick, it doesn't call the
     * SelectionChangeListener.
     */
    public void selectAll(boolean isAll) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChoose(isAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the ticked items in adapter order, or an empty list when none is
     * ticked. The items themselves are shared, not copied.
     */
    public ArrayList<ReceiptItemBean> getSelectedItems() {
        ArrayList<ReceiptItemBean> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChoose())
                list.add(items.get(i));
        }
        return list;
    }

    private SelectionChangeListener mListener;

    public void setSelectionChangeListener(SelectionChangeListener listener) {
        mListener = listener;
    }

    public interface SelectionChangeListener {
        void onSelectionChanged();
    }



}
