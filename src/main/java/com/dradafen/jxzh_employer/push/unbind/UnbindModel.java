/*
 * Empty marker type for the push-unbind model; UnbindModelImpl implements it.
 */
package com.dradafen.jxzh_employer.push.unbind;

public interface UnbindModel {
}
