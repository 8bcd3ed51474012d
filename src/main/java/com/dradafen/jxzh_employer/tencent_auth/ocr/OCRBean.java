/*
 * Parsed data of an ID card OCR reply, carrying both the identity read from the card and the
 * parameters for the following face check. It is Serializable, and @Keep keeps its fields intact
 * under shrinking.
 */
package com.dradafen.jxzh_employer.tencent_auth.ocr;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class OCRBean  implements Serializable {
  /**
   * Passed to the face SDK as the signature.
   */
  private String faceAuthSign;
  private String idCardNum;
  /**
   * Used twice: as the SDK order number and, after a passing face check, as the token of the face
   * submission.
   */
  private String orderNo;
  /**
   * Passed to the face SDK as its nonce.
   */
  private String randomStr;
  /**
   * Sent together with idCardNum in the face submission.
   */
  private String realName;
  private FaceBean tencentFace;
  /**
   * Passed to the face SDK as the user id.
   */
  private String webankUserid;

  public String getFaceAuthSign() {
    return faceAuthSign;
  }

  public String getIdCardNum() {
    return idCardNum;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public String getRandomStr() {
    return randomStr;
  }

  public String getRealName() {
    return realName;
  }

  public FaceBean getTencentFace() {
    return tencentFace;
  }

  public String getWebankUserid() {
    return webankUserid;
  }

  public void setFaceAuthSign(String faceAuthSign) {
    this.faceAuthSign = faceAuthSign;
  }

  public void setIdCardNum(String idCardNum) {
    this.idCardNum = idCardNum;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setRandomStr(String randomStr) {
    this.randomStr = randomStr;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public void setTencentFace(
      FaceBean tencentFace) {
    this.tencentFace = tencentFace;
  }

  public void setWebankUserid(String webankUserid) {
    this.webankUserid = webankUserid;
  }
}
