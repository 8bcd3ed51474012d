/*
 * Empty marker interface implemented by FaceAuthModelImpl.
 */
package com.dradafen.jxzh_employer.tencent_auth.face;

public interface FaceAuthModel {
}
