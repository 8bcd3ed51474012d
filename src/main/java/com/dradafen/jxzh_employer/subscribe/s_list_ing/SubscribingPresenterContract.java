package com.dradafen.jxzh_employer.subscribe.s_list_ing;

/**
 * @功能描述: SubscribingListActivity的P层 接口
 */

interface SubscribingPresenterContract {
}
