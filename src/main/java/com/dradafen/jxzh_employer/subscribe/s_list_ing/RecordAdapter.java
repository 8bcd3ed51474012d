/*
 * Binds each RecordBean to a list row: an avatar, a name line built from the owner's first
 * character and the last four digits of the mobile number, an optional sex icon, and a nested grid
 * filled by ItemAdapter. Tapping a row opens PriceListActivity with the record id and the order id
 * the adapter was built with.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.subscribe.FixGridView;
import com.dradafen.jxzh_employer.subscribe.s_price.PriceListActivity;

import java.util.List;

public class RecordAdapter extends CommonAdapter2<RecordBean> {

    /**
     * Set once in the constructor and sent as the "orderID" extra on every row click.
     */
    private long orderId;

    public RecordAdapter(Context context, int layoutId, List datas, long orderId) {
        super(context, layoutId, datas);
        this.orderId = orderId;
    }

    @Override
    public void convert(ViewHolder2 holder, RecordBean item, int position) {

        ImageView avatarView = holder.getView(R.id.item_icon);
        ImageView sexImageView = holder.getView(R.id.sex_img);
        TextView nameText = holder.getView(R.id.item_name);
        TextView tipText = holder.getView(R.id.item_hint);
        FixGridView fixGridView = holder.getView(R.id.item_grid);
        // A new ItemAdapter is set on each bind, so the grid always shows this row's items, capped
        // at six cells.
        fixGridView.setAdapter(new ItemAdapter(context, item.getItems()));
        // Needs a non-empty owner name and a mobile at least four characters long, or substring
        // throws. For a name starting with X and a mobile ending 1234 the text is X, then 师傅, then
        // " | 尾号1234". The bold span over 0 to 3 covers X and the two characters after it.
        Spannable spannable = new SpannableStringBuilder(item.getOwnerName().substring(0, 1)
                + "师傅 | 尾号" + item.getMobile().substring(item.getMobile().length() - 4));
        StyleSpan stylespan = new StyleSpan(Typeface.BOLD);
        spannable.setSpan(stylespan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameText.setText(spannable);
        if (item.getCheckType() == 1 || item.getCheckType() == 3) {
            sexImageView.setVisibility(View.VISIBLE);
            // A null sex becomes 0, which matches neither branch, so no background is set. Only
            // checkType 1 or 3 shows the icon at all.
            Integer sex = item.getSex() == null ? 0 : item.getSex();
            if (sex == 1) {
                sexImageView.setBackgroundResource(R.mipmap.ic_merber_sex_male_);
            } else if (sex == 2) {
                sexImageView.setBackgroundResource(R.mipmap.ic_merber_sex_female_);
            }
        } else {
            sexImageView.setVisibility(View.GONE);
        }

        GlideUtils.loadUrlWithPlaceholder(context, item.getIconUrl(), avatarView);

        holder.getConvertView().setOnClickListener(clickedView -> {
            Intent intent = new Intent(context, PriceListActivity.class);
            intent.putExtra("oneID", item.getId());
            intent.putExtra("orderID", orderId);
            context.startActivity(intent);
        });
    }


    public void onOrderTypeChanged(int type) {

    }
}
