// Stand-in for the WeBank face verification SDK (not served): verification modes.
package com.webank.facelight.ui;

public class FaceVerifyStatus {

    public enum Mode {
        MIDDLE,
        ACT,
        REFLECTION
    }
}
