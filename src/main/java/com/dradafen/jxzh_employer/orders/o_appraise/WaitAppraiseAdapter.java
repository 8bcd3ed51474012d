/*
 * Binds each PersonInfo to a rating card in a recycler list, with a bold name-and-phone-tail line,
 * the score, an icon loaded through GlideUtils, a half-step rating bar, four fixed tags and a
 * comment box. The card's rating is held in a per-bind one-element array. The submit view checks
 * that rating, collects the selected tag positions and the trimmed comment, and hands them with
 * the adapter position to AppraiseSubmitListener, which setListener has to provide before any
 * submit click.
 */
package com.dradafen.jxzh_employer.orders.o_appraise;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.CustomRatingBar;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class WaitAppraiseAdapter extends CommonAdapter<PersonInfo>
{
    interface AppraiseSubmitListener
    {
        void submitAppraise(int orderId, int ownerId, double score, List<Integer> tags, String content, int position);
    }

    private AppraiseSubmitListener listener;

    public void setListener(AppraiseSubmitListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, PersonInfo item, int position)
    {
        TextView descTv = (TextView) holder.getView(R.id.desc_tv);
        TextView gradeTv = (TextView) holder.getView(R.id.grade_tv);
        // Needs a non-empty username and a mobile of at least four characters: username "abc" with
        // mobile "12345678" gives "a", then the literal middle text, then "5678".
        String s = item.getUsername().substring(0, 1) + "师傅 | 尾号" + item.getMobile().substring(item.getMobile().length() - 4);
        Spannable spannableString = new SpannableStringBuilder(s);

        // The bold span covers indices 0 up to 3, end exclusive: the name character and the first
        // two characters of the literal.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        descTv.setText(spannableString);
        gradeTv.setText(String.valueOf(item.getScore()));
        ImageView iconIv = (ImageView) holder.getView(R.id.driver_icon_iv);
        GlideUtils.loadUrlWithPlaceholder(context, item.getIconUrl(), iconIv);

        EditText etContent = (EditText) holder.getView(R.id.et_content);
        // Cleared on each bind, so text typed for an earlier item bound to this holder does not
        // carry over.
        etContent.setText("");
        // A one-element array lets the lambdas below update the rating while the captured
        // reference stays effectively final; each bind creates a new one.
        double[] grade = new double[1];
        CustomRatingBar ratingBar = (CustomRatingBar) holder.getView(R.id.item_rating_bar);
        ratingBar.setClickable(true);
        ratingBar.setStar((float) item.getScore());
        ratingBar.setStepSize(CustomRatingBar.StepSize.Half);
        ratingBar.setOnRatingChangeListener(ratingCount ->
        {
            grade[0] = ratingCount;
            // String.valueOf of the float, so 3.5 shows as "3.5" and 4 shows as "4.0".
            gradeTv.setText(String.valueOf(ratingCount));
        });
        // Set after the listener, so an item with a non-zero score passes the check below without
        // the user touching the bar. An item scored 0 shows the prompt toast until it is rated.
        grade[0] = item.getScore();

        TagFlowLayout tfLayout = (TagFlowLayout) holder.getView(R.id.tag_flow_layout);
        // The labels are rebuilt on every bind, and the submitted tag integers are positions in
        // this list, 0 to 3.
        List<String> infos = new ArrayList<>();
        infos.add("干活快");
        infos.add("挖掘机效率高");
        infos.add("干活工整");
        infos.add("挖掘机故障多，耽误工期");
        tfLayout.setAdapter(new TagAdapter<String>(infos)
        {
            // unselected state
            @Override
            public void unSelected(int position, View view)
            {
                // Undoes onSelected: clears the selected flag and sets a normal typeface, dark
                // text colour and transparent background.
                super.unSelected(position, view);
                RTextView textView = (RTextView) view;
                textView.setSelected(false);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_2D394D));
                textView.getHelper().setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            }

            @Override
            public View getView(FlowLayout parent, int position, String s)
            {
                RTextView tv = null;
                // The last tag, index 3, is inflated from tag_common_layout and the rest from
                // tag_special_layout; inflation takes layout params from tfLayout without
                // attaching to it.
                if (position == infos.size() - 1)
                    tv = (RTextView) LayoutInflater.from(context).inflate(R.layout.tag_common_layout, tfLayout, false).findViewById(R.id.tag_tv);
                else
                    tv = (RTextView) LayoutInflater.from(context).inflate(R.layout.tag_special_layout, tfLayout, false).findViewById(R.id.tag_tv);
                tv.setText(s);

                return tv;
            }

            // selected state
            @Override
            public void onSelected(int position, View view)
            {
                // Marks the tag selected with a bold typeface and white text on the dark
                // background colour.
                super.onSelected(position, view);
                RTextView textView = (RTextView) view;
                textView.setSelected(true);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                textView.getHelper().setBackgroundColor(ContextCompat.getColor(context, R.color.color_2D394D));
            }
        });

        holder.setOnClickListener(R.id.item_appraise_submit, v ->
        {
            if (grade[0] == 0)
            {
                ToastUtils.show("请给司机打分");
                return;
            }
            // The selected positions are copied into a list in the set's iteration order, and an
            // empty selection sends an empty list.
            Set<Integer> selectedList = tfLayout.getSelectedList();
            Editable text = etContent.getText();
            // A null text gives an empty string; otherwise surrounding whitespace is removed.
            String content = text == null ? "" : text.toString().trim();
            List<Integer> tags = new ArrayList<>();
            if (0 < selectedList.size())
            {
                for (Integer key : selectedList)
                    tags.add(key);
            }
            listener.submitAppraise(item.getOrderId(), item.getOwnerId(), grade[0], tags, content, position);
        });
    }

    public WaitAppraiseAdapter(Context context, int layoutId, List<PersonInfo> datas)
    {
        super(context, layoutId, datas);
    }
}
