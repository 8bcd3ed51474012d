/*
 * Screen callback given the wrapped FriendInFoBean, the same type FriendInfoApi.getFriendInfo
 * emits.
 */
package com.dradafen.jxzh_employer.userdetail.view;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.personalinfo.bean.FriendInFoBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface FriendInfoView extends BaseView {

    void showFriendInfo(BaseDataBean<FriendInFoBean> info);
}
