/*
 * Shows and sends one-to-one text messages. onCreate reads the extras, sets up the toolbar, the
 * avatar and a two-line list backed by rows, and loads the conversation through showMessages. send
 * hands a text message to the IM chat manager. Only its success callback clears the input and
 * reloads the list from the conversation, so the list mirrors the client's stored messages rather
 * than local edits.
 */
package com.dradafen.jxzh_employer.message_center.chat_Module.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.RootActivity;
import com.dradafen.jxzh_employer.base.utils.DateUtils;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversation with one chat user. Extras: "userId" (the lower-cased chat id), "userName" (shown
 * as the title) and "userAvatar". The messages are the IM client's conversation with that user;
 * a text typed in the box is sent to them and joins the list.
 */
public class ChatActivity extends RootActivity {

    /**
     * Serves both as the conversation id when loading and as the recipient when sending.
     */
    private String toChatUsername;
    private EditText input;
    /**
     * Each row maps "text" and "time", the keys the SimpleAdapter binds to the two text lines.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toChatUsername = getIntent().getStringExtra("userId");
        Toolbar toolbar = findViewById(R.id.chat_toolbar);
        toolbar.setTitle(getIntent().getStringExtra("userName"));
        initToolbar(toolbar);
        ImageView avatar = findViewById(R.id.chat_avatar_iv);
        GlideUtils.loadUrlWithPlaceholder(this, getIntent().getStringExtra("userAvatar"), avatar);
        input = findViewById(R.id.chat_input_et);
        ListView listView = findViewById(R.id.chat_lv);
        // The empty view stays visible while rows is empty, e.g. before the first message.
        listView.setEmptyView(findViewById(R.id.chat_empty_tv));
        adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"text", "time"}, new int[]{android.R.id.text1, android.R.id.text2});
        listView.setAdapter(adapter);
        findViewById(R.id.chat_send_tv).setOnClickListener(v -> send());
        showMessages();
    }

    private void send() {
        String text = input.getText().toString().trim();
        // Input that is only whitespace is rejected after trimming, so nothing is sent.
        if (text.isEmpty()) {
            ToastUtils.show("不能发送空白消息");
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // The status callback may run off the main thread, so the view work is posted to
                // it. The input is only cleared on success, so text that failed to send stays for
                // another try.
                runOnUiThread(() -> {
                    input.setText("");
                    showMessages();
                });
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.show("发送失败");
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    private void showMessages() {
        // The list is rebuilt from scratch each time rather than appended to, so no message
        // appears twice.
        rows.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        // With no conversation yet, e.g. on a first chat, rows stays empty and the empty view
        // shows.
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                Map<String, String> row = new HashMap<>();
                row.put("text", message.getBody().getMessage());
                row.put("time", DateUtils.formatDateTime(message.getMsgTime()));
                rows.add(row);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
