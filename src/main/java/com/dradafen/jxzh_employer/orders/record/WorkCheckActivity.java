package com.dradafen.jxzh_employer.orders.record;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.RootActivity;
import com.dradafen.jxzh_employer.base.widget.DinoldTextView;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.equipment.EquipmentListActivity;
import com.dradafen.jxzh_employer.orders.record.adapter.WorkNewRecordAdapter;
import com.dradafen.jxzh_employer.orders.record.bean.WorkPersonRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查签到记录
 */
@SuppressLint("NonConstantResourceId")
public class WorkCheckActivity extends RootActivity {
    @BindView(R.id.mRtvWorkCheckOp)
    RTextView mRtvWorkCheckOp;
    @BindView(R.id.mLlWorkCheckOp)
    LinearLayout mLlWorkCheckOp;

    @BindView(R.id.mTvWorkCheckMsgNum)
    DinoldTextView mTvWorkCheckMsgNum;
    @BindView(R.id.mTvWorkCheckMsgNumLabel)
    TextView mTvWorkCheckMsgNumLabel;
    @BindView(R.id.mNslWorkCheckMsgData)
    RecyclerView mNslWorkCheckMsgData;


    @BindView(R.id.mVWorkCheckNewLine)
    View mVWorkCheckNewLine;
    @BindView(R.id.mIvWorkCheckCheckNew)
    ImageView mIvWorkCheckCheckNew;
    @BindView(R.id.mTvWorkCheckCheckNewLabel)
    TextView mTvWorkCheckCheckNewLabel;
    @BindView(R.id.mTvWorkCheckCheckNewTime)
    TextView mTvWorkCheckCheckNewTime;
    @BindView(R.id.mTvWorkCheckCheckNewMsg)
    TextView mTvWorkCheckCheckNewMsg;
    @BindView(R.id.mVgWorkCheckCheckNew)
    RelativeLayout mVgWorkCheckCheckNew;
    @BindView(R.id.mVWorkCheckOldLine)
    View mVWorkCheckOldLine;
    @BindView(R.id.mVgWorkCheckCheckAll)
    LinearLayout mVgWorkCheckCheckAll;

    @BindView(R.id.mStvWorkCheckPass)
    SuperTextView mStvWorkCheckPass;
    @BindView(R.id.mStvWorkCheckRefuse)
    SuperTextView mStvWorkCheckRefuse;
    @BindView(R.id.mEtWorkCheckRefuseMsg)
    EditText mEtWorkCheckRefuseMsg;
    @BindView(R.id.mTvWorkCheckRefuseNum)
    TextView mTvWorkCheckRefuseNum;
    @BindView(R.id.mVgWorkCheckRefuseAll)
    RelativeLayout mVgWorkCheckRefuseAll;

    List<WorkPersonRecordBean> records =new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.o_work_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findAndInitToolbar();
        initLayout();
        setupRecyclerAndWatcher();
    }

    private void initLayout() {

    }


    /**
     * Keeps the two buttons opposite. The selected one is given green_3bc06d and R.mipmap.pass,
     * and the other gets white and R.mipmap.right. Passing false swaps the pairs, so the refuse
     * button receives the green and pass values.
     */
    private void switchCheckTab(boolean isCheckPass) {
        int colorGood = getResources().getColor(R.color.green_3bc06d);
        int colorBad = getResources().getColor(R.color.white);
        int iconGood = R.mipmap.pass;
        int iconBad = R.mipmap.right;
        if (!isCheckPass) {
            colorGood = getResources().getColor(R.color.white);
            colorBad = getResources().getColor(R.color.green_3bc06d);
            iconGood = R.mipmap.right;
            iconBad = R.mipmap.pass;
        }
        mStvWorkCheckPass.setDrawable(iconGood);
        mStvWorkCheckPass.setTextFillColor(colorGood);
        mStvWorkCheckRefuse.setDrawable(iconBad);
        mStvWorkCheckRefuse.setTextFillColor(colorBad);
    }

    @OnClick({R.id.mStvWorkCheckPass, R.id.mStvWorkCheckRefuse, R.id.mRtvWorkCheckOp})
    public void onClick(View view) {
        // Only the refuse choice shows the refuse reason group, and choosing pass hides it again.
        // Switching back and forth keeps any text already typed in mEtWorkCheckRefuseMsg. The op
        // button opens the equipment list instead.
        switch (view.getId()) {
            case R.id.mRtvWorkCheckOp:
                openActivity(EquipmentListActivity.class);
                break;
            case R.id.mStvWorkCheckPass: // 通过
                switchCheckTab(true);
                mVgWorkCheckRefuseAll.setVisibility(View.GONE);
                break;
            case R.id.mStvWorkCheckRefuse: // 不通过
                switchCheckTab(false);
                mVgWorkCheckRefuseAll.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setupRecyclerAndWatcher() {
        WorkNewRecordAdapter adapter=new WorkNewRecordAdapter(activity, R.layout.item_work_ic, records,1);
        mNslWorkCheckMsgData.setLayoutManager(new LinearLayoutManager(activity));
        mNslWorkCheckMsgData.setAdapter(adapter);
        mEtWorkCheckRefuseMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the UTF-16 length of the whole text, so a character outside the
                // basic plane, such as most emoji, counts as 2. The counter changes only on edits,
                // so before the first edit it shows whatever the layout sets.
                if (s != null) {
                    mTvWorkCheckRefuseNum.setText("" + s.toString().length());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
