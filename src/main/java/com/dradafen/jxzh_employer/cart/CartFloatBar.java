/*
 * Bottom cart bar whose icon, background, next button and continue-adding label all send clicks to
 * CartLayout.showDetailIfAllowed(). ButterKnife binds its views on each attach and unbinds them on
 * detach. Each attach also asks CartLayout to refresh the bar, so setCartLayout must be called
 * before the bar is attached. CartLayout then sets the bar's look through setActive and setCount.
 */
package com.dradafen.jxzh_employer.cart;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 购物车悬浮栏
 */

public class CartFloatBar extends ConstraintLayout {
    Unbinder unbinder;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.bg_iv)
    ImageView bgIv;
    @BindView(R.id.goon_add_machine_tv)
    TextView tagTv;

    public CartFloatBar(Context context) {
        this(context, null);
    }

    public CartFloatBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartFloatBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    private CartLayout cartLayout;

    public void setCartLayout(CartLayout cartLayout) {
        this.cartLayout = cartLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The @BindView fields stay null until the first attach, so setActive and setCount need
        // the bar to be attached.
        unbinder = ButterKnife.bind(this);
        cartLayout.refreshFloatBar();
    }

    @OnClick({R.id.icon_iv, R.id.next_tv, R.id.goon_add_machine_tv,R.id.bg_iv})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.icon_iv:
            case R.id.next_tv:
            case R.id.goon_add_machine_tv:
            case R.id.bg_iv:
                cartLayout.showDetailIfAllowed();
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the bindings and click listeners. The next attach binds them again.
        unbinder.unbind();
    }

    /**
     * Active mode enables every clickable part, uses the active background colour and shows the
     * count. Inactive mode disables them, uses the inactive colour and hides the count.
     */
    public void setActive(boolean active) {
        if (active) {
            iconIv.setEnabled(true);
            bgIv.setBackgroundResource(R.color.indicator_active);
            countTv.setVisibility(VISIBLE);
            tagTv.setEnabled(true);
            nextTv.setEnabled(true);
            bgIv.setEnabled(true);
        } else {
            iconIv.setEnabled(false);
            bgIv.setBackgroundResource(R.color.cart_bar_inactive);
            countTv.setVisibility(GONE);
            tagTv.setEnabled(false);
            nextTv.setEnabled(false);
            bgIv.setEnabled(false);
        }
    }

    /**
     * 更新显示数量
     *
     * @param count 要显示的数量
     */
    public void setCount(int count) {
        // A positive count shows the badge with its number; zero or less hides it. For example,
        // setCount(3) shows "3" and setCount(0) hides the badge. setActive(true) makes the badge
        // visible again with whatever text it held last.
        if (count > 0) {
            if (countTv.getVisibility() != View.VISIBLE) {
                countTv.setVisibility(View.VISIBLE);
            }
            countTv.setText(String.valueOf(count));
        } else if (count <= 0) {
            if (countTv.getVisibility() == View.VISIBLE) {
                countTv.setVisibility(View.GONE);
            }
        }
    }
}
