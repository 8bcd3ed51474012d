/*
 * View callback that VersionPresenter uses to deliver version-check results.
 */
package com.dradafen.jxzh_employer.version_control;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface VersionView extends BaseView {
    /**
     * Receives the whole response bean, unwrapped.
     */
    void showVersion(BaseDataBean bean);
}
