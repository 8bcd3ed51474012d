/*
 * Presenter bound to ChatIDView and ReleaseHelper. Its initPresenter does nothing, so creating it
 * sets nothing up beyond what BasePresenter does.
 */
package com.dradafen.jxzh_employer.message_center.chat_Module.obtion_id;

import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;

/**
 * Presenter of the chat-id lookup, registered with the screens' other presenters.
 */
public class ChatIDPresenter extends BasePresenter<ChatIDView, ReleaseHelper> {

    @Override
    protected void initPresenter() {
    }
}
