package com.dradafen.jxzh_employer.message_center.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.fragment.BaseNetFragment;
import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayout;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.chat.contract.FriendListView;
import com.dradafen.jxzh_employer.friend.presenter.FriendListPresenter;
import com.dradafen.jxzh_employer.message_center.bean.FriendBean;
import com.dradafen.jxzh_employer.message_center.chat_Module.activity.ChatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * "对话" tab of the message centre: one row per chat friend; a tap opens the conversation.
 */
public class DialoguesFragment extends BaseNetFragment implements FriendListView {

    private FriendListPresenter presenter;
    private final List<FriendBean> friends = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ThrowLayout throwLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialogues;
    }

    @Override
    protected void initData() {
        presenter = new FriendListPresenter();
        setHooks(presenter);
    }

    @Override
    protected void initView3() {
        throwLayout = rootView.findViewById(R.id.throw_layout);
        ListView listView = rootView.findViewById(R.id.dialogues_lv);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            FriendBean friend = friends.get(position);
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("userId", friend.getChatId().toLowerCase());
            intent.putExtra("userName", names.get(position));
            intent.putExtra("userAvatar", friend.getIconUrl());
            startActivity(intent);
        });
        presenter.loadFriends(SpUtils.getNamed("userInfo").getStringOrEmpty("chatId"), 0);
    }

    @Override
    public void onFriendsLoaded(BaseDataBean<List<FriendBean>> result) {
        if (result.getCode() != 200) {
            return;
        }
        friends.clear();
        names.clear();
        if (result.getData() != null) {
            for (FriendBean friend : result.getData()) {
                friends.add(friend);
                names.add(TextUtils.isEmpty(friend.getName()) ? friend.getPhone() : friend.getName());
            }
        }
        adapter.notifyDataSetChanged();
        if (friends.isEmpty()) {
            throwLayout.showWithRetry("暂无对话", R.mipmap.nodata_warn);
            throwLayout.setEmptyStatus(1003);
        } else {
            throwLayout.setEmptyStatus(1001);
        }
    }
}
