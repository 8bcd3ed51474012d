/*
 * Drives a RecyclerView from one list. onCreateViewHolder inflates the layout that getLayoutId
 * returns for the view type and wires the row's click and long-click to the shared listener.
 * onBindViewHolder passes the item at the position to the subclass's convert. The list is held by
 * reference, so changes to it show after a notify call.
 */
package com.dradafen.jxzh_employer.base.common.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView adapter over a list of items: each row is inflated from the layout of its view
 * type and bound by convert; row taps go to the OnItemClickListener.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected Context context;
    protected List<T> mDatas;
    protected List<T> datas;
    protected List<T> dataList;
    protected List<T> items;

    protected OnItemClickListener onItemClickListener;

    /**
     * All four list fields get the same reference here. Reassigning one later does not update the
     * others, and only mDatas is read for counting and binding.
     */
    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.context = context;
        this.mDatas = datas;
        this.datas = datas;
        this.dataList = datas;
        this.items = datas;
    }

    // mDatas, datas, dataList and items are the same list (subclasses use each name).

    /** The row layout of a view type. */
    protected abstract int getLayoutId(int viewType);

    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the adapter was built with a null context.
        Context ctx = mContext != null ? mContext : parent.getContext();
        final ViewHolder holder = ViewHolder.createViewHolder(ctx, parent, getLayoutId(viewType));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured when the holder is created,
                // because a holder is reused for many rows. NO_POSITION during a pending layout
                // change drops the tap.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    return onItemClickListener.onItemLongClick(v, holder, position);
                }
                // Returns false without a listener, so the long press is not consumed.
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
