/*
 * Empty marker type for the push-bind model; BindModelImpl implements it.
 */
package com.dradafen.jxzh_employer.push.bind;

public interface BindModel {
}
