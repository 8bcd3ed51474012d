/*
 * Mutable data holder for one chat friend, changed through setters. It is Serializable so lists of
 * it can be put into an Intent or Bundle. The index base class reads getTarget to sort and group
 * rows, and the adapters read the text fields and the check flag.
 */
package com.dradafen.jxzh_employer.message_center.bean;

import android.support.annotation.Keep;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * A chat friend from chat/friends/{chatId}. Rows are indexed and grouped by name (see getTarget);
 * check marks a row picked in DesignatedOwnerActivity.
 */
@Keep
public class FriendBean extends BaseIndexPinyinBean implements Serializable {
    private String name;
    private String phone;
    private long userId;
    private String chatId;
    private String machines;
    private String iconUrl;
    private String area;
    private String deleteChatId;
    /**
     * Defaults to false; DesignatedOwnerAdapter flips it on each row tap, and getCheckedFriends
     * collects the true ones.
     */
    private boolean check;

    @Override
    public String getTarget() {
        // Because the name is returned here, renaming a friend changes where its row sorts and
        // which group it falls in.
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getMachines() {
        return machines;
    }

    public void setMachines(String machines) {
        this.machines = machines;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDeleteChatId() {
        return deleteChatId;
    }

    public void setDeleteChatId(String deleteChatId) {
        this.deleteChatId = deleteChatId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
