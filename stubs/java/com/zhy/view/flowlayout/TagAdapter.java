// Stand-in for the hongyang FlowLayout library (not served): supplies one tag view per data item and is
// told when a tag is selected or unselected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Unlike hongyang's TagAdapter, it has no setSelectedList or setSelected hook, so no tag can start
 * out selected. TagFlowLayout calls unSelected on every tag it builds.
 */
public abstract class TagAdapter<T> {

    private List<T> tagDatas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.tagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    /** Rebuilds the tag views from the (changed) data. */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
