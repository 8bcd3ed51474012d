/*
 * Holds one comment as returned by common/user/detail/comment. CommentAdapter reads its content,
 * createTime, iconUrl and score. companyName, realName and username are carried but not read by
 * CommentAdapter.
 */
package com.dradafen.jxzh_employer.personalinfo.bean;

import android.support.annotation.Keep;

@Keep
public class CommentBean {
    private String companyName;
    private String content;
    private String createTime;
    private String iconUrl;
    private String realName;
    /**
     * Stored as a float so fractions such as 3.5 survive; it is 0 until set.
     */
    private float score;
    private String username;

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRealName() {
        return realName;
    }

    public float getScore() {
        return score;
    }

    public String getUsername() {
        return username;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
