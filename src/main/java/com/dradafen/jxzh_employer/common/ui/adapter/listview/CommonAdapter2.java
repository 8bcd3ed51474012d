/*
 * Base ListView adapter over a list of items that builds each row through ViewHolder2. getView
 * first offers the createViewHolder hook; when it returns null, ViewHolder2.get inflates layoutId
 * or reuses the recycled row. Subclasses fill the row in convert, which gets the holder, the item
 * and its position.
 */
package com.dradafen.jxzh_employer.common.ui.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter2<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items;
    protected final int layoutId;

    public CommonAdapter2(Context context, int layoutId, List<T> items) {
        this.items = items;
        this.context = context;
        this.layoutId = layoutId;
    }

    public abstract void convert(final ViewHolder2 viewHolder2, final T item,final int position);

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never calls getItem on it.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // Reads the list directly; a position outside it throws.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Subclasses can override createViewHolder to build a holder another way, for example with
        // the ViewHolder2 constructor that wraps an existing View.
        ViewHolder2 holder = createViewHolder(context, parent, convertView, position);
        if (holder == null) {
            holder = ViewHolder2.get(context, parent, convertView, layoutId, position);
        }
        convert(holder, getItem(position),position);
        return holder.getConvertView();
    }

    protected ViewHolder2 createViewHolder(Context context, ViewGroup parent, View convertView, int position) {
        return null;
    }
}
