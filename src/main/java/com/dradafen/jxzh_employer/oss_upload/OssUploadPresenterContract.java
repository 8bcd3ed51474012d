/*
 * Empty interface implemented by OssUploadPresenter; it declares no methods.
 */
package com.dradafen.jxzh_employer.oss_upload;

public interface OssUploadPresenterContract {
}
