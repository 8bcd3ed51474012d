/*
 * A compound view that inflates a two-button confirm panel. setViewModel switches it into one of
 * two prompts: mode 1 asks about cancelling an order and posts a CancelOrderEvent, and mode 2 asks
 * about closing the appointed-friend mode and posts an AppointCloseEvent. Every button only posts
 * to the default EventBus and never hides the view, so subscribers must act on the event. The
 * owner and from values are read when a button is clicked, not when the mode is set.
 */
package com.dradafen.jxzh_employer.subscribe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

import org.greenrobot.eventbus.EventBus;

public class CloseAppointView extends LinearLayout {
    private TextView leftButton;
    private TextView rightButton;
    private TextView titleText;
    private TextView contentText;
    private boolean owner;
    private String from;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    /**
     * All constructors lead to the three-argument one, so initViews runs exactly once per
     * instance.
     */
    public CloseAppointView(Context context) {
        this(context, null);
    }

    public CloseAppointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Values other than 1 and 2 leave the texts and click listeners as they were.
     */
    public void setViewModel(int model) {
        switch (model) {
            case 1:
                leftButton.setText("仍要取消");
                rightButton.setText("我再想想");
                titleText.setText("取消订单");
                contentText.setText("是否确定要取消该订单");
                leftButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The left button confirms the cancel with sure=true; owner and from are
                        // read at click time, so setOwner and setFrom may also be called after
                        // setViewModel.
                        CancelOrderEvent event = new CancelOrderEvent(true);
                        event.setOwner(owner);
                        event.setFrom(from);
                        EventBus.getDefault().post(event);
                    }
                });

                rightButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The right button posts the same event with sure=false, so subscribers
                        // can tell backing out from confirming.
                        CancelOrderEvent event = new CancelOrderEvent(false);
                        event.setOwner(owner);
                        event.setFrom(from);
                        EventBus.getDefault().post(event);
                    }
                });
                break;

            case 2:
                rightButton.setText("关闭");
                leftButton.setText("取消");
                titleText.setText("是否关闭指定好友模式");
                contentText.setText("关闭指定好友模式后，平台会将您的订单开放给所有机主。");
                leftButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In this mode the left button posts false (keep the mode) and the right
                        // button posts true (close it).
                        EventBus.getDefault().post(new AppointCloseEvent(false));
                    }
                });

                rightButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new AppointCloseEvent(true));
                    }
                });
                break;
        }

    }


    public CloseAppointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {
        // Inflating against this view with attachToRoot false keeps the layout params of the
        // layout's root, and addView then attaches it by hand.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.swip_view, this, false);
        addView(view);
        leftButton = (TextView) findViewById(R.id.cancel_tv_left);
        rightButton = (TextView) findViewById(R.id.cancel_tv_right);
        titleText = (TextView) findViewById(R.id.cancel_title);
        contentText = (TextView) findViewById(R.id.cancel_content);
    }
}
