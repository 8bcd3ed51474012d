/*
 * Fills a grid with at most six cells from a list of ItemBean. The first five cells show name,
 * count and unit. A sixth cell, when there is one, shows a fixed "more" label instead of its
 * item's data. getCount sets the cap and getView picks the cell layout by position.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ListUtils;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    Context context;
    List<ItemBean> items;

    public ItemAdapter(Context context, List<ItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Caps the count at six: 3 items gives 3 and 8 items gives 6. A list that ListUtils judges
        // empty gives 0, so getView is never called for it.
        if (ListUtils.isEmpty(items))
            return 0;
        if (items.size() >= 6)
            return 6;
        else
            return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_record_item_list, parent, false);
        TextView typeText = itemView.findViewById(R.id.item_type);
        TextView countText = itemView.findViewById(R.id.item_number);
        TextView unitText = itemView.findViewById(R.id.item_unit);
        ItemBean itemBean = items.get(position);
        // Position 5 is the last cell getCount allows, so with exactly six items the sixth item's
        // data is never shown. A fresh view is inflated on every call, so the GONE settings in the
        // else branch never carry over to other cells.
        if (position < 5) {
            typeText.setVisibility(View.VISIBLE);
            unitText.setVisibility(View.VISIBLE);
            typeText.setText(itemBean.getName());
            countText.setText(String.valueOf(itemBean.getCount()));
            unitText.setText(itemBean.getUnit());
        } else {
            typeText.setText("更多机械...");
            countText.setVisibility(View.GONE);
            unitText.setVisibility(View.GONE);
        }
        return itemView;
    }
}
