/*
 * Interface implemented by AvatarModel that declares no methods.
 */
package com.dradafen.jxzh_employer.my.avatar;

public interface AvatarModelContract {
}
