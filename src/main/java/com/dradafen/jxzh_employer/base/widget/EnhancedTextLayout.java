/*
 * A horizontal LinearLayout that binds the first TextView child found after inflation and appends
 * up to two indicator views after it: an icon and a countdown of remaining characters. One
 * TextWatcher on that child drives both. It trims text beyond maxLength and, when the icon type is
 * clearable, fades and scales the icon in or out. Settings come from styled attributes in the
 * constructor, before children exist, so the views are first created in onFinishInflate. The
 * public setters rebuild the indicators at once.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;

public class EnhancedTextLayout extends LinearLayout {

    private TextView     textView;
    private TextView     counterView;
    private ImageView    iconView;
    private boolean      iconEnabled;
    private boolean      counterEnabled;
    private int          maxLength;

    /**
     * Logical shown state, so setIconShown starts an animation only on a change and not on every
     * edit.
     */
    private boolean iconShown;
    private int     iconResId;
    /**
     * Type 0 makes the icon a clear button; any other value leaves it static.
     */
    private int     iconType;

    /**
     * Both animators are created only for a clearable icon, and setIconShown uses them without
     * null checks.
     */
    private AnimatorSet    showAnimator;
    private ValueAnimator  hideAnimator;

    public void setIconType(int iconType) {
        this.iconType = iconType;
        // An icon already shown is configured again for the new type.
        configureIcon(iconResId, iconView != null);
    }

    public EnhancedTextLayout(Context context) {
        this(context, null);
    }

    public EnhancedTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnhancedTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EnhancedTextLayout);
        // A missing attribute yields -1, which configureIcon and configureCounter ignore because
        // they require positive values.
        int iconType = typedArray.getInteger(2, -1);
        int iconResId = typedArray.getResourceId(1, -1);
        int maxLength = typedArray.getInteger(0, -1);
        typedArray.recycle();

        // The type is stored first so the clearable check inside configureIcon sees it. Both
        // configure calls pass false because the children are not inflated yet.
        setIconType(iconType);
        configureIcon(iconResId, false);
        configureCounter(maxLength, false);
    }

    private ValueAnimator getScaleAnimator() {

        // Goes from 0 to 1 over 150 ms and writes the value to both scale axes of whatever
        // iconView is current.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        valueAnimator.setDuration(150L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                iconView.setScaleX(scale);
                iconView.setScaleY(scale);
            }
        });
        return valueAnimator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final int childCount = getChildCount();
        // Only the first TextView child is bound. An EditText counts, since it extends TextView.
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child instanceof TextView) {
                this.textView = (TextView) child;
                break;
            }
        }

        if (textView == null) {
            throw new IllegalStateException("No TextView is found");
        }

        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Deleting characters inside limitTextLength re-enters this watcher with the
                // shortened text.
                if (counterEnabled) {
                    limitTextLength(s);
                }

                if (iconEnabled && isIconClearable()) {
                    // Any non-empty text shows the clear icon. Emptying the text, including
                    // through the icon's own click, hides it.
                    setIconShown(s.length() > 0);
                }
            }
        });

        // The indicators are added after the inflated children, so they sit to the right of the
        // text.
        addIndicatorViews();
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        System.out.println("im intercepting");
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        System.out.println("im touching");
        final int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     *  设置文本输入框的最大字符数
     * @param maxLength 最大限制字符数
     */
    public void setCounterMaxLength(int maxLength) {
        // A value of zero or less is ignored and leaves any existing counter in place.
        configureCounter(maxLength, true);
    }

    /**
     *  指定输入框的图标显示
     * @param resId 图标 Drawable 的资源 id
     */
    public void setIconDrawableResource(int resId) {
        // A resource id of zero or less is ignored.
        configureIcon(resId, true);
    }

    private boolean isIconClearable() {
        return iconType == 0;
    }

    private void configureIcon(int resId, boolean addViews) {

        if (resId > 0) {
            iconEnabled = true;
            iconResId = resId;

            // For a clearable icon the animators are recreated on each call. For a static icon any
            // earlier animators are left as they were.
            if (isIconClearable()) {
                ValueAnimator scaleAnimator = getScaleAnimator();
                ValueAnimator alphaAnimator = createAlphaAnimator(0f, 1f);
                showAnimator = new AnimatorSet();
                showAnimator.playTogether(scaleAnimator, alphaAnimator);
                hideAnimator = createAlphaAnimator(1f, 0f);
            }

            if (addViews) {
                addIndicatorViews();
            }
        }
    }

    private void addIndicatorViews() {

        // Views added by an earlier call are replaced, so each indicator stands once.
        if (iconEnabled) {
            removeView(iconView);
            iconView = new ImageView(getContext());
            iconView.setImageResource(iconResId);

            final LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // A 10 dp start margin separates the indicator from the view before it.
            layoutParams.setMarginStart(ScreenUtils.dp2pxApp(10));
            layoutParams.gravity = Gravity.CENTER;

            addView(iconView, layoutParams);

            if (isIconClearable()) {
                iconView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        textView.setText("");
                    }
                });
                // A clearable icon starts gone and unshown, so the next non-empty text triggers
                // the show animation.
                iconView.setVisibility(GONE);
                iconShown = false;
            }
        }

        if (counterEnabled) {
            removeView(counterView);
            counterView = new TextView(getContext());
            // The counter starts at the full limit, matching an empty field, and is refreshed only
            // on the next text change.
            counterView.setText(String.valueOf(maxLength));

            final LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(ScreenUtils.dp2pxApp(10));
            layoutParams.gravity = Gravity.CENTER;

            addView(counterView, layoutParams);
        }
    }

    private void setIconShown(boolean shown) {

        // The icon was set GONE, so it is made visible before animating. Hiding only fades alpha
        // to 0 and leaves it VISIBLE.
        if (shown && !iconShown) {
            if (iconView.getVisibility() != VISIBLE) {
                iconView.setVisibility(VISIBLE);
            }
            // The opposite animator is cancelled first so its updates don't overwrite alpha values
            // set by the new one.
            hideAnimator.cancel();
            showAnimator.start();
            iconShown = true;
        } else if (!shown && iconShown) {
            showAnimator.cancel();
            hideAnimator.start();
            iconShown = false;
        }
    }

    private void limitTextLength(final Editable s) {

        int length = s.length();
        // Example: with maxLength 10 and 12 characters, remain is -2, so characters 10 and 11 are
        // deleted. The re-entered watcher then sees 10 characters and shows 0.
        int remain = maxLength - length;
        if (remain < 0) {
            s.delete(maxLength, length);
        } else {
            counterView.setText(String.valueOf(remain));
        }
    }

    /**
     * Linear alpha animation over the given values. It lasts 150 ms, like the scale animator it is
     * paired with on show.
     */
    private ValueAnimator createAlphaAnimator(final float... values) {
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(values);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(150L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                iconView.setAlpha(alpha);
            }
        });
        return valueAnimator;
    }

    private void configureCounter(int maxLength, boolean addViews) {

        // Non-positive limits are ignored, so once enabled, the counter cannot be turned off here.
        if (maxLength > 0) {
            counterEnabled = true;
            this.maxLength = maxLength;
            if (addViews) {
                addIndicatorViews();
            }
        }
    }
}
