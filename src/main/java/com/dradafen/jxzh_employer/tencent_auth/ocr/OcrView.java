/*
 * Callbacks the OCR presenter uses to hand its screen a server reply or an error message.
 */
package com.dradafen.jxzh_employer.tencent_auth.ocr;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface OcrView extends BaseView {
    void onOcrResult(BaseDataBean ocrBean);
    void showError(String error);
}
