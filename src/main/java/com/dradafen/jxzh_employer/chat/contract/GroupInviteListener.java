/*
 * Declares an empty listener interface with no methods for implementers to supply.
 */
package com.dradafen.jxzh_employer.chat.contract;

public interface GroupInviteListener {
}
