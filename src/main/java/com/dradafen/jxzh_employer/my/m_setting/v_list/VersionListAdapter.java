/*
 * Adapts VersionListBean rows for the version list screen. convert fills each row's title and
 * time. It also makes a tap on the row open VersionDetailActivity with that row's bean.
 */
package com.dradafen.jxzh_employer.my.m_setting.v_list;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.my.m_setting.v_detail.VersionDetailActivity;

import java.util.List;

public class VersionListAdapter extends CommonAdapter2<VersionListBean> {


    public VersionListAdapter(Context context, int layoutId, List<VersionListBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder2 holder, VersionListBean versionListBean, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        // The title is fixed text wrapped around appVersion; a null appVersion shows as the text
        // null through string concatenation.
        tvTitle.setText("示例应用" + versionListBean.getAppVersion() + "主要更新");
        tvTime.setText(versionListBean.getShelfTime());

        holder.getConvertView().setOnClickListener(v -> {
            Intent intent = new Intent(context, VersionDetailActivity.class);
            // The bean travels as a Serializable extra under "data", the key VersionDetailActivity
            // reads. The lambda captures this position's bean, and a reused row view gets a new
            // listener each time convert runs.
            intent.putExtra("data", versionListBean);
            context.startActivity(intent);
        });
    }
}
