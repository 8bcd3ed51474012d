/*
 * Empty marker interface implemented by FaceAuthPresenterImpl.
 */
package com.dradafen.jxzh_employer.tencent_auth.face;

public interface FaceAuthPresenter {
}
