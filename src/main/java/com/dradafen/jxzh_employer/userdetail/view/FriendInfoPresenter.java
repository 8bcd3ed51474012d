/*
 * Marker interface with no methods, so nothing can be called through it.
 */
package com.dradafen.jxzh_employer.userdetail.view;

public interface FriendInfoPresenter {

}
