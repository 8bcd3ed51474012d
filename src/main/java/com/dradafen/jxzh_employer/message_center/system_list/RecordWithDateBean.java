/*
 * Holds one date group from the message list response: a date tag and the messages listed under
 * it. SystemListActivity flattens each group into one header row followed by one row per
 * MessageBean. It copies the id, title, content, send time and extra of each message.
 */
package com.dradafen.jxzh_employer.message_center.system_list;

import android.support.annotation.Keep;

import com.dradafen.jxzh_employer.msg_bean.ExtraBean;

import java.util.List;

@Keep
public class RecordWithDateBean {
    private String dateTag;
    /**
     * Flattening iterates this list without a null check, so every group needs a list, which may
     * be empty.
     */
    private List<MessageBean> messageList;

    public String getDateTag() {
        return dateTag;
    }

    public List<MessageBean> getMessageList() {
        return messageList;
    }

    public void setDateTag(String dateTag) {
        this.dateTag = dateTag;
    }

    public void setMessageList(List<MessageBean> messageList) {
        this.messageList = messageList;
    }

    /**
     * One message in a group. Its extra must be non-null, because the list adapter reads the
     * subtype from it on bind.
     */
    @Keep
    public static class MessageBean {
        private String content;
        private ExtraBean extra;
        private long id;
        private String sendTime;
        private String title;

        public String getContent() {
            return content;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public long getId() {
            return id;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
