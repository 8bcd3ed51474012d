/*
 * Empty marker interface implemented by TopModel; it declares no methods.
 */
package com.dradafen.jxzh_employer.message_center.system_top;

public interface TopModelMarker {
}
