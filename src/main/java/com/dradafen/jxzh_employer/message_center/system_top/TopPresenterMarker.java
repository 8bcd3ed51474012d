/*
 * Empty marker interface implemented by TopPresenter; it declares no methods.
 */
package com.dradafen.jxzh_employer.message_center.system_top;

public interface TopPresenterMarker {
}
