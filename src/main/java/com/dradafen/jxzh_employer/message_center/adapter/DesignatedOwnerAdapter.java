/*
 * Binds FriendBean rows for picking owners. convert fills in name, area, machines and avatar,
 * mirrors each bean's check flag into the row's CheckBox and toggles it on a row tap. The
 * selection lives in the beans rather than the views, so recycled rows show the right state and
 * getCheckedFriends can read it back at any time.
 */
package com.dradafen.jxzh_employer.message_center.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.message_center.bean.FriendBean;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.CommonAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Friend rows with a check box. A tap toggles the friend's check and tells the listener.
 */
public class DesignatedOwnerAdapter extends CommonAdapter<FriendBean> {

    public interface OnCountChangeListener {
        /**
         * Called after the friend's flag has flipped, so isCheck() already gives the new value.
         */
        void onCountChange(FriendBean friend);
    }

    private OnCountChangeListener countChangeListener;

    public DesignatedOwnerAdapter(Context context, int layoutId, List<FriendBean> items) {
        super(context, layoutId, items);
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        countChangeListener = listener;
    }

    /**
     * The checked friends, in list order.
     */
    public ArrayList<FriendBean> getCheckedFriends() {
        ArrayList<FriendBean> checked = new ArrayList<>();
        // Scans every item on each call; an empty list gives an empty result, never null.
        for (FriendBean friend : items) {
            if (friend.isCheck()) {
                checked.add(friend);
            }
        }
        return checked;
    }

    @Override
    public void convert(ViewHolder holder, FriendBean friend) {
        holder.setText(R.id.owner_name, friend.getName());
        holder.setText(R.id.owner_area, friend.getArea());
        holder.setText(R.id.owner_machine_tag, friend.getMachines());
        ImageView avatar = holder.getView(R.id.owner_avatar);
        GlideUtils.loadUrlWithPlaceholder(context, friend.getIconUrl(), avatar);
        CheckBox checkBox = holder.getView(R.id.box_item_choose);
        checkBox.setChecked(friend.isCheck());
        // The whole row takes the tap, not just the box, and the box is then updated by hand to
        // match the bean.
        holder.itemView.setOnClickListener(v -> {
            friend.setCheck(!friend.isCheck());
            checkBox.setChecked(friend.isCheck());
            if (countChangeListener != null) {
                countChangeListener.onCountChange(friend);
            }
        });
    }
}
