// Stand-in for the Hyphenate IM SDK (native core and server not available): a text message.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMMessage {

    private final EMTextMessageBody body;
    private final String to;
    /**
     * These stay unset until sendMessage, while the SDK fills in the sender and the time when the
     * message is created.
     */
    String from;
    long msgTime;
    EMCallBack callback;

    private EMMessage(String text, String to) {
        this.body = new EMTextMessageBody(text);
        this.to = to;
    }

    /** A text message to the user with this chat id, to be sent with chatManager().sendMessage. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(content, username);
    }

    /** Told whether the send succeeded. */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** When it was sent (milliseconds since the epoch). */
    public long getMsgTime() {
        return msgTime;
    }
}
