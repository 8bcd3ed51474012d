/*
 * Binds FriendBean rows for the friend list. Each bind sets the texts, loads the avatar with a
 * placeholder and attaches a tap that starts MessagePeronalActivity for that friend.
 */
package com.dradafen.jxzh_employer.message_center.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.message_center.activity.MessagePeronalActivity;
import com.dradafen.jxzh_employer.message_center.bean.FriendBean;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.CommonAdapter;
import com.dradafen.jxzh_employer.subscribe.s_destination.utils.ViewHolder;

import java.util.List;

/**
 * Friend rows: avatar, name, area and machines. A tap opens the friend's profile, which also
 * offers the chat.
 */
public class MessageFriendAdapter extends CommonAdapter<FriendBean> {

    public MessageFriendAdapter(Context context, int layoutId, List<FriendBean> items) {
        super(context, layoutId, items);
    }

    @Override
    public void convert(ViewHolder holder, FriendBean friend) {
        holder.setText(R.id.friend_name, friend.getName());
        holder.setText(R.id.friend_area, friend.getArea());
        holder.setText(R.id.friend_machine_tag, friend.getMachines());
        ImageView avatar = holder.getView(R.id.friend_avatar);
        GlideUtils.loadUrlWithPlaceholder(context, friend.getIconUrl(), avatar);
        // A new listener is set on every bind, so a recycled row always opens the friend it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MessagePeronalActivity.class);
            // The long userId is sent as a String extra, e.g. 42 becomes "42", so the receiving
            // screen has to read it with getStringExtra.
            intent.putExtra("userId", String.valueOf(friend.getUserId()));
            intent.putExtra("from", "friends");
            context.startActivity(intent);
        });
    }
}
