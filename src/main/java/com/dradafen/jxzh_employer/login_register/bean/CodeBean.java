/*
 * Adds no members to BaseResponseBean; @Keep stops code shrinking from removing or renaming it.
 */
package com.dradafen.jxzh_employer.login_register.bean;

import android.support.annotation.Keep;

import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;

@Keep
public class CodeBean extends BaseResponseBean {
}
