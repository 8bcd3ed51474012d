/*
 * Single callback for a resend result; unlike the other views, it extends no base view interface.
 */
package com.dradafen.jxzh_employer.pay;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface ResendCodeView {
    void onResendSuccess(BaseDataBean data);
}
