package com.dradafen.jxzh_employer.my.avatar;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

/**
 * Implemented by MyActivity and PersonalSettingActivity to hear the stored avatar's address.
 */
public interface AvatarView2 extends BaseView {
    void onIconSaved(BaseDataBean<String> response);
}
