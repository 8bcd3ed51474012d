/*
 * Declares no members; it is a common type for the upload model.
 */
package com.dradafen.jxzh_employer.mvp.uploadpic.contract;

public interface UploadPicContract {
}
