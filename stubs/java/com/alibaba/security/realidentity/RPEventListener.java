// Stand-in for Alibaba Cloud real-person verification (RPSDK, not served): verification callback.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {

    public abstract void onFinish(RPResult auditResult, String code, String msg);
}
