/*
 * Face-check session data returned inside the OCR reply. It is Serializable so it can travel with
 * OCRBean, and @Keep keeps its field names intact under code shrinking.
 */
package com.dradafen.jxzh_employer.tencent_auth.ocr;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class FaceBean implements Serializable {
  private String bizSeqNo;
  /**
   * Passed as the first argument of the face SDK input data in AuthFailActivity.startFaceVerify.
   */
  private String faceId;
  private String orderNo;
  private boolean success;
  private String transactionTime;

  public String getBizSeqNo() {
    return bizSeqNo;
  }

  public String getFaceId() {
    return faceId;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public String getTransactionTime() {
    return transactionTime;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setBizSeqNo(String bizSeqNo) {
    this.bizSeqNo = bizSeqNo;
  }

  public void setFaceId(String faceId) {
    this.faceId = faceId;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public void setTransactionTime(String transactionTime) {
    this.transactionTime = transactionTime;
  }
}
