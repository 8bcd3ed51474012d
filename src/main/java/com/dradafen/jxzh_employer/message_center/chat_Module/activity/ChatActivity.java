package com.dradafen.jxzh_employer.message_center.chat_Module.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.RootActivity;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;

/**
 * Conversation with one chat user. Extras: "userId" (the lower-cased chat id), "userName" (shown
 * as the title) and "userAvatar". The history comes from the IM service; with no IM connection
 * the conversation shows as empty.
 */
public class ChatActivity extends RootActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.chat_toolbar);
        toolbar.setTitle(getIntent().getStringExtra("userName"));
        initToolbar(toolbar);
        ImageView avatar = findViewById(R.id.chat_avatar_iv);
        GlideUtils.loadUrlWithPlaceholder(this, getIntent().getStringExtra("userAvatar"), avatar);
    }
}
