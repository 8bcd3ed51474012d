/*
 * Empty marker interface implemented by OcrPresenterImpl.
 */
package com.dradafen.jxzh_employer.tencent_auth.ocr;

public interface OcrPresenter {
}
