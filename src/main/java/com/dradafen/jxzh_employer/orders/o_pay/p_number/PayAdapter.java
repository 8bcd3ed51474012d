/*
 * Presents a list of payment types as single-choice rows in a RecyclerView and tracks which one
 * the user picked. The constructor wraps each PayType in a PayItem, or a DelayPayItem for the
 * personal delayed-pay label, and selects the first. getItemViewType uses the same label test to
 * choose between the two row layouts. Click handlers clear every selected flag, set the clicked
 * one and rebind the previously selected row, so only one stays checked. The delayed-pay row also
 * offers a month picker that stores its choice on the DelayPayItem, and getSelectedItem returns
 * the current choice to the caller.
 */
package com.dradafen.jxzh_employer.orders.o_pay.p_number;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.Utils;
import com.dradafen.jxzh_employer.base.widget.OptionPickerDialog;
import com.dradafen.jxzh_employer.status.PayType;

import java.util.ArrayList;
import java.util.List;

public class PayAdapter extends RecyclerView.Adapter {

    private Context context;
    private final int layoutId;
    private final List<PayItem> items;

    /**
     * Adapter position of the checked row, used to rebind that row when another is tapped; it
     * starts at -1, but the constructor sets it to 0.
     */
    private int selectedPosition = -1;

    /**
     * payments must hold at least one entry, because the first item is selected unconditionally
     * and items.get(0) throws on an empty list. layoutId is the layout for ordinary rows;
     * delayed-pay rows always use item_pay_list_delayed.
     */
    public PayAdapter(Context context, int layoutId, List<PayType> payments) {
        this.context = context;
        this.layoutId = layoutId;
        items = new ArrayList<>(payments.size());
        for (PayType payType : payments) {
            // The delayed-pay type is recognised by its label, the same test getItemViewType uses,
            // so every DelayPayItem gets view type 1.
            if (PayType.PersonalDelayPay.getLabel().equals(payType.getLabel())) {
                items.add(new DelayPayItem(payType));
            } else {
                items.add(new PayItem(payType));
            }
        }
        // 默认选中第一项
        items.get(0).selected = true;
        this.selectedPosition = 0;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    //根据数据类型不同返回值也不同
    @Override
    public int getItemViewType(int position) {
        if (PayType.PersonalDelayPay.getLabel().equals(items.get(position).payment.getLabel())) {
            return 1;
        }
        return 0;
    }

    /**
     * Reserves space under each row and paints a divider there. Rows at adapter positions 2, 3 and
     * 4 (plus positionOffset) get a 10dp band in the lighter gray across the full width; the
     * others get a thin line in the divider color.
     */
    public static class PayDecoration extends RecyclerView.ItemDecoration {
        private Rect bounds = new Rect();
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float dividerHeight = 0.5f;
        private int dividerColor;

        /**
         * 10dp converted to pixels once, when the decoration is created.
         */
        private float specialDividerHeight = ScreenUtils.dp2pxApp(10);
        private int specialColor;
        /**
         * Positions after which the wide band appears. positionOffset shifts them all, so an
         * offset of 1 would give 3, 4 and 5.
         */
        private int[] specialPositions = new int[]{2, 3, 4};
        private int positionOffset = 0;

        public PayDecoration(Context context) {
            this.dividerColor = context.getResources().getColor(R.color.gray_e5e5e5);
            this.specialColor = context.getResources().getColor(R.color.gray_f5f5f5);
        }

        private boolean isSpecialPosition(int position) {
            for (int special : specialPositions) {
                if (special + positionOffset == position) {
                    return true;
                }
            }
            return false;
        }

        private void drawSpecialDivider(Canvas canvas, View view, int start, int end) {
            paint.setColor(specialColor);
            // Adds translationY so the band follows a row while it animates. bounds must already
            // hold this child's decorated bounds, which onDraw fills.
            float bottom = bounds.bottom + view.getTranslationY();
            canvas.drawRect(start, bottom - specialDividerHeight, end, bottom, paint);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // (int) 0.5f is 0, so ordinary rows reserve no extra space and their line is painted
            // inside the bottom of the row's own bounds. Special rows reserve the truncated 10dp
            // height.
            if (isSpecialPosition(position)) {
                outRect.bottom = (int) specialDividerHeight;
            } else {
                outRect.bottom = (int) dividerHeight;
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            c.save();

            final int left;
            final int right;

            // With clip-to-padding on, ordinary lines stay inside the horizontal padding; special
            // bands still span the full width.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
            } else {
                left = 0;
                right = parent.getWidth();
            }

            final int childCount = parent.getChildCount();
            // Stops one short of childCount, so the last attached child gets no divider drawn even
            // though getItemOffsets reserved space under it.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                // Fills the shared bounds rect that drawDivider and drawSpecialDivider read.
                parent.getDecoratedBoundsWithMargins(child, bounds);
                int adapterPosition = parent.getChildAdapterPosition(child);
                if (isSpecialPosition(adapterPosition)) {
                    drawSpecialDivider(c, child, 0, parent.getWidth());
                } else {
                    drawDivider(c, child, left, right);
                }
            }

            c.restore();
        }

        private void drawDivider(Canvas canvas, View view, int start, int end) {
            paint.setColor(dividerColor);
            float bottom = bounds.bottom + view.getTranslationY();
            canvas.drawRect(start, bottom - dividerHeight, end, bottom, paint);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // viewType comes from getItemViewType; any value other than 0 or 1 throws below.
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
                return new PayViewHolder(itemView);

            case 1:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_pay_list_delayed, parent, false);
                return new DelayPayViewHolder(itemView);
        }
        throw new RuntimeException("cannot find viewtype");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);

        switch (itemType) {
            case 0:
                final PayViewHolder payViewHolder = (PayViewHolder) holder;
                PayType payment = items.get(position).payment;
                payViewHolder.titleTv.setText(payment.getLabel());
                payViewHolder.iconIv.setImageResource(payment.getResId());
                // The tip is shown in parentheses, or the remark is blank when the tip is empty.
                payViewHolder.remarkTv.setText(StringUtils.isEmpty(payment.getTip()) ? "" : "(" + payment.getTip() + ")");
                payViewHolder.checkBox.setChecked(items.get(position).selected);
                // Only the row's click listener changes selection, so the checkbox itself is not
                // clickable.
                payViewHolder.checkBox.setClickable(false);
                // Clears every flag, marks this row, checks its box directly and rebinds only the
                // old row so it unchecks. For example, with row 0 selected, tapping row 2 rebinds
                // row 0 and sets selectedPosition to 2. getAdapterPosition is read at click time,
                // so the index stays correct after the list shifts.
                payViewHolder.itemView.setOnClickListener(v -> {
                    for (PayItem item : items) {
                        item.selected = false;
                    }
                    items.get(holder.getAdapterPosition()).selected = true;
                    payViewHolder.checkBox.setChecked(true);
                    notifyItemChanged(selectedPosition);
                    selectedPosition = holder.getAdapterPosition();

                    // Choosing company pay also pops a dialog with the company payment address;
                    // the test uses the payment captured when the row was bound.
                    if (PayType.CompanyPay.getLabel().equals(payment.getLabel())) {
                        new AlertDialog.Builder(context).setTitle("企业支付网址").setMessage("http://www.paysite.example/company").create().show();
                    }
                });
                // Must run after setOnClickListener, which makes the view clickable again.
                // Mortgage and trust rows are greyed, made unclickable and have their checkbox
                // hidden. The else branch restores normal colours, because holders are recycled
                // between rows.
                if (PayType.MortgagePay.getLabel().equals(payment.getLabel()) || PayType.TrustPay.getLabel().equals(payment.getLabel())) {
                    payViewHolder.itemView.setClickable(false);
                    payViewHolder.titleTv.setTextColor(context.getResources().getColor(R.color.gray_blue_c1cfd9));
                    payViewHolder.remarkTv.setTextColor(context.getResources().getColor(R.color.gray_blue_c1cfd9));
                    payViewHolder.checkBox.setVisibility(View.INVISIBLE);
                } else {
                    payViewHolder.itemView.setClickable(true);
                    payViewHolder.titleTv.setTextColor(context.getResources().getColor(R.color.black_333333));
                    payViewHolder.remarkTv.setTextColor(context.getResources().getColor(R.color.gray_737373));
                    payViewHolder.checkBox.setVisibility(View.VISIBLE);
                }
                break;

            case 1:
                final DelayPayViewHolder delayPayViewHolder = (DelayPayViewHolder) holder;
                PayType delayPayPayment = items.get(position).payment;
                delayPayViewHolder.titleTv.setText(delayPayPayment.getLabel());
                delayPayViewHolder.iconIv.setImageResource(delayPayPayment.getResId());
                delayPayViewHolder.remarkTv.setText(StringUtils.isEmpty(delayPayPayment.getTip()) ? "" : "(" + delayPayPayment.getTip() + ")");
                boolean selected = items.get(position).selected;
                // The month picker row is shown only while this item is selected.
                if (selected) {
                    delayPayViewHolder.monthsLayout.setVisibility(View.VISIBLE);
                    delayPayViewHolder.monthsLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final List<String> list = new ArrayList<>();
                            list.add("1个月");
                            list.add("3个月");
                            list.add("6个月");
                            list.add("12个月");
                            // Offers 1, 3, 6 or 12 months with the first preselected. The choice
                            // is parsed by stripping the month suffix, so the third entry stores 6
                            // on the DelayPayItem. The cast holds because this holder type is only
                            // bound to delayed-pay items.
                            OptionPickerDialog.show((Activity) Utils.getTopActivity(), list, 0, false, new OptionPickerDialog.OnOptionsSelectedListener() {
                                @Override
                                public void onOptionsSelected(int op1, int option2, int option3, View v) {
                                    delayPayViewHolder.monthsTv.setText(list.get(op1));
                                    ((DelayPayItem) items.get(holder.getAdapterPosition())).months = Integer.valueOf(list.get(op1).replace("个月", ""));
                                }
                            });
                        }
                    });
                } else {
                    delayPayViewHolder.monthsLayout.setVisibility(View.GONE);
                }
                delayPayViewHolder.checkBox.setChecked(selected);
                delayPayViewHolder.checkBox.setClickable(false);
                // Unlike ordinary rows, this row also rebinds itself so that its month picker
                // becomes visible, and it rebinds the previous row so that row unchecks.
                delayPayViewHolder.itemView.setOnClickListener(v -> {
                    for (PayItem item : items) {
                        item.selected = false;
                    }
                    items.get(holder.getAdapterPosition()).selected = true;
                    delayPayViewHolder.checkBox.setChecked(true);
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(holder.getAdapterPosition());
                    selectedPosition = holder.getAdapterPosition();
                });
                break;
        }

    }

    /**
     * Returns the first item whose flag is set, or null if none is; the constructor and click
     * handlers leave exactly one set.
     */
    public PayItem getSelectedItem() {
        for (PayItem item : items) {
            if (item.selected) return item;
        }
        return null;
    }

    /**
     * Caches an ordinary row's views so that binding does no lookups.
     */
    private static class PayViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleTv;
        private final ImageView iconIv;
        private final TextView remarkTv;
        private final CheckBox checkBox;

        public PayViewHolder(View itemView) {
            super(itemView);
            ViewGroup rootView = itemView.findViewById(R.id.item_root);
            titleTv = itemView.findViewById(R.id.pay_name_tv);
            iconIv = itemView.findViewById(R.id.pay_icon_iv);
            remarkTv = itemView.findViewById(R.id.pay_name_remark_tv);
            checkBox = itemView.findViewById(R.id.add_repair_checkBox);
        }
    }

    /**
     * Same lookups as an ordinary row, plus the month picker row and its label.
     */
    private static class DelayPayViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleTv;
        private final ImageView iconIv;
        private final TextView remarkTv;
        private final CheckBox checkBox;
        private final TextView monthsTv;
        private ViewGroup monthsLayout;

        public DelayPayViewHolder(View itemView) {
            super(itemView);
            ViewGroup rootView = itemView.findViewById(R.id.item_root);
            titleTv = itemView.findViewById(R.id.pay_name_tv);
            iconIv = itemView.findViewById(R.id.pay_icon_iv);
            remarkTv = itemView.findViewById(R.id.pay_name_remark_tv);
            checkBox = itemView.findViewById(R.id.add_repair_checkBox);
            monthsLayout = itemView.findViewById(R.id.months_layout);
            monthsTv = itemView.findViewById(R.id.months_tv);
        }
    }

    /**
     * Pairs a payment type with its selection flag; the enclosing adapter reads and writes the
     * private fields directly.
     */
    public static class PayItem {
        private PayType payment;
        private boolean selected;

        public PayItem(PayType type) {
            this(type, false);
        }

        public PayItem(PayType payment, boolean selected) {
            this.payment = payment;
            this.selected = selected;

        }

        public PayType getPayment() {
            return payment;
        }
    }

    public static class DelayPayItem extends PayItem {
        /**
         * Chosen number of months, which stays 1 until the user picks another value in the month
         * picker.
         */
        private int months = 1;

        public DelayPayItem(PayType payment) {
            super(payment);
        }

        public int getMonths() {
            return months;
        }
    }
}
