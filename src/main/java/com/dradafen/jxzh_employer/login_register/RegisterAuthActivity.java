/*
 * Runs identity verification from ID-card photos through to a face match. The user taps the front
 * or back card image and picks a photo; the file is previewed and uploaded, and the returned
 * object key is kept for that side. Submitting sends both keys to OCR, whose reply feeds the
 * face-verification SDK, and a successful face match is sent to the face-auth presenter, whose
 * reply marks the user verified. An AuthFinishEvent on EventBus closes this screen; it is posted
 * on success, on giving up during registration and from the toolbar.
 */
package com.dradafen.jxzh_employer.login_register;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseUploadPicActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.upload_pic.bean.UploadPicBean;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.mvp.uploadpic.contract.UploadPicView;
import com.dradafen.jxzh_employer.mvp.uploadpic.presenter.UploadPicPresenter;
import com.dradafen.jxzh_employer.tencent_auth.AuthFailActivity;
import com.dradafen.jxzh_employer.tencent_auth.AuthFinishEvent;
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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterAuthActivity extends BaseUploadPicActivity implements UploadPicView, OcrView, FaceAuthView {
    @BindView(R.id.register_verification_toolbar)
    Toolbar registerVerificationToolbar;
    @BindView(R.id.register_verification_forward_card_iv)
    ImageView registerVerificationForwardCardIv;//身份证正面照
    @BindView(R.id.register_verification_back_card_iv)
    ImageView registerVerificationBackCardIv;//身份证反面照
    private UploadPicPresenter uploadPresenter;
    private OcrPresenterImpl ocrPresenter;
    private FaceAuthPresenterImpl faceAuthPresenter;
    /**
     * Set on a card tap before the picker opens, then read again when the file is ready and when
     * the upload reply arrives.
     */
    private String uploadSide;//forward,back
    /**
     * Filled from upload replies; submission requires both keys to be non-empty.
     */
    private String frontImageKey;//正面认证key
    private String backImageKey;//反面认证key
    /**
     * Both flags come from intent extras and default to false.
     */
    private boolean fromRegister;//是否是注册流程
    private boolean fromWallet;//是否是从钱包来的
    private OCRBean ocrResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_register;
    }

    /**
     * Handles the face-auth reply. On code 200 it stores check_verified = 1 in the "userInfo"
     * store asynchronously and posts AuthFinishEvent, which this activity also receives and
     * finishes on; a wallet caller just gets the screen closed, anyone else is sent to
     * MainActivity. Any other code shows the server message.
     */
    @Override
    public void onAuthResult(BaseDataBean bean) {
        if (bean.getCode() == 200) {
            ToastUtils.showMessage("认证成功");
            SpUtils.getNamed("userInfo").putIntAsync("check_verified", 1);//实名认证成功
            EventBus.getDefault().post(new AuthFinishEvent());
            if (fromWallet) {
                finish();//回到钱包
            } else {
                openActivity(MainActivity.class);

            }
        } else {
            ToastUtils.showMessage(bean.getMsg());
        }
    }

    /**
     * Only a 200 reply continues to face verification, and its data is cast to OCRBean; any other
     * code is dropped here without a message.
     */
    @Override
    public void onOcrResult(BaseDataBean bean) {
        if (bean.getCode() == 200) {
            ocrResult = (OCRBean) bean.getData();
            startFaceVerify(ocrResult);
        }
    }

    @Override
    public void onBackPressed() {
        // During registration Back shows a warning dialog instead of closing; super.onBackPressed
        // is never called on either path.
        if (fromRegister) {
            SuperDialog.Builder superDialog = new SuperDialog.Builder(this);
            superDialog.setRadius(10);
            superDialog.setAlpha(1f);
            superDialog.setMessage("未完成实名认证，您的认证视为无效。", Color.BLACK);
            superDialog.setNegativeButton("确定", Color.BLACK, (SuperDialog.OnClickNegativeListener) v -> {
                // Posting AuthFinishEvent makes onEvent finish this activity after MainActivity
                // has been opened.
                openActivity(MainActivity.class);
                EventBus.getDefault().post(new AuthFinishEvent());
            });
            // Empty handler: continuing does nothing further and leaves the user on this screen.
            superDialog.setPositiveButton("继续认证", getResources().getColor(R.color.theme_color), (SuperDialog.OnClickPositiveListener) v -> {

            });
            superDialog.build();
        } else {
            finish();
        }
    }

    @Override
    public void onImagesSelected(List<Uri> paths) {
    }

    @Override
    @OnClick({R.id.register_verification_forward_card_iv, R.id.register_verification_back_card_iv, R.id.register_verification_submit_btn})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.register_verification_forward_card_iv:
                // Records which preview and key the picked photo belongs to.
                uploadSide = "forward";
                showPhotoPicker(1);
                break;
            case R.id.register_verification_back_card_iv:
                uploadSide = "back";
                showPhotoPicker(1);
                break;
            case R.id.register_verification_submit_btn://身份认证提交
                // Front is checked before back, so when both are missing only the front hint
                // shows.
                if (TextUtils.isEmpty(frontImageKey)) {
                    ToastUtils.showHint("请上传身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(backImageKey)) {
                    ToastUtils.showHint("请上传身份证背面照");
                    return;
                }

                // Both keys go in one request; the reply arrives in onOcrResult.
                RequestParams params = new RequestParams();
                params.put("backSideImage", backImageKey);
                params.put("frontSideImage", frontImageKey);
                ocrPresenter.submitOcr(params.build());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(registerVerificationToolbar);
        fromRegister = getIntent().getBooleanExtra("fromRegister", false);
        fromWallet = getIntent().getBooleanExtra("fromWallet", false);
        // Toolbar back always posts AuthFinishEvent, which closes this screen through onEvent; in
        // the registration flow MainActivity is opened first.
        registerVerificationToolbar.setNavigationOnClickListener(v -> {
            EventBus.getDefault().post(new AuthFinishEvent());//注册登录流程完成
            if (fromRegister) {
                //要去一级页
                openActivity(MainActivity.class);
            }
            finish();
        });
        // Paired with unregister in onDestroy; without registering, AuthFinishEvent posts from
        // here or from other screens would not close this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it finishes the activity; every AuthFinishEvent, including
     * the ones this activity posts itself, closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthFinishEvent event) {
        finish();
    }

    @Override
    protected void initViews() {
        // All three presenters are created here and handed to setComponents; the click and
        // callback paths above assume they exist.
        ocrPresenter = new OcrPresenterImpl();
        uploadPresenter = new UploadPicPresenter();
        faceAuthPresenter = new FaceAuthPresenterImpl();
        setComponents(ocrPresenter, uploadPresenter, faceAuthPresenter);
    }

    @Override
    public void onUploadSuccess(BaseDataBean<UploadPicBean> bean) {
        if (bean.getCode() == 200) {
            ToastUtils.showHint("上传成功");
            // Both checks read uploadSide when the reply arrives, so the key goes to whichever
            // side was tapped last.
            if (uploadSide.equals("forward")) {
                frontImageKey = bean.getData().getObjectKey();
            }
            if (uploadSide.equals("back")) {
                backImageKey = bean.getData().getObjectKey();
            }
        }
    }

    @Override
    public void onImageFileReady(File file) {
        // Relies on uploadSide having been set by a card tap; any other value skips the preview
        // but still uploads.
        if (uploadSide.equals("forward")) {
            GlideUtils.loadFile(this, file, registerVerificationForwardCardIv);
        } else if (uploadSide.equals("back")) {
            GlideUtils.loadFile(this, file, registerVerificationBackCardIv);
        }
        // Multipart form with the file under "file", named by its path, plus uploadType ID_CARD;
        // the reply goes to onUploadSuccess.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getPath(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .addFormDataPart("uploadType", "ID_CARD").build();
        uploadPresenter.uploadPic(multipartBody);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showMessage(error);
    }

    /**
     * Builds the SDK input from the OCR reply, logs in to the SDK, and only after a successful
     * login starts face comparison; the comparison result either submits the face check or opens
     * the failure screen.
     */
    private void startFaceVerify(OCRBean ocrBean) {
        FaceBean tencentFace = ocrBean.getTencentFace();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(tencentFace.getFaceId(),
                ocrBean.getOrderNo(),
                "YOUR_APP_ID",
                "1.0.0",
                ocrBean.getRandomStr(),
                ocrBean.getWebankUserid(),
                ocrBean.getFaceAuthSign(),
                FaceVerifyStatus.Mode.ACT, "YOUR_KEY_LICENCE");
        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", inputData);
        // The SDK's own success and failure pages are turned off, so the outcome is handled only
        // in onFinish below.
        bundle.putBoolean("showSuccessPage", false);
        bundle.putBoolean("showFailPage", false);
        WbCloudFaceVerifySdk.getInstance().initSdk(this, bundle, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {
                //登录成功后，开始人脸比对
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(RegisterAuthActivity.this, new WbCloudFaceVeirfyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult wbFaceVerifyResult) {
                        if (wbFaceVerifyResult.isSuccess()) {
                            RequestParams requestParams = new RequestParams();
                            // The OCR order number is reused as the token, together with the ID
                            // number and name read by OCR.
                            requestParams.put("token", ocrBean.getOrderNo());
                            requestParams.put("idCardNum", ocrBean.getIdCardNum());
                            requestParams.put("realName", ocrBean.getRealName());
                            faceAuthPresenter.submitFace(requestParams.build());
                        } else {
                            //人脸比对失败
                            Intent intent = new Intent(RegisterAuthActivity.this, AuthFailActivity.class);
                            // The failure screen gets the flow flag, both image keys and authType
                            // 33, which the code's own comment marks as a face-comparison failure.
                            intent.putExtra("fromRegister", fromRegister);//从注册来的
                            intent.putExtra("frontKey", frontImageKey);
                            intent.putExtra("backKey", backImageKey);
                            intent.putExtra("authType", 33);//失败,人脸比对失败
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                // A login failure only shows the SDK's reason; the user stays on this screen and
                // can submit again.
                ToastUtils.showMessage(error.getReason());
            }
        });
    }


}
