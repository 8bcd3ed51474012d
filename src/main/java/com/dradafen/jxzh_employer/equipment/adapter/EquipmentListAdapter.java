/*
 * Binds one equipment card from an EquipmentListBean: photo, type root name, type name and model
 * name. It then fills a nested RecyclerView with the card's drivers through
 * EquipmentDriverAdapter, leaving out frozen drivers.
 */
package com.dradafen.jxzh_employer.equipment.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.equipment.bean.EquipmentDriverBean;
import com.dradafen.jxzh_employer.equipment.bean.EquipmentListBean;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListAdapter extends CommonAdapter<EquipmentListBean>
{
    public EquipmentListAdapter(Context ctx, int layoutId, List<EquipmentListBean> list)
    {
        super(ctx, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, EquipmentListBean bean, int position)
    {

        // The photo gets 0 as its placeholder resource, unlike the driver avatar; the brand,
        // number and model views take typeRootName, typeName and modelName in that order.
        holder.setImageUrl(R.id.iv_equipment_pic, bean.getPhotoUrl(), 0)
                .setText(R.id.tv_equipment_brand, bean.getTypeRootName())
                .setText(R.id.tv_equipment_number, bean.getTypeName())
                .setText(R.id.tv_equipment_model, bean.getModelName())
        ;
        RecyclerView rv = holder.getView(R.id.rv_equipment_driver);
        // A null or empty driver list skips the nested setup and clears any earlier adapter.
        if (ListUtils.isNotEmpty(bean.getList()))
        {
            // 只显示未冻结的司机
            List<EquipmentDriverBean> list = new ArrayList<>();
            // Only drivers with hasFreeze 0 are copied, so flags 0, 1, 0 give two rows; if every
            // driver is frozen the nested list still gets an adapter, just an empty one.
            for (int i = 0; i < bean.getList().size(); i++)
            {
                if (bean.getList().get(i).getHasFreeze() == 0)
                {
                    list.add(bean.getList().get(i));
                }
            }
            // A new adapter and layout manager are made on every bind because the holder is
            // recycled across cards, each with its own driver list.
            EquipmentDriverAdapter driverAdapter = new EquipmentDriverAdapter(context, R.layout.item_equipment_driver, list);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(driverAdapter);
        }
        else
        {
            // Without this a recycled holder would keep showing the drivers of the card it bound
            // before.
            rv.setAdapter(null);
        }
    }
}
