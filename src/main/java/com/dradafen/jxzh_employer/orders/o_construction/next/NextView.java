/*
 * Callback that receives the next-step response together with the order ids that were passed to
 * submitNextStep.
 */
package com.dradafen.jxzh_employer.orders.o_construction.next;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

import java.util.ArrayList;

public interface NextView extends BaseView {
    void showNextStep(BaseDataBean baseDataBean, ArrayList<Integer> ids);
}
