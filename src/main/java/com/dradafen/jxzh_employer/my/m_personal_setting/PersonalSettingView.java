/*
 * Callbacks through which PersonalSettingPresenter hands profile load and save replies to the
 * screen.
 */
package com.dradafen.jxzh_employer.my.m_personal_setting;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface PersonalSettingView extends BaseView {
    void onSaveResult(BaseResponseBean response);

    void onPersonalInfoLoaded(BaseDataBean<PersonBean> response);
}
