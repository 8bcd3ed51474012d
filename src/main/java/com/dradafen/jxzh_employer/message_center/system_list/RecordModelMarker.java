/*
 * Empty marker interface implemented by RecordModel; it declares no methods.
 */
package com.dradafen.jxzh_employer.message_center.system_list;

public interface RecordModelMarker {
}
