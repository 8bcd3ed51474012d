/*
 * Screen shown after an identity check fails, offering one restart button whose action depends on
 * the authType extra read in onCreate. For type 33 it resubmits the stored ID card image keys
 * through OcrPresenterImpl. A 200 OCR reply feeds startFaceVerify, which logs into
 * WbCloudFaceVerifySdk, runs the live face check and, on a pass, posts the OCR identity fields
 * through FaceAuthPresenterImpl. A 200 from that call marks the user verified and broadcasts
 * AuthFinishEvent, which this activity also listens for so that it closes. Both presenters report
 * back through the FaceAuthView and OcrView callbacks implemented here.
 */
package com.dradafen.jxzh_employer.tencent_auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.login_register.RegisterAuthActivity;
import com.dradafen.jxzh_employer.tencent_auth.face.FaceAuthPresenterImpl;
import com.dradafen.jxzh_employer.tencent_auth.face.FaceAuthView;
import com.dradafen.jxzh_employer.tencent_auth.ocr.FaceBean;
import com.dradafen.jxzh_employer.tencent_auth.ocr.OCRBean;
import com.dradafen.jxzh_employer.tencent_auth.ocr.OcrPresenterImpl;
import com.dradafen.jxzh_employer.tencent_auth.ocr.OcrView;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthFailActivity extends BaseNetActivity implements FaceAuthView, OcrView {
    /**
     * Forwarded to RegisterAuthActivity on restart; read from the launching intent and false when
     * the extra is absent.
     */
    private boolean fromRegister;
    /**
     * Also decides, after a successful face check, whether to just close (true) or to open
     * MainActivity.
     */
    private boolean fromWallet;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
  /**
   * Chooses the restart action: 11 restarts registration, 33 resubmits OCR, and any other value
   * just closes; defaults to 11 when the extra is missing.
   */
  private int authType;
  //人脸识别
  private FaceAuthPresenterImpl faceAuthPresenter;
/**
 * Image keys from the launching intent, sent back as frontSideImage and backSideImage on an OCR
 * retry; null when the extras are absent.
 */
private   String frontKey;
private   String backKey;
  private OcrPresenterImpl ocrPresenter;
    /**
     * Receives the face-check submission result; only code 200 counts as success, and any other
     * code shows the server message as a toast.
     */
    @Override
    public void onAuthResult(BaseDataBean noDataBean) {
        if(noDataBean.getCode()==200){
            // Records the verified state as 1 under check_verified in the userInfo preferences,
            // written asynchronously.
            SpUtils.getNamed("userInfo").putIntAsync("check_verified",1);
            // This activity's own onEvent closes it on this event, so the screen finishes in both
            // branches below.
            EventBus.getDefault().post(new AuthFinishEvent());
            if (fromWallet) {
              finish();
            } else {
                openActivity(MainActivity.class);
            }
        }else{
            ToastUtils.showToast(noDataBean.getMsg());
        }

    }

    @Override
    public void showError(String error) {

    }

    /**
     * A non-200 OCR reply does nothing here; a 200 reply carries an OCRBean in its data, which is
     * cast and handed to the face check.
     */
    @Override
    public void onOcrResult(BaseDataBean ocrBean) {
        if (ocrBean.getCode() == 200) {
            startFaceVerify((OCRBean) ocrBean.getData());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_fail;
    }

    /**
     * Bound to tv_restart. With authType 33 the retry reuses the keys from the launching intent,
     * so no new images are taken. Example: launched without an authType extra, authType is 11 and
     * a tap opens RegisterAuthActivity with both from flags forwarded.
     */
    @Override
    @OnClick({R.id.tv_restart})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.tv_restart:
                if (authType==11) {
                    Intent intent = new Intent(this, RegisterAuthActivity.class);
                    intent.putExtra("fromRegister", fromRegister);
                    intent.putExtra("fromWallet", fromWallet);
                    startActivity(intent);
                }else if(authType==33){
                  RequestParams params = new RequestParams();
                    params.put("backSideImage",backKey);
                    params.put("frontSideImage", frontKey);
                  // The reply arrives later in onOcrResult through OcrPresenterImpl.
                  ocrPresenter.submitOcr(params.build());
                }else{
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);
        // Paired with the unregister in onDestroy; without it EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().register(this);
        fromRegister = getIntent().getBooleanExtra("fromRegister", false);
        fromWallet = getIntent().getBooleanExtra("fromWallet", false);
        authType = getIntent().getIntExtra("authType", 11);
        frontKey = getIntent().getStringExtra("frontKey");
        backKey =getIntent().getStringExtra("backKey");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and closes this screen whenever an AuthFinishEvent is posted,
     * including the one from onAuthResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthFinishEvent event) {
        finish();
    }

    /**
     * Creates both presenters and registers them via setComponents; submitOcr and submitFace need
     * these fields set before the restart button is used.
     */
    @Override
    protected void initViews() {
      faceAuthPresenter=new FaceAuthPresenterImpl();
      ocrPresenter=new OcrPresenterImpl();
      setComponents(faceAuthPresenter,ocrPresenter);
    }

  /**
   * Builds the SDK input from the OCR reply: faceId comes from its tencentFace part, randomStr is
   * the nonce, webankUserid the user id and faceAuthSign the signature, in ACT mode. The SDK's own
   * success and fail pages are turned off. After the SDK login succeeds the face check starts. A
   * passing result submits orderNo as token plus ID number and real name, while a failing result
   * sends nothing.
   */
  private void startFaceVerify(OCRBean ocrBean) {
    FaceBean faceBean = ocrBean.getTencentFace();
    String faceId = faceBean.getFaceId();
    String appId = "YOUR_FACE_APP_ID";
    String version = "1.0.0";
    String orderNo = ocrBean.getOrderNo();
    String nonceStr = ocrBean.getRandomStr();
    String userId = ocrBean.getWebankUserid();
    String sign = ocrBean.getFaceAuthSign();
    String openApiAppKey = "YOUR_OPEN_API_APP_KEY";
    WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
        faceId,orderNo,appId,version,nonceStr,userId,sign, FaceVerifyStatus.Mode.ACT,openApiAppKey);
    Bundle bundle = new Bundle();
    //传入必要参数
    bundle.putSerializable("inputData", inputData);
    //设置自定义UI
    bundle.putBoolean("showSuccessPage", false);
    bundle.putBoolean("showFailPage", false);
    // Login has to succeed before startWbFaceVeirifySdk is called; a failed login only shows its
    // reason as a toast.
    WbCloudFaceVerifySdk.getInstance().initSdk(this, bundle,
        new WbCloudFaceVeirfyLoginListner() {
          @Override
          public void onLoginSuccess() {
            //登录成功后，调用拉取认证页方法
            WbCloudFaceVerifySdk.getInstance()
                .startWbFaceVeirifySdk(AuthFailActivity.this,
                    new WbCloudFaceVeirfyResultListener() {
                      @Override
                      public void onFinish(WbFaceVerifyResult wbFaceVerifyResult) {
                        //刷脸成功后回调
                        if (wbFaceVerifyResult.isSuccess()) {
                          RequestParams params = new RequestParams();
                          params.put("token",ocrBean.getOrderNo());
                          params.put("idCardNum",ocrBean.getIdCardNum());
                          params.put("realName",ocrBean.getRealName());
                          faceAuthPresenter.submitFace(params.build());
                        }
                      }
                    });
          }

          @Override
          public void onLoginFailed(WbFaceError wbFaceError) {
            //登录失败
            ToastUtils.showToast(wbFaceError.getReason());
          }
        });

  }

}
