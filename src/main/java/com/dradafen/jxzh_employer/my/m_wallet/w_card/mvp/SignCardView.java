/*
 * Receives the two card-binding replies: onPreSignResult for the presign request and
 * onBindCardResult for the sign request, each carrying its typed payload.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.OnlyBindCard;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.PreSignCard;

public interface SignCardView {

    void onBindCardResult(BaseDataBean<OnlyBindCard> baseDataBean);

    void onPreSignResult(BaseDataBean<PreSignCard> baseDataBean);

}
