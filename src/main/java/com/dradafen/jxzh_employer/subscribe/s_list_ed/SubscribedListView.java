/*
 * View contract on top of BaseView; SubscribedListActivity implements showSubscribedList and fills
 * its list when the response code is 200.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ed;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface SubscribedListView extends BaseView {

    void showSubscribedList(BaseDataBean dataBean);

}
