/*
 * Declares no members; view types can share this common type.
 */
package com.dradafen.jxzh_employer.mvp.base.callback;

public interface BaseView {
}
