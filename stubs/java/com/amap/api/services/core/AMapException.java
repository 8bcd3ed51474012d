// Stand-in for the AMap search SDK (AMap's search server can't be had here): search error codes.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The search host can't be resolved: no network to AMap's server. */
    public static final int CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION = 1804;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
