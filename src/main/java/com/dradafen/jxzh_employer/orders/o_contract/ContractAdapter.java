/*
 * Binds each ContractBean to a list row, showing its real name and creation time, and reports a
 * tapped row's contract id to an OnIdListener.
 */
package com.dradafen.jxzh_employer.orders.o_contract;

import android.content.Context;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;

import java.util.List;

public class ContractAdapter extends CommonAdapter2<ContractBean> {

    public interface OnIdListener {
        void onContractClick(String id);
    }

    public OnIdListener onIdListener;

    public ContractAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    public void setOnIdListener(OnIdListener onIdListener) {
        this.onIdListener = onIdListener;
    }

    @Override
    public void convert(ViewHolder2 holder, ContractBean contractBean, int position) {
        holder.setText(R.id.tvOrderType, contractBean.getRealName());
        holder.setText(R.id.tvContractTime, "生成时间：" + contractBean.getCreateTime());
        // Each row's click calls onIdListener directly, so setOnIdListener must be called before
        // any row can be tapped; the listener gets getContractId, not the row position.
        holder.getConvertView().setOnClickListener(v -> onIdListener.onContractClick(contractBean.getContractId()));
    }
}
