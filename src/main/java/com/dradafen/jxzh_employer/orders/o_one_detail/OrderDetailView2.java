package com.dradafen.jxzh_employer.orders.o_one_detail;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

/**
 * Each callback gets the untyped BaseDataBean, so implementers must check the code and cast
 * getData themselves.
 */
public interface OrderDetailView2 extends BaseView {
	/**
	 * 预估费用
	 *
	 * @param baseData bean
	 */
	void showOrderMoney(BaseDataBean baseData);

	/**
	 * 实际费用
	 *
	 * @param baseData bean
	 */
	void showCostInfo(BaseDataBean baseData);

	/**
	 * 当前工时
	 *
	 * @param baseData bean
	 */
	void showConfirmInfo(BaseDataBean baseData);
}
