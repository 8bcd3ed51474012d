/*
 * Declares no members; it serves only as a shared callback type.
 */
package com.dradafen.jxzh_employer.mvp.base.callback;

public interface BaseCallback {
}
