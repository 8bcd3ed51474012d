package com.dradafen.jxzh_employer.my.avatar;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;
import com.dradafen.jxzh_employer.oss_upload.OssImageKey;

/**
 * Implemented by PersonalSettingActivity to hear when the avatar key is stored.
 */
public interface AvatarView2 extends BaseView {
    void onIconSaved(BaseDataBean<OssImageKey> response);
}
