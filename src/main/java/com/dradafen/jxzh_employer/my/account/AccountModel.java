/*
 * Holds one RequestHelper slot and passes it to the inherited releaseAll when release is called;
 * it starts no requests of its own.
 */
package com.dradafen.jxzh_employer.my.account;

import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;

public class AccountModel extends ReleaseHelper implements AccountModelContract {
    private RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }
}
