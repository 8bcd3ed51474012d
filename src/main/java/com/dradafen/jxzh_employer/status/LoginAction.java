/*
 * Names each login, registration, password and phone action and exposes a key string for each
 * through getKey. The label given to the constructor is not kept.
 */
package com.dradafen.jxzh_employer.status;

/**
 *登录行为定义
 */
public enum LoginAction {
    //雇主 登录注册
    LoginAndRegister("雇主注册登录", "EMPLOYER_REGANDLOGIN"),

    //机主登录注册以及密码系统
    OwnerLogin("机主登录", "OWNER_LOGIN"),
    OwnerRegister("机主注册", "OWNER_REGISTER"),
    OwnerForgetPwd("机主忘记密码", "OWNER_FORGETPWD"),
    OwnerRestPwd("重置密码", "OWNER_RESTPWD"),
    OwnerModifyPhone("修改手机号", "OWNER_MODIFYPHONE"),

    //此处为雇主登录注册密码
    EmployerLogin("雇主登录", "EMPLOYER_LOGIN"),
    EmployerRegister("雇主注册", "EMPLOYER_REGISTER"),
    EmployerForgetPwd("雇主忘记密码", "EMPLOYER_FORGETPWD"),
    EmployerRestPwd("雇主重置密码", "EMPLOYER_RESTPWD"),
    EmployerModifyPhone("雇主修改手机号", "EMPLOYER_MODIFYPHONE"),

    BindCell("绑定手机号", "OWNER_MODIFYPHONE");
    /**
     * Only this string is stored, and nothing here looks up a constant from its key.
     */
    private String key;

    private LoginAction(String label, String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }


}
