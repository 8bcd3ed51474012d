/*
 * Mutable holder for one friend or group invitation event: who sent it, the group involved, the
 * reason and message text, a time value and an InviteStatus. Fields are filled one by one through
 * setters and read back through getters. Nothing is checked or defaulted, so unset strings and the
 * status stay null until they are set.
 */
package com.dradafen.jxzh_employer.chat.user.invite;

/**
 * 邀请实体
 */
public class InviteMessage {
    /**
     * Stored exactly as given, with no conversion or check of its unit.
     */
    private long time;
    private String groupId;
    private String groupName;
    private String reason;
    private String username;
    private String message;

    /**
     * Only one status is kept; setting a new one replaces the old with no check of the order of
     * states.
     */
    private InviteStatus status;

    public String getUsername() {
        return username;
    }

    public String getGroupName() {
        return groupName;
    }

    // The flag is not stored.
    public void setFlag(int i) {
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMessage() {
        return message;
    }

    public InviteStatus getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getReason() {
        return reason;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setStatus(InviteStatus status) {
        this.status = status;
    }

    /**
     * Covers the states an invitation can be in, plus events whose names carry the MULTI_DEVICE_
     * prefix. The class only stores a value and never switches on it. Declaration order fixes
     * ordinal(), so inserting a constant in the middle shifts every later ordinal.
     */
    public enum InviteStatus {
        BEINVITEED,//邀请您成为好友
        BEREFUSED,//拒绝您的申请
        BEAGREED,//成为好友
        BEAPPLYED,
        AGREED,
        REFUSED,
        GROUPINVITATION,
        GROUPINVITATION_ACCEPTED,
        GROUPINVITATION_DECLINED,
        /**
         * Constants from here to the end share the MULTI_DEVICE_ prefix and split into CONTACT and
         * GROUP groups by name.
         */
        MULTI_DEVICE_CONTACT_ACCEPT,
        MULTI_DEVICE_CONTACT_DECLINE,
        MULTI_DEVICE_CONTACT_ADD,
        MULTI_DEVICE_CONTACT_BAN,
        MULTI_DEVICE_CONTACT_ALLOW,
        MULTI_DEVICE_GROUP_CREATE,
        MULTI_DEVICE_GROUP_DESTROY,
        MULTI_DEVICE_GROUP_JOIN,//成为新群成员
        MULTI_DEVICE_GROUP_LEAVE,//移出群
        MULTI_DEVICE_GROUP_APPLY,
        MULTI_DEVICE_GROUP_APPLY_ACCEPT,
        MULTI_DEVICE_GROUP_APPLY_DECLINE,//拒绝群聊
        MULTI_DEVICE_GROUP_INVITE,
        MULTI_DEVICE_GROUP_INVITE_ACCEPT,
        MULTI_DEVICE_GROUP_INVITE_DECLINE,
        MULTI_DEVICE_GROUP_KICK,
        MULTI_DEVICE_GROUP_BAN,
        MULTI_DEVICE_GROUP_ALLOW,
        MULTI_DEVICE_GROUP_BLOCK,
        MULTI_DEVICE_GROUP_UNBLOCK,
        MULTI_DEVICE_GROUP_ASSIGN_OWNER,
        MULTI_DEVICE_GROUP_ADD_ADMIN,
        MULTI_DEVICE_GROUP_REMOVE_ADMIN,
        MULTI_DEVICE_GROUP_ADD_MUTE,
        MULTI_DEVICE_GROUP_REMOVE_MUTE;
    }
}
