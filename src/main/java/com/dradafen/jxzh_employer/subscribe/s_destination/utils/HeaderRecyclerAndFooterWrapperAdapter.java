/*
 * Wraps another RecyclerView adapter and places its rows after a run of header rows, with any
 * footer rows after the inner rows. Each header is stored under its own view type, counting up
 * from 1000000 in insertion order, as a one-entry map from a layout id to an arbitrary header
 * object. onCreateViewHolder inflates that layout and onBindViewHolder passes the object to the
 * subclass's onBindHeader. Positions are shifted by the header count before calls reach the inner
 * adapter, and grid and staggered layouts stretch headers and footers across the full width.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination.utils;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView 装饰适配器
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Outer key is the header's view type; the inner map has exactly one entry, from layout id to
     * header object.
     */
    private SparseArrayCompat<SparseArrayCompat> headerInfos = new SparseArrayCompat();
    private SparseArrayCompat<View> footerViews = new SparseArrayCompat();
    protected RecyclerView.Adapter innerAdapter;

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter adapter)
    {
        this.innerAdapter = adapter;
    }

    private int getInnerItemCount()
    {
        return innerAdapter != null ? innerAdapter.getItemCount() : 0;
    }

    public int getFooterCount()
    {
        return footerViews.size();
    }

    public int getHeaderCount()
    {
        return headerInfos.size();
    }

    @Override
    public int getItemCount()
    {
        return getInnerItemCount() + getHeaderCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position)
    {
        if(isHeaderPosition(position))
            return headerInfos.keyAt(position);  // position返回对应内容
        else if(isFooterPosition(position))
            return footerViews.keyAt(position - getHeaderCount() - getInnerItemCount());
        // Inner rows are typed by the base class for the shifted position, not by the inner
        // adapter.
        return super.getItemViewType(position - getHeaderCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager instanceof GridLayoutManager)
        {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup gridLayoutSpanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // The new lookup wraps any lookup already installed, so inner rows keep their previous
            // span sizes and only headers and footers are widened.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
            {
                @Override
                public int getSpanSize(int position)
                {  //重写计算每一项占用网格数的方法
                    int viewType = getItemViewType(position);
                    if(headerInfos.get(viewType) != null)
                    {        ////如果是头部或者尾部，则占用网格就是总的网格数
                        return gridLayoutManager.getSpanCount();
                    }
                    else if(footerViews.get(viewType) != null)
                    {
                        return gridLayoutManager.getSpanCount();
                    }
                    if(gridLayoutSpanSizeLookup != null)
                        return gridLayoutSpanSizeLookup.getSpanSize(position);
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    protected abstract void onBindHeader(ViewHolder holder, int position, int key, Object headerView); //子类重写

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if(isHeaderPosition(position))
        {  //如果是头部或尾部，不回调外部的绑定方法，内部处理
            // The header's single map entry supplies both the layout id key and its object; for
            // example, the first added header has view type 1000000.
            int key = headerInfos.get(getItemViewType(position)).keyAt(0);
            onBindHeader(((ViewHolder) holder), position, key, headerInfos.get(getItemViewType(position)).get(key));
            return;
        }
        if(isFooterPosition(position))
            return;
        // For example, with two headers and ten inner rows, position 5 binds inner row 3, and
        // positions 12 onward are footers that get no binding.
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if(headerInfos.get(viewType) != null)
            return ViewHolder.create(parent.getContext(), null, parent, headerInfos.get(viewType).keyAt(0), -1);
        else if(footerViews.get(viewType) != null)
            return new ViewHolder(parent.getContext(), footerViews.get(viewType));
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
    {
        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if(isHeaderPosition(position) || isFooterPosition(position))
        {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Staggered grids have no span lookup, so full width is set on each header or footer
            // view's layout params as it attaches.
            if(lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams)
            {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    public boolean isFooterPosition(int position)
    {
        // Anything past the headers and inner rows is a footer.
        return position >= getHeaderCount() + getInnerItemCount();
    }

    public boolean isHeaderPosition(int position)
    {
        return getHeaderCount() > position;
    }

    public void addHeaderView(int key, Object headerView)
    {
        SparseArrayCompat<Object> headerView1 = new SparseArrayCompat<>();
        headerView1.put(key, headerView);
        // View types start at 1000000 and add the current count, so the third header gets 1000002.
        // The large offset separates them from inner types such as the default 0.
        headerInfos.put(headerInfos.size() + 1000000, headerView1);
    }

    public void clearHeaders()
    {
        headerInfos.clear();
    }

    public void insertHeaderView(final int hPosition, int key, Object headerView)
    {
        // An existing slot is overwritten in place and keeps its view type. Any other position,
        // even one well past the end, appends.
        if(headerInfos.size() > hPosition)
        {     //如果插入的头部位置已有头部信息了
            SparseArrayCompat<Object> pItem = new SparseArrayCompat<>();
            pItem.put(key, headerView); //把旧的头部信息覆盖
            headerInfos.setValueAt(hPosition, pItem);
        }
        else if(headerInfos.size() == hPosition)
            addHeaderView(key, headerView);
        else
            addHeaderView(key, headerView);
    }

    public void clearFooters()
    {
        footerViews.clear();
    }
}
