/*
 * Row holder that caches child views by id after the first lookup and offers chained setters for
 * text and visibility. create inflates a new row when no view is supplied. Otherwise it recovers
 * the holder that the four-argument constructor stored in the view's tag.
 */
package com.dradafen.jxzh_employer.subscribe.s_destination.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewHolder extends  RecyclerView.ViewHolder
{
    private SparseArray<View> views;
    private View rootView;
    private int viewType;

    public ViewHolder(Context context, View itemView, ViewGroup parent, int viewType)
    {
        super(itemView);
        rootView = itemView;
        views = new SparseArray<>();
        rootView.setTag(this);
    }

    public static ViewHolder create(Context context, View itemView, ViewGroup parent, int layoutId, int viewType)
    {
        if(itemView == null)
        {
            itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new ViewHolder(context, itemView, parent, viewType);
        }
        else
        {
            // Only views built through the four-argument constructor carry the holder in their
            // tag; the two-argument constructor sets none.
            ViewHolder holder = (ViewHolder) itemView.getTag();
            holder.viewType = viewType;
            return holder;
        }
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T getView(int viewId)
    {
        // A cache hit skips findViewById. The cast to T is unchecked, so a wrong type fails where
        // the caller assigns the result.
        View view = views.get(viewId);
        if(view == null)
        {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setPosition(int position)
    {
    }

    public ViewHolder(Context context, View itemView)
    {
        super(itemView);
        rootView = itemView;
        views = new SparseArray<>();
    }

    public View getRootView()
    {
        return rootView;
    }

    public ViewHolder setText(int viewId, String text)
    {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible)
    {
        View view = getView(viewId);
        // GONE rather than INVISIBLE, so a hidden view also gives up its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
