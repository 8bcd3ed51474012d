/*
 * Callback through which the presenter delivers each records page, successful or not, to the
 * activity.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ing;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

/**
 * @功能描述: SubscribingListActivity的V层 接口
 */

interface SubscribingListView extends BaseView {


    void onRecordsLoaded(BaseDataBean dataBean);

}
