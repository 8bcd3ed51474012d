/*
 * Binds category or attribute options into picker grid cells and tracks a single selected cell.
 * The picker type given at construction decides how each cell is filled. Category types cast the
 * item to TypeBean and show its name. Attribute types cast it to AttrBean and add a min-max range
 * with a unit. Tapping a cell moves the selection and reports the item to the selected listener.
 */
package com.dradafen.jxzh_employer.home.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.home.bean.BaseOptionBean;
import com.dradafen.jxzh_employer.home.m_attr.AttrBean;
import com.dradafen.jxzh_employer.home.m_type.TypeBean;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;

import java.util.List;

/**
 * 机械类别 选项适配器
 */
public class OptionAdapter extends CommonAdapter2<BaseOptionBean> {

    public OptionAdapter(Context context, int layoutId, List<BaseOptionBean> datas, OptionPickerDialog.PickerType pickerType) {
        super(context, layoutId, datas);
        // convert switches on this type for every cell, so a null type fails as soon as a cell is
        // bound.
        this.pickerType = pickerType;
    }

    // 选中callback
    public interface OnOptionSelectedListener {
        void onSelected(BaseOptionBean optionBean);
    }

    private OnOptionSelectedListener selectedListener;
    private OptionPickerDialog.PickerType pickerType;

    public void setOnSelectedListener(OnOptionSelectedListener optionSelectedListener) {
        this.selectedListener = optionSelectedListener;
    }

    private View selectedView;
    /**
     * -1 means nothing is selected. The position, not a view, is what survives scrolling, because
     * cells are reused.
     */
    private int selectedPosition = -1;

    @Override
    public void convert(ViewHolder2 holder, BaseOptionBean data, int position) {
        TextView tvOption = (TextView) holder.getView(R.id.tvOption);
        TextView tvStandardOption = holder.getView(R.id.tvStandardOption);
        ImageView ivOption = holder.getView(R.id.ivOption);
        switch (pickerType) {
            case MachineRoot:
            case MachineType:
            case VechileRoot:
            case VechileType:
                // For these types the items must be TypeBean instances, or the cast fails.
                TypeBean typeBean = (TypeBean) data;
                String url = typeBean.getPhotoUrl();
                GlideUtils.loadUrl(context, url, ivOption);
                tvOption.setText(typeBean.getName());
                tvStandardOption.setVisibility(View.GONE);
                break;
            case MachineAttr:
            case VechileAttr:
                AttrBean attrBean = (AttrBean) data;
                String url1 = attrBean.getPhotoUrl();
                GlideUtils.loadUrl(context, url1, ivOption);
                tvOption.setText(attrBean.getAttributeName());
                tvStandardOption.setVisibility(View.VISIBLE);
                String minStr = NumberFormatUtils.formatBigDecimal(attrBean.getMinValue());
                String maxStr = NumberFormatUtils.formatBigDecimal(attrBean.getMaxValue());
                // The text is min, a dash, max, and then the unit with no space between.
                tvStandardOption.setText(minStr + "-" + maxStr + attrBean.getAttributeUnit());
                break;
        }

        //点击事件 --> 选中
        View root = holder.getConvertView();
        // Recycled cells are reset here. The cell bound at the selected position becomes
        // selectedView so a later tap can deselect it.
        root.setSelected(position == selectedPosition);
        if (position == selectedPosition) {
            selectedView = root;
        }
        root.setOnClickListener(v -> {
            //选中控制
            if (null != selectedView) {
                selectedView.setSelected(false);
            }
            v.setSelected(true);
            selectedPosition = position;
            if (null != selectedListener) {
                selectedListener.onSelected(data);
            }
            selectedView = holder.getConvertView();
        });
    }

}
