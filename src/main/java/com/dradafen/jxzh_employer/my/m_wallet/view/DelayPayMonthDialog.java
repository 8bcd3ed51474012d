/*
 * Bottom sheet that lets the user pick a delay period of 1, 3, 6 or 12 months from a grid and then
 * confirm it. The inner MonthAdapter holds the single selected position, and the confirm button
 * reads it. With nothing chosen it shows a toast and stays open; otherwise it passes the number
 * part of the label to the listener and closes. Cancel closes without calling the listener.
 */
package com.dradafen.jxzh_employer.my.m_wallet.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

/**
 * des   : 选择延期付款月份的弹窗
 */
public class DelayPayMonthDialog extends BottomSheetDialog {

    private OnConfirmDelayPayListener confirmListener;
    /**
     * Field initialisers run after super(context) returns, so getContext is already usable when
     * this inflates the layout.
     */
    private View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_choose_month, null);


    public DelayPayMonthDialog(Context context) {
        super(context);
        setContentView(contentView);
        initViews();
    }

    /**
     * findViewById finds these views because the constructor calls setContentView before
     * initViews.
     */
    private void initViews() {
        GridView gridView = findViewById(R.id.choose_month_gv);
        MonthAdapter adapter = new MonthAdapter();
        gridView.setAdapter(adapter);

        RTextView negativeView = findViewById(R.id.negative_tv);
        RTextView positiveView = findViewById(R.id.positive_tv);

        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is the adapter's value for "nothing chosen", so confirming then shows a toast
                // and keeps the dialog open.
                if (adapter.getSelectedPosition() == -1) {
                    ToastUtils.show("请选择月份");
                    return;
                }
                // With no listener set, the choice is dropped but the dialog still closes.
                if (confirmListener != null) confirmListener.onConfirm(adapter.getSelectedMonth());
                dismiss();
            }
        });

    }

    public class MonthAdapter extends BaseAdapter {

        /**
         * -1 means no month has been chosen yet. Any other value is an index into months.
         */
        private int selectedPosition = -1;
        private String[] months = new String[]{"1个月",
                "3个月",
                "6个月",
                "12个月",
        };

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public int getCount() {
            return months.length;
        }

        @Override
        public Object getItem(int position) {
            return months[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so no state carries
            // over from a recycled row.
            View view = getLayoutInflater().inflate(R.layout.item_bottom_choose_month, null);

            RTextView textView = view.findViewById(R.id.month_tv);
            textView.setText(months[position]);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // notifyDataSetChanged redraws all rows, and the check below clears the mark
                    // on the previously chosen one, so only one month shows as selected.
                    selectedPosition = position;
                    textView.setSelected(true);
                    MonthAdapter.this.notifyDataSetChanged();
                }
            });
            if (selectedPosition == position) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }

            return view;
        }

        /**
         * Returns the label text before its last "个", so "12个月" gives "12", or null when nothing
         * is chosen.
         */
        public String getSelectedMonth() {
            if (selectedPosition == -1) {
                return null;
            }
            String s = months[selectedPosition].substring(0, months[selectedPosition].lastIndexOf("个"));
            return s;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same sheet styling as the other wallet dialogs: a transparent container, bottom gravity
        // and no collapsed stop.
        View view = findViewById(android.support.design.R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        sheetBehavior.setSkipCollapsed(true);
    }

    public void setOnConfirmDelayPayListener(OnConfirmDelayPayListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmDelayPayListener {
        void onConfirm(String months);
    }


}
