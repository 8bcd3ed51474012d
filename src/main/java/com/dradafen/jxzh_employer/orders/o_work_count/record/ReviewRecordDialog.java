/*
 * A bottom-anchored, full-width dialog that lists pending review records and collects a pass or
 * refuse decision for each before handing them back. showRecords builds a VerifyTimeAdapterFix
 * over the caller's list. The adapter's row buttons and remark box write status and remark
 * straight into those beans. On submit, onClick reads the same list back from the adapter, checks
 * it, converts each bean to a DailyRecordBean and passes the result to the OnSubmitListener.
 * showRecords decides whether the empty text or the list and button are visible; showEmpty only
 * sets that text.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ListUtils;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.SpacesItemDecoration;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;

import java.util.ArrayList;
import java.util.List;

public class ReviewRecordDialog extends Dialog implements View.OnClickListener {


    /**
     * Receives the converted records once the submit checks pass; the dialog dismisses itself
     * right after the call.
     */
    public interface OnSubmitListener {
        void onSubmit(List<DailyRecordBean> records);
    }

    private Context context;
    private RecyclerView recordList;
    private RTextView submitButton;
    private OnSubmitListener listener;
    private VerifyTimeAdapterFix adapter;
    /**
     * Reset at the start of every submit click; set when a refused record has no employer remark.
     */
    private boolean hasInvalidRemark;
    /**
     * Reset at every submit click; ends true only when every record still has status 0.
     */
    private boolean allUnreviewed;
    private TextView emptyText;

    public ReviewRecordDialog(Context context) {
        // Delegates to the two-argument constructor for the theme, then sets the context field
        // that onCreate later reads for the screen width. Views are inflated and looked up here,
        // so showRecords can run before show().
        this(context, R.style.dialog);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_review_record, null);
        setContentView(contentView);
        initViews();
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rtv_review_submit) {
            hasInvalidRemark = false;
            allUnreviewed = false;
            // The adapter hands back the list it was built with in showRecords, so it carries the
            // statuses and remarks edited in the rows.
            List<ReviewRecordBean> data = ((VerifyTimeAdapterFix) recordList.getAdapter()).getRecords();
            List<DailyRecordBean> dailyRecords = new ArrayList<>();
            for (ReviewRecordBean record : data) {
                // Status 2 is the refused state set by the adapter. A refused record without a
                // remark stops this loop, so dailyRecords holds only the records before it and
                // nothing is submitted.
                if (record.getStatus() == 2 && StringUtils.isEmpty(record.getEmployerRemark())) {
                    ToastUtils.show("请填写拒绝备注");
                    hasInvalidRemark = true;
                    break;
                }
                DailyRecordBean dailyRecord = new DailyRecordBean();
                dailyRecord.setId(record.getId());
                dailyRecord.setEmployRemark(record.getEmployerRemark());
                dailyRecord.setStatus(record.getStatus());
                dailyRecords.add(dailyRecord);
            }
            // Example: statuses 0,0 set the flag on each pass and leave it true; statuses 0,1 set
            // it, then clear it and stop. An empty list leaves it false.
            for (ReviewRecordBean record : data) {
                if (record.getStatus() == 0) {
                    allUnreviewed = true;
                } else {
                    allUnreviewed = false;
                    break;
                }
            }
            // Both cases cannot hold at once, since a record with status 2 clears allUnreviewed.
            // Example: statuses 1,0 pass both checks and submit two records, the second still with
            // status 0.
            if (allUnreviewed)
                ToastUtils.show("您还未审核，无法提交");
            else if (!hasInvalidRemark) {
                if (listener != null)
                    listener.onSubmit(dailyRecords);
                // Dismisses whether or not a listener was set.
                dismiss();
            }
        }
    }

    public ReviewRecordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        lp.width = width;
        win.setGravity(Gravity.BOTTOM);
        win.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    private void initViews() {
        recordList = (RecyclerView) findViewById(R.id.rv_review_record);
        submitButton = (RTextView) findViewById(R.id.rtv_review_submit);
        emptyText = (TextView) findViewById(R.id.tv_review_empty);
        // The dialog itself handles the click, and onClick matches on the submit button's id.
        submitButton.setOnClickListener(this);

    }

    public void showRecords(List<ReviewRecordBean> records, int mainType) {
        // For an empty list, as ListUtils.isEmpty judges it, only the empty text shows and no
        // adapter is created, with the submit button hidden.
        if (ListUtils.isEmpty(records)) {
            emptyText.setVisibility(View.VISIBLE);
            recordList.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
        } else {
            // Each non-empty call makes a new adapter that keeps this list itself, so edits made
            // in the rows land in the caller's beans.
            adapter = new VerifyTimeAdapterFix(getContext(), R.layout.item_group_verify_time, records);
            // mainType picks the unit suffix the adapter shows after each work sum.
            adapter.setMainType(mainType);
            recordList.setLayoutManager(new LinearLayoutManager(context));
            recordList.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dp2pxApp(10)));
            recordList.setAdapter(adapter);
            emptyText.setVisibility(View.GONE);
            recordList.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
        }

    }

    public void showEmpty(String groupName) {
        // Sets only the text; whether it is visible is decided in showRecords.
        emptyText.setText(groupName + "暂无待审核信息");
    }

}
