/*
 * Model object for PricePresenter that keeps a request helper and frees it through releaseAll when
 * release is called.
 */
package com.dradafen.jxzh_employer.subscribe.s_price.presenter;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;

public class PriceCancelPresenter extends ReleaseHelper implements PriceCancelContract{
    private RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }
}
