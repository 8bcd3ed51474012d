/*
 * Row holder for list adapters. It inflates or wraps a row View and stores itself as that View's
 * tag, so a recycled row leads back to the same holder. getView caches child lookups by id in a
 * SparseArray, and the setters chain through it to fill text, images from a resource or URL,
 * visibility and click listeners.
 */
package com.dradafen.jxzh_employer.common.ui.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ViewHolder2 {

    private SparseArray<View> views;
    private View convertView;
    private int position;
    private Context context;

    public ViewHolder2(Context context, ViewGroup parent, int layoutId,
                    int position) {
        this.views = new SparseArray<View>();
        // Inflated with attachToRoot false, because the ListView adds the returned row itself.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        // The tag is how get recovers this holder when the ListView hands the row back as
        // convertView.
        convertView.setTag(this);
        this.context = context;
    }

    public static ViewHolder2 get(Context context, ViewGroup parent, View convertView,
                               int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder2(context, parent, layoutId, position);
        } else {
            // This cast needs a convertView whose tag is a ViewHolder2; rows built any other way
            // fail here.
            ViewHolder2 holder = (ViewHolder2) convertView.getTag();
            // Only the position is refreshed on reuse; the cached child views stay valid because
            // the row layout is the same.
            holder.position = position;
            return holder;
        }
    }
    /**
     * Wraps an existing View without inflating, still tagging it so get can find the holder again.
     */
    public ViewHolder2(Context context,View view) {
        this.views = new SparseArray<View>();
        convertView = view;
        convertView.setTag(this);
        this.context = context;
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * 通过控件的Id获取对应的控件，如果没有则加入views
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not in the row caches null, so the lookup runs again on every call and the
        // method returns null.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 为TextView设置字符串
     */
    public ViewHolder2 setText(int viewId, String text) {
        TextView view = getView(viewId);
        // Null or empty text clears the view to "", so a reused row never shows the previous
        // item's text.
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        } else {
            view.setText("");
        }
        return this;
    }



    public ViewHolder2 setImageResource2(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }
    public ViewHolder2 setImageUrl(int viewId, String url) {
        // Glide loads the URL with the holder's context into the ImageView found by getView.
        Glide.with(context).load(url).into(this.<ImageView>getView(viewId));
        return this;
    }

    public ViewHolder2 setVisible(int id,boolean isVisible){
        // The view behind this id must be an ImageView, or the cast throws.
        ImageView view = getView(id);
        if (isVisible){
            view.setVisibility(View.VISIBLE);
        }else {
            // GONE, not INVISIBLE, so a hidden view takes no space in the layout.
            view.setVisibility(View.GONE);
        }
        return this;
    }


    public void setOnClickListener(int id, View.OnClickListener listener) {
        View view = getView(id);
        // An id missing from the row is skipped silently instead of failing.
        if (view != null)
            view.setOnClickListener(listener);
    }

    /**
     * One listener is set on every listed id, so the listener must tell the clicks apart by view
     * id.
     */
    public void setOnClickListeners(View.OnClickListener listener, int... ids){
        for (int id : ids) {
            View view = getView(id);
            if (view != null)
                view.setOnClickListener(listener);
        }
    }

}
