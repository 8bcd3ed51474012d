/*
 * Feeds a two-level expandable list of wallet transactions: each group is one month from the
 * shared BillItem list, and each child is one DailyItem from that month's dayList. Group rows and
 * the separately created header view are filled the same way. Both show either a full year-month
 * label or a bare month number, depending on monthFiltered, plus the month's expend total, and
 * tapping either one opens the activity's month picker. Child rows are recycled through a
 * ChildViewHolder stored as the view tag. Each shows an incoming or outgoing payment depending on
 * type and opens WalletBillDetailActivity with the item id when tapped.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.DateUtils2;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.my.m_wallet.view.PinnedHeaderAdapter;
import com.dradafen.jxzh_employer.my.m_wallet.view.HeaderPinnedExpandableListView;
import com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_detail.WalletBillDetailActivity;

import java.util.List;

/**
 * @title 钱包账单流水适配器
 */

public class WalletBillAdapter extends PinnedHeaderAdapter {

    /**
     * Same list instance the activity fills and clears; the constructor stores the reference
     * without copying, so the activity must call notifyDataSetChanged after each change.
     */
    private List<WalletBillListBean.BillItem> billItems;

    private Context context;

    /**
     * When true, labels show year and month together; when false, a month number followed by 月.
     * The activity sets it and skips load-more while it is true.
     */
    private boolean monthFiltered;


    /**
     * The context must be a WalletBillListActivity, because header clicks cast it to one to open
     * the month picker.
     */
    public WalletBillAdapter(Context context, List<WalletBillListBean.BillItem> list, HeaderPinnedExpandableListView expandableView) {
        this.context = context;
        this.billItems = list;
    }


    public boolean isMonthFiltered() {
        return monthFiltered;
    }

    public void setMonthFiltered(boolean monthFiltered) {
        this.monthFiltered = monthFiltered;
    }


    // 创建组头布局
    @Override
    public View createHeaderView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_rv_bill_group, parent, false);
    }

    // 绑定组头数据
    @Override
    public void bindHeaderView(int groupPosition, View groupView) {
        // 绑定数据
        WalletBillListBean.BillItem billItem = billItems.get(groupPosition);

        // The header view is bound per group without a view holder, so each call looks its four
        // views up again.
        RelativeLayout header = groupView.findViewById(R.id.bill_header);
        TextView monthNumber = groupView.findViewById(R.id.monthNumber);
        TextView yearMonthText = groupView.findViewById(R.id.year_month);
        TextView amountText = groupView.findViewById(R.id.amount);

        String reportDate = billItem.getMonth();//2020-01

        // Converts with the patterns yyyy-MM to yyyy年M月, so 2020-01 reads as 2020年1月; unfiltered,
        // the pattern M gives just 1, followed by 月.
        if (monthFiltered) {
            monthNumber.setVisibility(View.GONE);
            yearMonthText.setText(DateUtils2.changeFormat(reportDate, "yyyy-MM", "yyyy年M月"));

        } else {
            monthNumber.setVisibility(View.VISIBLE);

            monthNumber.setText(DateUtils2.changeFormat(reportDate, "yyyy-MM", "M"));
            yearMonthText.setText("月");
        }
        // expend is turned into a float before formatting, so a null expend throws here.
        amountText.setText("¥" + NumberFormatUtils.formatFloat(billItem.getExpend().floatValue()));


        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//月份选择
                ((WalletBillListActivity) context).showMonthPicker();
            }
        });

        // Only the header of the last group gets the bg45010_r_c background.
        if ((billItems.size() - 1) == groupPosition) groupView.setBackgroundResource(R.color.bg45010_r_c);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        final ChildViewHolder viewHolder;
        // Inflates and looks up the child views only for a fresh row; recycled rows reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rv_bill_child, parent, false);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }


        // Needs a valid group and child position and a non-null dayList for the group.
        final WalletBillListBean.BillItem.DailyItem dailyItem = billItems.get(groupPosition).getDayList().get(childPosition);

        TextView balanceText = viewHolder.balanceText;
        TextView amountText = viewHolder.amountText;

        // Type 0 is shown as money received from the payer; every other type is shown as a payment
        // to the payee.
        if (dailyItem.getType() == 0) {
            GlideUtils.loadUrlWithPlaceholder(context, dailyItem.getPayerImg(), viewHolder.icon);
            if (StringUtils.isNotEmpty(dailyItem.getPayerName())) {
                // A payer gender of 1 adds 先生; any other value, including 0, adds 女士. An empty
                // payer name falls back to the formatted phone.
                viewHolder.titleText.setText("收到" + StringUtils.formatName(dailyItem.getPayerName()) +
                        (dailyItem.getPayerGender() == 1 ? " 先生" : " 女士"));
            } else {
                viewHolder.titleText.setText("收到" + StringUtils.formatPhone(dailyItem.getPayerPhone()));
            }
            // intValue drops the fraction, so 12.75 shows as +12 here, while balanceText shows the
            // value with its decimals.
            int money = dailyItem.getMoney().intValue();
            amountText.setText("+" + NumberFormatUtils.formatInt(money));
            balanceText.setText(NumberFormatUtils.formatDecimals(dailyItem.getMoney().doubleValue()));
        } else {
            //获取图片
            GlideUtils.loadUrlWithPlaceholder(context, dailyItem.getPayeeImg(), viewHolder.icon);

            if (StringUtils.isNotEmpty(dailyItem.getPayeeName())) {
                viewHolder.titleText.setText("向" + StringUtils.formatName(dailyItem.getPayeeName()) + " 师傅支付");
            } else {
                viewHolder.titleText.setText("向" + StringUtils.formatPhone(dailyItem.getPayeePhone()) + " 师傅支付");
            }
            int money = dailyItem.getMoney().intValue();
            amountText.setText("-" + NumberFormatUtils.formatInt(money));
            balanceText.setText(NumberFormatUtils.formatDecimals(dailyItem.getMoney().doubleValue()));
        }


        // A moneyType of 0 labels the row 工程款; any other value labels it 提现.
        viewHolder.typeText.setText(dailyItem.getMoneyType() == 0 ? "工程款" : "提现");
        //支付时间
        long payTime = dailyItem.getPayTime();
        viewHolder.timeText.setText(DateUtils2.formatTime(payTime));


        // A new listener is set on every bind, so a recycled row opens the detail of its current
        // item, not its previous one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//查看账单详情
                Intent intent = new Intent(context, WalletBillDetailActivity.class);
                intent.putExtra("id", dailyItem.getId());
                context.startActivity(intent);
            }
        });

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.container.getLayoutParams();

        // Both branches must set the tag and the rule, because a recycled row keeps whatever the
        // previous item left. A payType of 1 shows the tag and drops vertical centering; other
        // values hide the tag and re-center.
        if (dailyItem.getPayType() == 1) {
            viewHolder.tagView.setVisibility(View.VISIBLE);
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            viewHolder.tagView.setVisibility(View.GONE);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        }
        // Setting the edited params back makes the container lay out again with the changed rule.
        viewHolder.container.setLayoutParams(layoutParams);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group needs a non-null dayList; a null one throws here.
        return billItems.get(groupPosition).getDayList().size();
    }

    @Override
    public WalletBillListBean.BillItem.DailyItem getChild(int groupPosition, int childPosition) {
        return billItems.get(groupPosition).getDayList().get(childPosition);
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rv_bill_group, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        WalletBillListBean.BillItem billItem = billItems.get(groupPosition);

        // Set to white on every bind, so a recycled row never keeps another background.
        convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        String reportDate = billItem.getMonth();//2020-01

        if (monthFiltered) {
            viewHolder.monthNumber.setVisibility(View.GONE);

            viewHolder.yearMonthText.setText(DateUtils2.changeFormat(reportDate, "yyyy-MM", "yyyy年M月"));

        } else {
            viewHolder.monthNumber.setVisibility(View.VISIBLE);

            viewHolder.monthNumber.setText(DateUtils2.changeFormat(reportDate, "yyyy-MM", "M"));
            viewHolder.yearMonthText.setText("月");
        }
        viewHolder.amountText.setText("¥" + NumberFormatUtils.formatFloat(billItem.getExpend().floatValue()));


        viewHolder.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//月份选择
                ((WalletBillListActivity) context).showMonthPicker();
            }
        });
        return convertView;
    }


    @Override
    public WalletBillListBean.BillItem getGroup(int groupPosition) {
        return billItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // An empty billItems list gives no groups and no rows.
        return billItems.size();
    }


    /**
     * Caches the four views of item_rv_bill_group that getGroupView fills.
     */
    private class GroupViewHolder {
        private RelativeLayout header;
        private TextView monthNumber;
        private TextView yearMonthText;
        private TextView amountText;

        private GroupViewHolder(View view) {
            header = view.findViewById(R.id.bill_header);
            monthNumber = view.findViewById(R.id.monthNumber);
            yearMonthText = view.findViewById(R.id.year_month);
            amountText = view.findViewById(R.id.amount);
        }
    }

    /**
     * Caches the child row's views, found once when the row is inflated.
     */
    private class ChildViewHolder {
        private ImageView icon;
        private TextView titleText;

        private TextView typeText;
        private TextView timeText;

        private TextView amountText;
        private TextView balanceText;

        private RTextView tagView;

        private LinearLayout container;

        private ChildViewHolder(View view) {
            icon = view.findViewById(R.id.person_icon);
            titleText = view.findViewById(R.id.person_name);
            typeText = view.findViewById(R.id.bill_type);
            timeText = view.findViewById(R.id.bill_time);
            amountText = view.findViewById(R.id.bill_money);
            balanceText = view.findViewById(R.id.balance);
            tagView = view.findViewById(R.id.tv_tag);
            container = view.findViewById(R.id.container);

        }
    }


}
