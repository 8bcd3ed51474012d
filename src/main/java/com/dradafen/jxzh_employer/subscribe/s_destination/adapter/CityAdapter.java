/*
 * Shows CityItem rows in a RecyclerView and hides the divider under the last city of each
 * index-tag group. Taps are reported through an optional OnCityClickListener with the city's name
 * and code.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination.adapter;

import android.content.Context;
import android.view.View;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.subscribe.s_destination.model.CityItem;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.CommonAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.ViewHolder;

import java.util.List;

public class CityAdapter extends CommonAdapter<CityItem>
{
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private OnCityClickListener listener;

    public CityAdapter(Context context, int layoutId, List<CityItem> datas)
    {
        super(context, layoutId, datas);
    }

    public void setOnClickCityItemListener(OnCityClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final CityItem item)
    {
        holder.setText(R.id.city_name, item.getName());
        // 显示末尾下边界线
        int position = holder.getLayoutPosition();
        // indexTags holds one tag per row in data order, so lastIndexOf finds the row that closes
        // this item's group. For example, tags A, A, B hide the line at rows 1 and 2 but show it
        // at row 0.
        if(position == indexTags.lastIndexOf(item.getBaseIndexTag()))
        {
            holder.setVisible(R.id.bottom_line, false);
        }
        else
        {
            holder.setVisible(R.id.bottom_line, true);
        }
        // A new listener is set on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.getRootView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(listener != null)
                {
                    listener.onCityClick(item.getName(), item.getCode());
                }
            }
        });
    }

    /**
     * 点击城市后, 传给外部使用
     */
    public interface OnCityClickListener
    {
        /**
         * 回调点击的城市名字
         *
         * @param cityName 城市名字
         */
        void onCityClick(String cityName, long adcode);
    }
}
