/*
 * Generic RecyclerView adapter base. It inflates one layout per row, binds each row by handing the
 * item to the subclass's convert, and reports long presses by position. setData replaces the
 * contents in place and rebuilds indexTags, the per-row tags that subclasses such as CityAdapter
 * read in convert. Because the constructor leaves indexTags empty, the tags reflect only the last
 * setData call.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder>
{
    protected int layoutId;
    protected List<T> items;
    protected List<String> indexTags;
    public Context context;
    protected ViewGroup parent;
    private OnItemLongClickListener longClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> items)
    {
        this.context = context;
        LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.items = items;
        indexTags = new ArrayList<>();
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        holder.setPosition(position);
        convert(holder, items.get(position));
        // The long-press listener is replaced on every bind and captures that bind's position. It
        // consumes the press even when no listener is set.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View view)
            {
                if(longClickListener != null)
                {
                    longClickListener.onItemLongClick(position);
                }
                return true;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType)
    {
        // Always inflates a fresh view from layoutId, whatever the viewType.
        final ViewHolder holder = ViewHolder.create(context, null, parent, layoutId, -1);
        if(this.parent == null)
        {
            this.parent = parent;
        }
        return holder;
    }

    public abstract void convert(ViewHolder holder, T t);

    public void setData(List<T> data)
    {
        if(items != null)
        {
            if(data != null)
            {
                // data is copied before this.items is cleared because the caller may pass the
                // adapter's own list, and clearing first would then empty data too.
                List<T> items = new ArrayList<T>();
                items.addAll(data);
                this.items.clear();
                this.items.addAll(items);
            }
            else
                this.items.clear();
        }
        else
            this.items = data;
        indexTags.clear();
        if(data != null)
        {
            // Tags are rebuilt, one per tagged entry, on each call.
            for(T datum : data)
            {
                // Only BaseIndexPinyinBean entries get a tag, so tag indexes match row positions
                // only when every item is one.
                if(datum instanceof BaseIndexPinyinBean)
                    indexTags.add(((BaseIndexPinyinBean) datum).getBaseIndexTag());
            }
        }
        notifyDataSetChanged();
    }

    public List<T> getItems()
    {
        return items;
    }

    public interface OnItemLongClickListener
    {
        void onItemLongClick(int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener)
    {
        this.longClickListener = longClickListener;
    }
}
