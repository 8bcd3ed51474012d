/*
 * Empty interface implemented by OssUploadModel; it declares no methods.
 */
package com.dradafen.jxzh_employer.oss_upload;

public interface OssUploadModelContract {
}
