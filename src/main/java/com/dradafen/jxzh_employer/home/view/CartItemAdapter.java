/*
 * Binds cart entries to list rows that show category, type, attribute text, an image and an
 * editable quantity. Entries are removed only after a confirmation dialog. A quantity that drops
 * to zero and the swipe-revealed delete button both lead to confirmDelete. confirmDelete removes
 * the row's entry from the adapter's item list, tells the registered delete listener and refreshes
 * the list. Quantity changes above zero are written straight back into the bound bean.
 */
package com.dradafen.jxzh_employer.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.widget.AddMinusView;
import com.dradafen.jxzh_employer.home.m_cart.CartItemBean;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;

import java.util.List;

/**
 * 购物车适配器
 */

public class CartItemAdapter extends CommonAdapter2<CartItemBean> {

    /**
     * Called after an entry is removed and before the list is redrawn.
     */
    public interface CartItemDeleteListener {
        void onDelete();
    }

    private CartItemDeleteListener onDeleteListener;

    public void setOnDeleteListener(CartItemDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public CartItemAdapter(Context context, int layoutId, List<CartItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder2 holder, CartItemBean data, int position) {
        TextView tvCartMachineRoot = holder.getView(R.id.tvCartMachineRoot);
        ImageView ivCartMachineRoot = holder.getView(R.id.ivCartMachineRoot);
        TextView tvCartMachineType = holder.getView(R.id.tvCartMachineType);
        TextView tvCartMachineAttr = holder.getView(R.id.tvCartMachineAttr);
        TextView tvCartMachineAttrLabel = holder.getView(R.id.tvCartMachineAttrLabel);
        // Only mainType 1 changes the label text; other types show the layout's text.
        CharSequence defaultLabel = (CharSequence) tvCartMachineAttrLabel.getTag(R.id.tvCartMachineAttrLabel);
        if (defaultLabel == null) {
            defaultLabel = tvCartMachineAttrLabel.getText();
            tvCartMachineAttrLabel.setTag(R.id.tvCartMachineAttrLabel, defaultLabel);
        }
        if (data.getMainType() == 1) {
            tvCartMachineAttrLabel.setText("车辆属性：");
        } else {
            tvCartMachineAttrLabel.setText(defaultLabel);
        }
        // Null strings become empty, so a recycled row does not keep the previous entry's text.
        tvCartMachineRoot.setText(data.getMachineRootStr() == null ? "" : data.getMachineRootStr());
        tvCartMachineType.setText(data.getMachineTypeStr() == null ? "" : data.getMachineTypeStr());
        tvCartMachineAttr.setText(data.getMachineAttrStrExtra());
        String imgUrl = data.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideUtils.loadUrl(context, imgUrl, ivCartMachineRoot);
        }
        AddMinusView addMinusView = holder.getView(R.id.amvCartMachine);
        //设置数量
        addMinusView.setBuynum(data.getQuantity().intValue());
        // A value of zero asks to delete instead of being stored. Only nonzero values are written
        // to the bean, so cancelling the dialog leaves the earlier quantity in place.
        addMinusView.setOnBuyNumChangeListener(buyNum -> {
            if (buyNum == 0) {
                confirmDelete(position);
            } else {
                data.setQuantity(((long) buyNum));
            }
        });

        TextView tvDelete = holder.getView(R.id.tvCartMachineDelete);
        GradientDrawable myGrad = (GradientDrawable) tvDelete.getBackground();
        myGrad.setColor(Color.parseColor("#FFEA5557"));
        // Posted so it runs after layout, when the drawable has bounds. It then widens the
        // background 20dp to the left of its measured left edge.
        tvDelete.post(() -> {
            Drawable background = tvDelete.getBackground();
            Rect rect = background.getBounds();
            background.setBounds(rect.left - ScreenUtils.dp2pxApp(20), rect.top, rect.right, rect.bottom);
        });
        tvDelete.setOnClickListener(v -> {
            // The row view must be a SwipeMenuLayout. It is closed as soon as the dialog is built,
            // before the user answers.
            confirmDelete(position);
            ((SwipeMenuLayout) holder.getConvertView()).quickClose();
        });
    }


    /**
     * The context given to the constructor must be a FragmentActivity, or the builder cast fails.
     * The positive button removes the entry at the position captured at bind time, then notifies
     * the delete listener, then refreshes the list. The negative button does nothing more.
     */
    private void confirmDelete(final int position) {
        SuperDialog.Builder multipleChoiceDialog = new SuperDialog.Builder((FragmentActivity) context);
        multipleChoiceDialog.setRadius(10);
        multipleChoiceDialog.setAlpha((float) 1.0);
        multipleChoiceDialog.setMessage("是否删除该机械", Color.BLACK);
        multipleChoiceDialog.setNegativeButton("取消", Color.BLACK, (SuperDialog.OnClickNegativeListener) v -> {
        });
        multipleChoiceDialog.setPositiveButton("删除", (SuperDialog.OnClickPositiveListener) v -> {
            items.remove(position);
            if (null != onDeleteListener) {
                onDeleteListener.onDelete();
            }
            notifyDataSetChanged();
        });
        multipleChoiceDialog.build();
    }
}
