/*
 * The callback that ItemDetailPresenter uses to hand the loaded detail response to the screen.
 */
package com.dradafen.jxzh_employer.orders._o_going.item;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface ItemDetailView extends BaseView {

    void onDetailLoaded(BaseDataBean t);
}
