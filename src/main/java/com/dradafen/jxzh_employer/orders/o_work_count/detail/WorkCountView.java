/*
 * The screen callback that receives the raw work-count response once loading succeeds.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.detail;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface WorkCountView extends BaseView {
  void showWorkCount(BaseDataBean baseBean);
}
