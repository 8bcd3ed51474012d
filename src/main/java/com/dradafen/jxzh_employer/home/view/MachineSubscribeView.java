/*
 * A panel that lists either cart entries or appointment price items and slides up from, or down
 * off, the bottom of the screen. setDatas or setData sets the view to the screen width and to the
 * screen height minus 140dp, then installs the matching adapter. That height is also the slide
 * distance, so before either call it is zero and the slide moves nothing. setShown reports each
 * real change to the show listener, toggles an optional blur view and posts a BooleanEvent with
 * the new state on the default EventBus.
 */
package com.dradafen.jxzh_employer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.guojiel.library.BlurView;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.net.event.BooleanEvent;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.home.m_cart.CartItemBean;
import com.dradafen.jxzh_employer.subscribe.s_subscribe.AppointPriceAdapter;
import com.dradafen.jxzh_employer.subscribe.s_subscribe.AppointPriceItemBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 预定视图
 */

public class MachineSubscribeView extends RelativeLayout {
    private ListView listView;
    private List<CartItemBean> datas;//购物车数据
    /**
     * Holds the screen height minus 140dp and serves as both the view height and the slide
     * distance.
     */
    private int contentHeight;//屏幕的高度
    private int screenWidth;//屏幕的宽度

    /**
     * Starts as false, so the first setShown(true) animates, while setShown(false) on a new view
     * does nothing.
     */
    private boolean shown;//视图显示条件

    private BlurView blurView;

    private OnAnimationListener animationListener;//进入或退出动画监听

    /**
     * 进入或退出动画监听接口
     */
    public interface OnAnimationListener {
        void onAnimationEnd();
    }

    public OnShowListener showListener;

    /**
     * 获取预定条件数据
     */
    public List<CartItemBean> getDatas() {
        return datas;
    }

    /**
     * 设置预定条件数据
     */
    public void setData(List<AppointPriceItemBean> datas) {
        // Sizes the view the same way as setDatas. This variant does not store the list, so
        // getDatas still returns the cart list, or null.
        screenWidth = ScreenUtils.getScreenWidth(this.getContext());
        contentHeight = ScreenUtils.getScreenHeight(this.getContext()) - ScreenUtils.dp2pxApp(140);

        // The cast needs RelativeLayout parameters, so the view must sit in a RelativeLayout and
        // already have layout params.
        LayoutParams rlp = (LayoutParams) this.getLayoutParams();//布局的参数
        rlp.width = screenWidth;
        rlp.height = contentHeight;
        this.setLayoutParams(rlp);

        final AppointPriceAdapter appointPriceAdapter = new AppointPriceAdapter(getContext(), R.layout.item_attr_base_info, datas);
        // The delete callback receives this view and the same list that the adapter shows.
        appointPriceAdapter.setOnDeleteListener(new SubscribeDeleteListener(this, datas));
        listView.setAdapter(appointPriceAdapter);
    }


    public interface OnShowListener {
        void onShowChanged(boolean show);

    }

    /**
     * 设置预定条件数据
     */
    public void setDatas(final List<CartItemBean> datas) {
        this.datas = datas;
        screenWidth = ScreenUtils.getScreenWidth(this.getContext());
        contentHeight = ScreenUtils.getScreenHeight(this.getContext()) - ScreenUtils.dp2pxApp(140);

        LayoutParams rlp = (LayoutParams) this.getLayoutParams();//布局的参数
        rlp.width = screenWidth;
        rlp.height = contentHeight;
        this.setLayoutParams(rlp);

        final CartItemAdapter cartItemAdapter = new CartItemAdapter(getContext(), R.layout.item_store_cart, datas);
        // Checks the list passed in here after each delete and hides the panel once it is empty.
        cartItemAdapter.setOnDeleteListener(() -> {
            if (datas.size() == 0) {
                MachineSubscribeView.this.setShown(false);
            }
        });
        listView.setAdapter(cartItemAdapter);

    }

    /**
     * 设置进入、退出动画
     */
    public void setOnAnimationListener(OnAnimationListener listener) {
        this.animationListener = listener;
    }

    public void setOnShowListener(OnShowListener showListener) {
        this.showListener = showListener;
    }

    private void initView() {
        // 加载预定条件视图
        View subview = LayoutInflater.from(getContext()).inflate(R.layout.layout_subscribe, this, false);
        addView(subview);
        listView = subview.findViewById(R.id.lv);
        listView.setVisibility(VISIBLE);
    }

    public MachineSubscribeView(Context context) {
        super(context);
        initView();
    }

    public MachineSubscribeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MachineSubscribeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void setShown(boolean shown) {
        // Repeated values return early, so the listener and the events fire only on real changes.
        if (this.shown == shown) {
            return;
        } else {
            // The listener gets the new value before the field changes and before any animation
            // starts, so it must be set before the first change.
            showListener.onShowChanged(shown);
            this.shown = shown;
        }
        if (!this.shown) {
            clearAnimation();
            // Hide: slides down by contentHeight over 400ms. fillAfter holds the moved position
            // until onAnimationEnd sets GONE and clears the animation.
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, contentHeight);
            animation.setDuration(400);
            animation.setFillAfter(true);
            startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (animationListener != null) {
                        animationListener.onAnimationEnd();
                    }
                    setVisibility(GONE);
                    clearAnimation();
                    if (blurView != null) {
                        blurView.hide();
                    }
                    // The hide event is posted only when the slide-out ends, while the show event
                    // is posted when the slide-in starts.
                    EventBus.getDefault().post(new BooleanEvent(false));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Show: the view is made visible first so the slide from contentHeight up to 0 can be
            // seen.
            setVisibility(VISIBLE);
            clearAnimation();
            if (blurView != null) {
                blurView.show();
            }
            EventBus.getDefault().post(new BooleanEvent(true));
            TranslateAnimation animation = new TranslateAnimation(0, 0, contentHeight, 0);
            animation.setDuration(400);
            animation.setFillAfter(true);
            startAnimation(animation);
        }

    }

}
