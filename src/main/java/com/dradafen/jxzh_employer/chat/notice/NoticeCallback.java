/*
 * Declares an empty callback interface, so implementing it adds no required methods.
 */
package com.dradafen.jxzh_employer.chat.notice;

public interface NoticeCallback {
}
