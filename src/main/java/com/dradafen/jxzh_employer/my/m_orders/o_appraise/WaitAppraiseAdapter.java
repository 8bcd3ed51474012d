/*
 * Builds each row of the rating list for one person. Each row shows the name, score and photo, a
 * half-step star rating, a comment box and a set of selectable tags. A bind keeps the row's rating
 * in a local one-element array that the rating callback writes and the submit handler reads. On
 * submit the row checks that a rating was given, gathers the selected tag indexes and the trimmed
 * comment, and passes them with the order and owner ids to the AppraiseListener. The listener must
 * be set before any row is submitted.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_appraise;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.CustomRatingBar;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class WaitAppraiseAdapter extends CommonAdapter<PersonInfo> {


    /**
     * Set by the hosting activity through setListener; submitAppraise calls it without a null
     * check.
     */
    private   AppraiseListener    listener;

    public WaitAppraiseAdapter(Context context, int layoutId, List<PersonInfo> datas) {
        super(context, layoutId, datas);
    }


    /**
     * 必须实现这个方法
     */
    @Override
    protected void convert(ViewHolder holder, PersonInfo info, int position) {

        TextView tv_nanme = holder.getView(R.id.tv_name_appraise_item);
        TextView tv_score = holder.getView(R.id.tv_score_appraise_item);
        tv_nanme.setText(info.getUsername());
        tv_score.setText(String.valueOf(info.getScore()));
        holder.setImageUrl(R.id.iv_photo_appraise_item, info.getImage());

        // 输入框
        EditText et_suggest = holder.getView(R.id.wa_suggest_et);
        // Rows are recycled, so the comment box is cleared on each bind so another person's text
        // does not carry over.
        et_suggest.setText("");

        // 分数
        double[] stars = {0};

        // 评分控件
        CustomRatingBar customRatingBar = holder.getView(R.id.wa_rb);
        customRatingBar.setClickable(true);
        // The rating is reset to zero stars with half-star steps. For example, touching partway
        // into the fourth star can give 3.5.
        customRatingBar.setStar(0.0f);
        customRatingBar.setStepSize(CustomRatingBar.StepSize.Half);
        customRatingBar.setOnRatingChangeListener(mark -> updateScore(stars, mark));

        // 标签填充器
        TagFlowLayout   flowLayout = holder.getView(R.id.wa_flowlayout);


        // The tag text is fixed, and a tag's index in this list is the value sent as a flag.
        List<String> tags = new ArrayList<>();
        tags.add("干活快");
        tags.add("挖掘机效率高");
        tags.add("干活工整");
        tags.add("挖掘机故障多，耽误工期");
        flowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View itemView;
                // Only the last tag, index 3, uses the pink layout; the others use the cream
                // layout.
                if (position == tags.size() - 1) {
                    itemView = LayoutInflater.from(context).inflate(R.layout.flowlayout_item_pink, flowLayout, false);
                } else {
                    itemView = LayoutInflater.from(context).inflate(R.layout.flowlayout_item_cream, flowLayout, false);
                }

                RTextView tv = itemView.findViewById(R.id.item_flow);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                // Selected tags switch to bold text with a dark text and border color. unSelected
                // below restores normal weight and gray colors.
                RTextView inner_tv = (RTextView) view;
                inner_tv.setSelected(true);
                inner_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                inner_tv.setTextColor(ContextCompat
                        .getColor(context, R.color.black_3B3E5C));
                inner_tv.getHelper()
                        .setBorderColor(ContextCompat.getColor(context, R.color.black_3B3E5C));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                RTextView inner_tv = (RTextView) view;
                inner_tv.setSelected(false);
                inner_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                inner_tv.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
                inner_tv.getHelper()
                        .setBorderColor(ContextCompat.getColor(context, R.color.gray_979797));
            }
        });


        // 提交按钮
        holder.setOnClickListener(R.id.wa_submit, v -> {

            // 提交评价
            submitAppraise(stars, flowLayout, et_suggest, info, position, v);


        });
    }


    /**
     * 提交评价
     *
     * @param stars
     * @param flowLayout
     * @param et_suggest
     * @param info
     * @param position
     * @param v
     */
    private void submitAppraise(double[] stars, TagFlowLayout flowLayout, EditText et_suggest, PersonInfo info, int position, View v) {
        // 需要该评分，才能提交评价
        if (stars[0] == 0) {
            // A rating of 0 blocks submission with a prompt to rate the driver. Any half-step
            // value above zero passes.
            ToastUtils.show("请给司机打分");
            return;
        }

        // The set holds the positions of the selected tags. For example, selecting the first and
        // third tags gives 0 and 2, which are copied into the list.
        Set<Integer> selectedList = flowLayout.getSelectedList();
        String content;
        List<Integer> list = new ArrayList<>();

        // A null text becomes an empty string; otherwise surrounding whitespace is trimmed.
        content = et_suggest.getText() == null ? "" : et_suggest.getText().toString().trim();

        if (selectedList.size() > 0) {
            for (Integer   integer : selectedList) {
                list.add(integer);
            }

        }

        // The score is passed as a double. The adapter position goes along so the caller knows
        // which row submitted.
        listener.toAppraise(info.getOrderId(), info.getOwnerId(),  stars[0], list, content, position);

    }


    /**
     * 评分变化
     *
     * @param stars
     * @param mark
     */
    private static void updateScore(double[] stars, float mark) {
        // Called by the rating bar on each change. The latest mark overwrites the row's stored
        // score.
        stars[0] = mark;
    }

    /**
     * 给外面提供一个提交评价的接口
     */
    interface AppraiseListener {
        /**
         * Receives one row's finished rating. flagList holds tag indexes, and content may be
         * empty.
         */
        void toAppraise(int orderID, int onwerID, double score, List<Integer> flagList, String content, int position);
    }

    public void setListener(AppraiseListener listener) {
        this.listener = listener;
    }


}
