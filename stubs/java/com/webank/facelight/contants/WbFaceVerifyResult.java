// Stand-in for the WeBank face verification SDK (not served): the outcome of a face comparison.
package com.webank.facelight.contants;

public class WbFaceVerifyResult {

    /**
     * Only the success flag is carried here, while the SDK's result also reports details such as
     * the similarity and an error.
     */
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
