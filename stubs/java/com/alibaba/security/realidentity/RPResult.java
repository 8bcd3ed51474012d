// Stand-in for Alibaba Cloud real-person verification (RPSDK, not served): verification outcome.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
