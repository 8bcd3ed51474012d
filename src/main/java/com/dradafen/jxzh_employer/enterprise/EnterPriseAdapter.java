/*
 * Renders title/value rows and divider rows in one RecyclerView. A row's title alone picks its
 * view type. A titled row inflates a two-text item layout that onBindViewHolder fills in, and an
 * untitled row becomes a plain coloured bar built in code. The list is the caller's own instance,
 * so the caller must notify the adapter after changing it.
 */
package com.dradafen.jxzh_employer.enterprise;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;

import java.util.List;

public class EnterPriseAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's reference; EnterPriseActivity appends to and prunes this same list.
     */
    private List<InfoItem> items;

    public EnterPriseAdapter(List<InfoItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        InfoItem item = items.get(position);
        // A null or empty title gives type 1, so InfoItem.empty() rows become dividers.
        if (TextUtils.isEmpty(item.title)) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(com.dradafen.jxzh_employer.R.layout.ywd_item_enterprise_info, parent, false));
                break;
            case 1:
                Context context = parent.getContext();
                View v = new View(context);
                // Full width and 2 pixels high; the height is in raw pixels, while the top margin
                // below is converted from 20 dp.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                layoutParams.setMargins(0, ScreenUtils.dp2pxApp(20), 0, 0);
                v.setLayoutParams(layoutParams);
                v.setBackgroundColor(context.getResources().getColor(R.color.gray_e5e5e5));
                holder = new DividerViewHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the title; divider rows have nothing to bind.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            InfoItem item = items.get(position);
            InfoViewHolder viewHolder = (InfoViewHolder) holder;
            viewHolder.titleView.setText(item.title);
            viewHolder.valueView.setText(item.value);
        }
    }

    private static final class InfoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both text views are looked up once here, so binding only sets text.
         */
        private TextView titleView;
        private TextView valueView;

        public InfoViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(com.dradafen.jxzh_employer.R.id.tv_info_title);
            valueView = itemView.findViewById(com.dradafen.jxzh_employer.R.id.tv_info_value);
        }
    }

    private static final class DividerViewHolder extends RecyclerView.ViewHolder {
        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }


    public static final class InfoItem {
        String title, value;

        public InfoItem(String title, String value) {
            this.title = title;
            this.value = value;
        }

        /**
         * Both fields are null, so getItemViewType returns 1 for this item.
         */
        public static InfoItem empty() {
            return new InfoItem(null, null);
        }
    }
}
