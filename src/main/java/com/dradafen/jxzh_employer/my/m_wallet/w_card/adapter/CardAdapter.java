/*
 * Binds each BankCard to one list row built from the layout passed to the constructor. The title
 * joins the bank name with a card-kind label, and the logo loads from its URL through GlideUtils.
 * Each of the three limit lines is shown or hidden depending on whether its limit is zero. The
 * context, layout and list go to CommonAdapter2, which calls convert with the holder, the card and
 * its position.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.bean.BankCard;

import java.util.List;

public class CardAdapter extends CommonAdapter2<BankCard>{
    public CardAdapter(Context context, int layoutId, List<BankCard> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder2 holder2, BankCard bankCard, int position) {
        // cardType must be non-null here because equals is called on it. Exactly "0" appends 储蓄卡
        // (savings card); any other value appends 信用卡 (credit card).
        holder2.setText(R.id.tv_card_name,bankCard.getBankName()+(bankCard.getCardType().equals("0") ? "储蓄卡":"信用卡"));

        ImageView cardIcon = (ImageView) holder2.getView(R.id.img_card_icon);
        GlideUtils.loadUrl(context,bankCard.getBankLogo(),cardIcon);


        TextView singleLimitView = (TextView) holder2.getView(R.id.tv_single_limit);
        TextView everydayLimitView = (TextView) holder2.getView(R.id.tv_everyday_limit);
        TextView monthLimitView = (TextView) holder2.getView(R.id.tv_month_limit);

        // A zero limit hides its line, and any other value, negative included, shows it.
        // Visibility is set in both branches so a reused row view does not keep the previous
        // card's state. Example: everyTimeLimit 5000 shows 单笔限额 followed by formatCount(5000); 0
        // hides the line.
        if(bankCard.getEveryTimeLimit() == 0){
            singleLimitView.setVisibility(View.GONE);
        }else {
            singleLimitView.setVisibility(View.VISIBLE);
            singleLimitView.setText("单笔限额"+ NumberFormatUtils.formatCount(bankCard.getEveryTimeLimit()));
        }

        if(bankCard.getEveryDayLimit() == 0){
            everydayLimitView.setVisibility(View.GONE);
        }else {
            everydayLimitView.setVisibility(View.VISIBLE);
            everydayLimitView.setText("单日限额"+ NumberFormatUtils.formatCount(bankCard.getEveryDayLimit()));
        }

        if(bankCard.getEveryMonthLimit() == 0){
            monthLimitView.setVisibility(View.GONE);
        }else {
            monthLimitView.setVisibility(View.VISIBLE);
            monthLimitView.setText("单月限额"+ NumberFormatUtils.formatCount(bankCard.getEveryMonthLimit()));
        }
    }
}
