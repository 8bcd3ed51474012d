/*
 * Declares no members; it is a common type for the upload presenter.
 */
package com.dradafen.jxzh_employer.mvp.uploadpic.contract;

public interface UploadPicPresenterContract {
}
