// Stand-in for the WeBank face verification SDK (camera, face detection libs and WeBank's server, not served):
// the SDK login can't reach its service here, so initSdk ends in onLoginFailed, as the real SDK does
// when its login request fails.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    public static final String INPUT_DATA = "inputData";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the real SDK, this stub never contacts a login service, so onLoginFailed is the only
     * outcome: a parameter error without InputData under INPUT_DATA, a network error otherwise,
     * posted to the main looper.
     */
    public void initSdk(Context context, Bundle data, final WbCloudFaceVeirfyLoginListner listener) {
        if (listener == null) {
            return;
        }
        final WbFaceError error;
        if (data == null || !(data.getSerializable(INPUT_DATA) instanceof InputData)) {
            error = new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11000", "传入参数为空", "inputData is missing");
        } else {
            error = new WbFaceError(WbFaceError.WBFaceErrorDomainLoginNetwork, "21100", "网络异常",
                    "face verification service unavailable");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginFailed(error);
            }
        });
    }

    /** Only reachable after a login success, which the stand-in never gives; reports a failed comparison. */
    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        if (listener == null) {
            return;
        }
        // No face check runs here, unlike the real SDK; a failed result goes straight to the
        // listener.
        WbFaceVerifyResult result = new WbFaceVerifyResult();
        result.setSuccess(false);
        listener.onFinish(result);
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
