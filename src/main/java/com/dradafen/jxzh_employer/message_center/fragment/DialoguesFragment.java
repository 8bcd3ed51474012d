/*
 * Lists chat conversations in a two-line SimpleAdapter. initView3 wires up the list and the tap
 * into ChatActivity, and onResume rebuilds rows from the IM client's conversations on every return
 * to the tab. Each row keeps the conversation id for the tap, a display name from nameOf, and the
 * last message with its time. The ThrowLayout switches to an empty placeholder when no row is
 * left.
 */
package com.dradafen.jxzh_employer.message_center.fragment;

import android.content.Intent;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.fragment.RootFragment;
import com.dradafen.jxzh_employer.base.net.throwLayot.ThrowLayout;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.chat.user.AppCore;
import com.dradafen.jxzh_employer.message_center.chat_Module.activity.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseMember;
import com.hyphenate.easeui.utils.EaseGlobal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "对话" tab of the message centre: the user's chat conversations, latest first, each with the
 * peer's name (the chat members the message centre loaded, or the users met on profile screens),
 * the last message and its time. A tap opens the conversation.
 */
public class DialoguesFragment extends RootFragment {

    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private ThrowLayout throwLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialogues;
    }

    @Override
    protected void initView3() {
        throwLayout = rootView.findViewById(R.id.throw_layout);
        ListView listView = rootView.findViewById(R.id.dialogues_lv);
        adapter = new SimpleAdapter(getContext(), rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "last"}, new int[]{android.R.id.text1, android.R.id.text2});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            // Only the id and the name travel to ChatActivity; no avatar extra is set.
            intent.putExtra("userId", rows.get(position).get("id"));
            intent.putExtra("userName", rows.get(position).get("name"));
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        List<EMConversation> conversations = new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values());
        // Dropping conversations without a last message keeps the sort and the row building from
        // dereferencing null.
        conversations.removeIf(c -> c.getLastMessage() == null);
        // Newest first: b is compared to a, so times 200 and 100 come out in the order 200, 100.
        conversations.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        rows.clear();
        for (EMConversation conversation : conversations) {
            EMMessage last = conversation.getLastMessage();
            Map<String, String> row = new HashMap<>();
            row.put("id", conversation.conversationId());
            row.put("name", nameOf(conversation.conversationId()));
            // Two spaces separate the message text from its formatted time on the second line.
            row.put("last", last.getBody().getMessage() + "  " + DateUtils.formatDateTime(last.getMsgTime()));
            rows.add(row);
        }
        adapter.notifyDataSetChanged();
        // An empty list shows the no-dialogue placeholder; in both cases the empty status is set,
        // to a different value each.
        if (rows.isEmpty()) {
            throwLayout.showWithRetry("暂无对话", R.mipmap.nodata_warn);
            throwLayout.setEmptyStatus(1003);
        } else {
            throwLayout.setEmptyStatus(1001);
        }
    }

    private static String nameOf(String chatId) {
        // Members from EaseGlobal are matched first, ignoring case, and the first match wins. Next
        // the user map is tried with the exact id. Otherwise the raw chat id is shown, so an
        // unknown id appears as itself.
        for (EaseMember member : EaseGlobal.memberList) {
            if (chatId.equalsIgnoreCase(member.member_hxid)) {
                return member.member_nickname;
            }
        }
        EaseUser user = AppCore.getInstance().getUserMap().get(chatId);
        return user != null ? user.getNickname() : chatId;
    }
}
