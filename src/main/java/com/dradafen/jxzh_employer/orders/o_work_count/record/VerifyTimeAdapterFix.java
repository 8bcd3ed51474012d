/*
 * Binds one review row per ReviewRecordBean: day, weekday, work sum with a unit, the worker's
 * remark and submit time, plus pass and refuse buttons and a refusal remark box. The buttons and
 * the text watcher write status and employer remark straight into the bound bean. getRecords
 * returns the list holding those beans, so the dialog reads the edits on submit. Status 1 means
 * passed and 2 refused; the remark box shows only for 2 and counts down from 50 characters.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.utils.DateUtils2;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RRelativeLayout;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

import java.util.List;

public class VerifyTimeAdapterFix extends CommonAdapter<ReviewRecordBean> {
    /**
     * The same list reference given to the superclass; getRecords hands it out unchanged.
     */
    private List<ReviewRecordBean> records;
    /**
     * 2 shows the work sum with the "台班" suffix, any other value with "次".
     */
    private int mainType;

    public List<ReviewRecordBean> getRecords() {
        return records;
    }

    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    public VerifyTimeAdapterFix(Context context, int layoutId, List<ReviewRecordBean> records) {
        super(context, layoutId, records);
        this.records = records;

    }

    @Override
    protected void convert(ViewHolder holder, ReviewRecordBean record, int position) {
        TextView day = (TextView) holder.getView(R.id.tv_groupAttributeDay);
        TextView week = (TextView) holder.getView(R.id.tv_groupAttributeWeek);
        TextView workSum = (TextView) holder.getView(R.id.tv_verify_work_time);
        TextView remark = (TextView) holder.getView(R.id.tv_verify_remark);
        TextView createtime = (TextView) holder.getView(R.id.tv_record_createtime);
        RTextView pass = (RTextView) holder.getView(R.id.rtv_verify_pass);
        RTextView refuse = (RTextView) holder.getView(R.id.rtv_verify_refuse);
        RRelativeLayout refuseRemarkContainer = (RRelativeLayout) holder.getView(R.id.rrl_grePwd);
        final TextView countView = (TextView) holder.getView(R.id.tv_remark_count);
        final EditText remarkView = (EditText) holder.getView(R.id.et_verify_fail_remark);
        // The tag points at the bean bound now. The text watcher reads the tag when the text
        // changes, so writes go to the current row's bean even after the view is reused for
        // another position.
        remarkView.setTag(record);

        // records.get(position) and record refer to the same bean here.
        day.setText(DateUtils2.formatDate(records.get(position).getWorkDateStamp(), "dd"));
        week.setText("日/" + records.get(position).getWeek());

        if (mainType == 2) {
            workSum.setText(NumberFormatUtils.formatBigDecimal(records.get(position).getWorkSum()) + "台班");
        } else {
            workSum.setText(NumberFormatUtils.formatBigDecimal(records.get(position).getWorkSum()) + "次");
        }
        remark.setText(records.get(position).getRemark());
        createtime.setText("提交时间：" +
                DateUtils2.formatDate(records.get(position).getCreateDateStamp(), "yyyy-M-d HH:mm:ss"));
        // Only status 1 selects pass, and only status 2 selects refuse and shows the remark box;
        // status 0 selects neither.
        pass.setSelected(Integer.valueOf(1).equals(record.getStatus()));
        boolean refused = Integer.valueOf(2).equals(record.getStatus());
        refuse.setSelected(refused);
        refuseRemarkContainer.setVisibility(refused ? View.VISIBLE : View.GONE);

        pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing clears any typed remark and resets the counter to 50, so a record
                // switched from refuse to pass carries an empty remark.
                refuse.setSelected(false);
                pass.setSelected(true);
                refuseRemarkContainer.setVisibility(View.GONE);
                remarkView.setText("");
                countView.setText("50");
                record.setEmployerRemark("");
                record.setStatus(1);
            }
        });

        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing keeps whatever remark is already stored; the dialog blocks submit while
                // a refused record's remark is empty.
                refuse.setSelected(true);
                pass.setSelected(false);
                refuseRemarkContainer.setVisibility(View.VISIBLE);
                record.setStatus(2);
            }
        });

        remarkView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text is stored. Example: typing "abc" shows 47 and stores "abc"
                // in the tagged bean.
                if (s.toString().length() > 0) {
                    int length = s.toString().length();
                    int count = 50 - length;
                    countView.setText(String.valueOf(count));
                    ReviewRecordBean tag = (ReviewRecordBean) remarkView.getTag();
                    tag.setEmployerRemark(s + "");
                }
            }
        });
        // Restoring a saved remark fires the watcher, which writes the same remark back and sets
        // its counter. Empty text fails the watcher's length check, so the counter is reset here
        // by hand.
        if(StringUtils.isNotEmpty(record.getEmployerRemark())){
            remarkView.setText(record.getEmployerRemark());
        } else {
            remarkView.setText("");
            countView.setText("50");
        }
    }
}
