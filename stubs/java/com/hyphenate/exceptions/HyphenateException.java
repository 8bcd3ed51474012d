// Stand-in for the Hyphenate IM SDK (native core and server not available): the SDK's checked exception.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(int errorCode, String desc) {
        // The error code is dropped here, while the SDK keeps it for getErrorCode.
        super(desc);
    }

}
