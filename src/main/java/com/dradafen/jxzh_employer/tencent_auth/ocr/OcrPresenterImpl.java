/*
 * Connects OcrView to OcrModelImpl: submitOcr sends the body, then passes any reply to onOcrResult
 * and any error message to showError.
 */
package com.dradafen.jxzh_employer.tencent_auth.ocr;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class OcrPresenterImpl extends BasePresenter<OcrView, OcrModelImpl> implements OcrPresenter {

  public void submitOcr(RequestBody body) {
    model.requestOcr(body, new BaseObserver<BaseDataBean>() {

      @Override
      public void onSuccess(BaseDataBean ocrBeanBaseDataBean) {
        view.onOcrResult(ocrBeanBaseDataBean);
      }

      @Override
      public void onError2(String msg) {
        view.showError(msg);
      }
    });
  }

    @Override
    protected void initPresenter() {
        setModel(new OcrModelImpl());

    }
}
