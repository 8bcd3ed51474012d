/*
 * Holds two request helpers, initRequest and verifyRequest; release passes both to the inherited
 * releaseAll so they are handled in a single call.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.aliyun_rp;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;

public class RpPresenter
        extends ReleaseHelper
        implements RpTaskContract {

    private RequestHelper initRequest;
    private RequestHelper verifyRequest;

    @Override
    public void release() {
        super.releaseAll(initRequest, verifyRequest);
    }


}
