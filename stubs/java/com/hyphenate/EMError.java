// Stand-in for the Hyphenate IM SDK (native core and server not available): error codes the app and the
// stand-in use.
package com.hyphenate;

public final class EMError {

    private EMError() {
    }

    public static final int GENERAL_ERROR = 1;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_KICKED_BY_OTHER_DEVICE = 217;
    public static final int SERVER_NOT_REACHABLE = 300;
}
