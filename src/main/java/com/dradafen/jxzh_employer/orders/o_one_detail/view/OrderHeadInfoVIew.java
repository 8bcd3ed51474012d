/*
 * Header view that shows the worker confirmed for an order and offers shortcuts to their profile,
 * a phone dial and the order's contract list. It acts as its own OrderDetailView2. loadOrderInfo
 * asks the presenter for the worker data, showConfirmInfo fills the widgets and stores ownerId and
 * mobile, and onClick uses those stored values. Only the constructor that takes attributes
 * inflates the layout and creates the presenter, so the view must be built through it before
 * loadOrderInfo or any click.
 */
package com.dradafen.jxzh_employer.orders.o_one_detail.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RRelativeLayout;
import com.dradafen.jxzh_employer.message_center.activity.MessagePeronalActivity;
import com.dradafen.jxzh_employer.orders.o_contract.ContractListActivity;
import com.dradafen.jxzh_employer.orders.o_one_detail.ConfirmBean;
import com.dradafen.jxzh_employer.orders.o_one_detail.OrderDetailPresenter;
import com.dradafen.jxzh_employer.orders.o_one_detail.OrderDetailView2;

public class OrderHeadInfoVIew extends FrameLayout implements View.OnClickListener, OrderDetailView2 {
    private ImageView avatarView;
    private TextView nameView;
    private TextView scoreView;
    private ImageView sexView;
    private ImageView callView;
    private ImageView contractView;
    /**
     * ownerId and mobile stay at 0 and null until showConfirmInfo receives a code-200 response.
     */
    private long ownerId;
    private String mobile;
    private long orderId;
    private String from;
    private OrderDetailPresenter presenter;

    public OrderHeadInfoVIew(Context context) {
        super(context);
    }

    /**
     * Keeps orderId for the contract button and then starts the worker request, whose reply
     * arrives in showConfirmInfo.
     */
    public void loadOrderInfo(long orderId) {
        this.orderId = orderId;
        presenter.loadConfirmInfo(orderId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_porfile_view:
                Intent intent = new Intent(getContext(), MessagePeronalActivity.class);
                // The profile screen receives the owner id as a string, plus the from value given
                // through setFrom.
                intent.putExtra("userId", String.valueOf(ownerId));
                intent.putExtra("from", from);
                getContext().startActivity(intent);
                break;
            case R.id.iv_call:
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mobile);
                intent2.setData(data);
                getContext().startActivity(intent2);
                break;
            case R.id.iv_contract:
                Intent intent1 = new Intent(getContext(), ContractListActivity.class);
                intent1.putExtra("orderID", orderId);
                getContext().startActivity(intent1);
                break;
        }
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public OrderHeadInfoVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        presenter = new OrderDetailPresenter();
        presenter.init(this);
    }

    private void initViews() {
        // The layout is inflated without attaching so that addView adds it once; findViewById on
        // this view then reaches its children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.o_item_order_user, this, false);
        setBackground(null);
        addView(root);
        avatarView = findViewById(R.id.iv_avatar);

        nameView = findViewById(R.id.tv_name);
        scoreView = findViewById(R.id.tv_score);
        sexView = findViewById(R.id.iv_sex);
        callView = findViewById(R.id.iv_call);
        contractView = findViewById(R.id.iv_contract);
        contractView.setOnClickListener(this);
        // This cast relies on the layout using RRelativeLayout for this id.
        RelativeLayout vPorfileView = (RRelativeLayout) findViewById(R.id.v_porfile_view);
        callView.setOnClickListener(this);
        vPorfileView.setOnClickListener(this);
    }

    /**
     * Cost data is not shown in the header, so this callback and showCostInfo below do nothing.
     */
    @Override
    public void showOrderMoney(BaseDataBean bean) {


    }

    @Override
    public void showCostInfo(BaseDataBean bean) {

    }


    public OrderHeadInfoVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void showConfirmInfo(BaseDataBean bean) {
        // Any other code leaves the widgets and the stored values as they were.
        if (bean.getCode() == 200) {
            ConfirmBean confirmBean = (ConfirmBean) bean.getData();
            GlideUtils.loadUrlWithPlaceholder(getContext(), confirmBean.getIconUrl(), avatarView);
            // Joins the first character of the owner name, 师傅 and the last four characters of
            // mobile, so a name starting with X and a mobile ending 1234 give X师傅 | 尾号1234. A null
            // name or mobile, an empty name, or a mobile shorter than four characters throws here.
            Spannable spannable = new SpannableStringBuilder(confirmBean.getOwnerName().substring(0, 1) + "师傅 | 尾号" + confirmBean.getMobile().substring(confirmBean.getMobile().length() - 4));
            // Bolds characters 0 to 2, which are the name's first character and 师傅; the prefix is
            // always three chars long.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            nameView.setText(spannable);
            scoreView.setText(String.format("评分 %s · 安全施工%d次", NumberFormatUtils.formatBigDecimal(confirmBean.getScore()), confirmBean.getOrderCount()));
            mobile = confirmBean.getMobile();

            ownerId = confirmBean.getOwnerId();
            contractView.setVisibility(confirmBean.getHasContract() == 1 ? VISIBLE : GONE);
            // getSex is unboxed to int, so a null sex throws, and a value other than 1 or 2 keeps
            // whatever background the icon had before.
            if (confirmBean.getCheckType() == 1 || confirmBean.getCheckType() == 3) {
                sexView.setVisibility(VISIBLE);
                int sex = confirmBean.getSex();
                switch (sex) {
                    case 1:
                        sexView.setBackgroundResource(R.mipmap.icon_man);
                        break;
                    case 2:
                        sexView.setBackgroundResource(R.mipmap.icon_woman);
                        break;
                }
            } else {
                sexView.setVisibility(GONE);
            }


        }
    }
}
