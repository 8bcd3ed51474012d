/*
 * View contract for a screen that receives a loaded friend list.
 */
package com.dradafen.jxzh_employer.chat.contract;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.message_center.bean.FriendBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

import java.util.List;

public interface FriendListView extends BaseView {
    /**
     * Receives the wrapped response that holds the FriendBean entries.
     */
    void onFriendsLoaded(BaseDataBean<List<FriendBean>> dataBean);
}
