// Stand-in for the Hyphenate IM SDK (native core and server not available): the text of a message.
package com.hyphenate.chat;

public class EMTextMessageBody {

    private final String message;

    EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
