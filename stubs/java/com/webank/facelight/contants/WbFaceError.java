// Stand-in for the WeBank face verification SDK (not served): an SDK error.
package com.webank.facelight.contants;

public class WbFaceError {

    public static final String WBFaceErrorDomainParams = "WBFaceErrorDomainParams";
    public static final String WBFaceErrorDomainLoginNetwork = "WBFaceErrorDomainLoginNetwork";

    private String domain;
    private String code;
    private String desc;
    private String reason;

    public WbFaceError() {
    }

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    /**
     * Only the reason can be read back here, while the SDK's error also offers its domain, code
     * and description through getters.
     */
    public String getReason() {
        return reason;
    }
}
