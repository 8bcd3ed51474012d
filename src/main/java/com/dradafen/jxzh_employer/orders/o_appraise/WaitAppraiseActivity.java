/*
 * Lets the user rate and comment on an order. onCreate reads the order id, wires the rating bar,
 * comment box and submit view, and loads owner info to show a name. The rating listener stores the
 * chosen score. A submit click sends the order id, score and comment through AppraisePresenter,
 * and a 200 response posts a PayPlaceholder event on the default EventBus and closes the screen.
 */
package com.dradafen.jxzh_employer.orders.o_appraise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.CustomRatingBar;
import com.dradafen.jxzh_employer.orders.o_pay.e.PayPlaceholder;

import org.greenrobot.eventbus.EventBus;

public class WaitAppraiseActivity extends BaseNetActivity implements AppraiseView, View.OnClickListener
{
    @BindView(R.id.wait_appraise_toolbar)
    Toolbar waitAppraiseToolbar;
    @BindView(R.id.owner_name_tv)
    TextView ownerNameTv;
    @BindView(R.id.rating_bar)
    CustomRatingBar ratingBar;
    @BindView(R.id.appraise_grade_tv)
    TextView appraiseGradeTv;
    @BindView(R.id.appraise_count_tv)
    TextView appraiseCountTv;
    @BindView(R.id.appraise_et)
    EditText appraiseEt;
    @BindView(R.id.appraise_submit)
    TextView appraiseSubmit;

    private AppraisePresenter presenter;
    private long orderId;
    private float score;

    private void initViews4()
    {
        ratingBar.setStar(0F);
        ratingBar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener()
        {
            @Override
            public void onRatingChange(float RatingCount)
            {
                // A zero rating disables the submit view and any other value enables it. The label
                // is the float followed by a literal suffix, so 3.5 shows as 3.5 and 4 shows as
                // 4.0, each with that suffix.
                if (RatingCount == 0)
                    WaitAppraiseActivity.this.appraiseSubmit.setEnabled(false);
                else WaitAppraiseActivity.this.appraiseSubmit.setEnabled(true);
                appraiseGradeTv.setText(RatingCount + "分");
                score = RatingCount;
            }
        });

        appraiseSubmit.setOnClickListener(this);

        appraiseEt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s)
            {
                // The remaining count is 30 minus the trimmed length and is not clamped: "  hi  "
                // leaves 28, and 35 trimmed characters show -5.
                int length = 30 - s.toString().trim().length();
                appraiseCountTv.setText(String.valueOf(length));
            }
        });
    }

    @Override
    public void onSubmitted(BaseResponseBean bean)
    {
        if (bean.getCode() == 200)
        {
            ToastUtils.show("评价成功");
            // Every subscriber registered for PayPlaceholder on the default bus receives this
            // before the screen finishes.
            EventBus.getDefault().post(new PayPlaceholder());
            finish();
        }
        else
        {
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    public void showOwnerInfo(BaseDataBean bean)
    {
        if (bean.getCode() == 200)
        {
            // The presenter passes an untyped bean, so the data is cast here. The name view shows
            // the username's first character plus a literal suffix, which needs a non-empty
            // username.
            PersonInfo data = (PersonInfo) bean.getData();
            String substring = data.getUsername().substring(0, 1);
            ownerNameTv.setText(substring + "师傅");
        }
        else
        {
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.appraise_submit:
                RequestParams params = new RequestParams();
                // The score is the float kept by the rating listener, and the comment is sent as
                // typed, without trimming.
                params.put("orderId", orderId);
                params.put("score", score);
                params.put("content", appraiseEt.getText().toString());
                presenter.submitAppraise(params.build());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The soft input mode is set on the window before super.onCreate; ADJUST_PAN pans the
        // window to keep the focused comment box visible instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        initToolbar(waitAppraiseToolbar);
        initViews4();

        Intent intent = getIntent();
        // Read as a long, defaulting to 0 when the extra is missing, and kept for both loading and
        // submitting. The presenter used next is assigned only in initViews.
        orderId = intent.getLongExtra("orderID", 0);
        presenter.loadOwnerInfo(orderId);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.wait_appriase_activity;
    }

    @Override
    protected void initViews()
    {
        presenter = new AppraisePresenter();
        setComponents(presenter);
    }
}
