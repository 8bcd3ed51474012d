/*
 * Read-only category summary with getters only; when type is never set it reads as 0, which is
 * outside the 1-4 range the class comment names.
 */
package com.dradafen.jxzh_employer.message_center.system_top;

import android.support.annotation.Keep;

/**
 * Summary of one system-message category: its latest title, content and time. type 1-4 picks the
 * icon and is passed on to SystemListActivity.
 */
@Keep
public class TopBean {
    private String title;
    private String content;
    private String time;
    private int type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
