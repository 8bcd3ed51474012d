/*
 * Marker interface with no methods; FriendInfoModelImpl implements it and declares fetchFriendInfo
 * itself.
 */
package com.dradafen.jxzh_employer.userdetail.view;

public interface FriendInfoModel {
}
