/*
 * Groups notification category codes as public string constants; each is a decimal digit string
 * such as "410", so checks against them use string equality rather than numeric comparison.
 */
package com.dradafen.jxzh_employer.msg_bean;

import android.support.annotation.Keep;

/**
 * Describe:通知分类
 */

@Keep
public class NotifyType {

    public static final String E_ORDER_OVERTIME = "410";
    public static final String E_ORDER_APPOINTED = "411";
    public static final String E_OWNER_ARRIVED = "45";
    public static final String E_OWNER_CANCEL = "42";
    public static final String E_OWNER_FINISH = "46";
    public static final String E_OWNER_MAKESURE_WORK = "48";
    public static final String E_OWNER_REFUSE_WORK = "413";

}
