/*
 * Empty marker type for the push-register model; RegisterModelImpl implements it.
 */
package com.dradafen.jxzh_employer.push.register;

public interface RegisterModel {
}
