/*
 * Empty abstract supertype, annotated so code shrinking keeps it and does not rename it.
 */
package com.dradafen.jxzh_employer.home.bean;

import android.support.annotation.Keep;

@Keep
public abstract class BaseOptionBean {
}
