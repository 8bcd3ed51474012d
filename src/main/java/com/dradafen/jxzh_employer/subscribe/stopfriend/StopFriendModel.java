/*
 * Empty interface implemented by StopFriendRepository; it declares no methods.
 */
package com.dradafen.jxzh_employer.subscribe.stopfriend;

interface StopFriendModel {
}
