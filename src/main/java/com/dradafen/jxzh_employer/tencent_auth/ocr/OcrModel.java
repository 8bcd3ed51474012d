/*
 * Empty marker interface implemented by OcrModelImpl.
 */
package com.dradafen.jxzh_employer.tencent_auth.ocr;

public interface OcrModel {
}
