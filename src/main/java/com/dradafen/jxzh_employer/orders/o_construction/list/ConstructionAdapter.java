/*
 * Binds a list of construction order beans to item_construction rows and tracks which rows are
 * ticked. Selection lives in each bean's choose flag. The row checkbox writes it, setAllChoose
 * sets it on every bean and redraws, and getSelectedBeans reads it back. Each checkbox change is
 * reported through the single OnSelectionChangedListener, so a screen can recompute from
 * getSelectedBeans.
 */
package com.dradafen.jxzh_employer.orders.o_construction.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

import java.util.ArrayList;
import java.util.List;

public class ConstructionAdapter extends BaseAdapter {
    private Context context;
    private List<ConstructionBean> beans;
    private OnSelectionChangedListener listener;
    /**
     * Keeps the caller's list itself, not a copy, so later changes by the caller show up after
     * notifyDataSetChanged; the raw List is read as ConstructionBean items.
     */
    public ConstructionAdapter(Context c, List b){
        this.context = c;
        this.beans = b;
    }

    /**
     * Overwrites the flag on every bean, then notifyDataSetChanged rebuilds the rows so each
     * checkbox shows the new state; the selection listener is not called here.
     */
    public void setAllChoose(boolean isChoose) {
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setChoose(isChoose);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int p = position;
        // A new row is inflated on every call and convertView is not reused, so no listener or
        // visibility setting from an earlier row carries over.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_construction, null);
        ConstructionBean bean = beans.get(p);
        TextView tvWorkStartTime = convertView.findViewById(R.id.tv_work_time_start);
        TextView tvWorkEndTime = convertView.findViewById(R.id.tv_work_time_end);
        TextView tvIntoTime = convertView.findViewById(R.id.tv_into_time);
        LinearLayout llProject = convertView.findViewById(R.id.ll_project);
        LinearLayout llThemeTime = convertView.findViewById(R.id.ll_theme_time);
        ImageView startIv = convertView.findViewById(R.id.iv_start);
        ImageView reachIv = convertView.findViewById(R.id.iv_reach);
        TextView tvProjectName = convertView.findViewById(R.id.tv_project_name);
        TextView tvEndPlace = convertView.findViewById(R.id.tv_theme_time);
        TextView tvOtherSum = convertView.findViewById(R.id.tv_other_sum);
        TextView tvTotal = convertView.findViewById(R.id.tv_total);

        tvWorkStartTime.setText(bean.getWorkStratTime());
        tvWorkEndTime.setText(bean.getWorkEndTime());
        tvIntoTime.setText(bean.getIntoTime());
        // total must be non-null here, as toString is called on it directly.
        tvTotal.setText(bean.getTotal().toString());
        // A null or empty project name hides the whole project line; otherwise the name and start
        // icon are shown.
        if (TextUtils.isEmpty(bean.getProjectName())) {
            llProject.setVisibility(View.GONE);
        } else {
            llProject.setVisibility(View.VISIBLE);
            tvProjectName.setText(bean.getProjectName());
            startIv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            startIv.setImageResource(R.drawable.icon_start);
        }

        llThemeTime.setVisibility(View.VISIBLE);

        String stopPlace = bean.getEndPlace();
        tvEndPlace.setText(stopPlace);
        reachIv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        reachIv.setImageResource(R.drawable.icon_reach);


        CheckBox cb = convertView.findViewById(R.id.cb_select);
        // The box is checked before the listener is attached, so binding the stored state neither
        // writes back to the bean nor fires onSelectionChanged.
        cb.setChecked(bean.isChoose());
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.setChoose(isChecked);
            // Relies on setOnSelectionChangedListener having been called before the user can tap a
            // box.
            listener.onSelectionChanged();
        });
        return convertView;
    }


    /**
     * Returns a new list holding the same bean objects whose flag is set, in adapter order; it is
     * empty when none are chosen.
     */
    public ArrayList<ConstructionBean> getSelectedBeans() {
        ArrayList<ConstructionBean> selectedBeans = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isChoose()) {
                selectedBeans.add(beans.get(i));
            }
        }
        return selectedBeans;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

}
