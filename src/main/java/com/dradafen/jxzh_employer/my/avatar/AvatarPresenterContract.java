/*
 * Interface implemented by AvatarPresenter that declares no methods.
 */
package com.dradafen.jxzh_employer.my.avatar;

public interface AvatarPresenterContract {
}
