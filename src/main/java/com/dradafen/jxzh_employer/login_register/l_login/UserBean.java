/*
 * User record carried inside the BaseDataBean of login replies, with a getter and setter for each
 * field. @Keep preserves the class and its members through code shrinking, so the field names stay
 * as written for whatever reads and fills them by name.
 */
package com.dradafen.jxzh_employer.login_register.l_login;

import android.support.annotation.Keep;

@Keep
public class UserBean {

    private int id;
    /**
     * Saved as token in the userInfo preferences. WeChat login saves it even before the phone
     * check.
     */
    private String token;
    private int userType;
    private String name;
    private int expire;
    /**
     * LoginSmsActivity treats 1 as verified; any other value opens MainActivity with needVerified
     * set to true.
     */
    private int check_verified;
    private int check_aeo;
    /**
     * chatId and chatPwd are the chat client login credentials, and both are also stored in
     * userInfo.
     */
    private String chatId;
    private String chatPwd;
    private int reapalUser;

    private int bindCard;
    private String cardId;
    /**
     * An empty value after WeChat login sends the user to BindMobileActivity instead of completing
     * the login.
     */
    private String phone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getCheck_verified() {
        return check_verified;
    }

    public void setCheck_verified(int check_verified) {
        this.check_verified = check_verified;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getChatPwd() {
        return chatPwd;
    }

    public void setChatPwd(String chatPwd) {
        this.chatPwd = chatPwd;
    }

    public int getReapalUser() {
        return reapalUser;
    }

    public void setReapalUser(int reapalUser) {
        this.reapalUser = reapalUser;
    }

    public int getBindCard() {
        return bindCard;
    }

    public void setBindCard(int bindCard) {
        this.bindCard = bindCard;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCheck_aeo() {
        return check_aeo;
    }

    public void setCheck_aeo(int check_aeo) {
        this.check_aeo = check_aeo;
    }

}
