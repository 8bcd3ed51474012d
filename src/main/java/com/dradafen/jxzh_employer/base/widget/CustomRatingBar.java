/*
 * Custom view that draws five stars and fills them up to a fractional rating. setStar clamps the
 * value and rounds it to the step size without notifying. On a clickable, enabled bar, touches
 * compute a value from the finger position, repaint, and notify the listener on every change.
 * Sizes are fixed at 20dp stars with 6dp gaps and drive measuring, drawing and touch mapping
 * alike. A single Path is rebuilt for each star while drawing.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a rating from 0 to 5. When clickable, touching the stars sets the rating
 * (in half or whole steps) and tells the listener.
 */
public class CustomRatingBar extends View {

    public enum StepSize {
        Half, Full
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float starSize;
    private final float starPadding;
    /**
     * Current rating, always within 0..5 after setStar or a touch.
     */
    private float star;
    private StepSize stepSize = StepSize.Full;
    private OnRatingChangeListener onRatingChangeListener;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 20 * density;
        starPadding = 6 * density;
        emptyPaint.setColor(Color.parseColor("#FFE0E0E0"));
        fullPaint.setColor(Color.parseColor("#FFFFB400"));
    }

    public void setStar(float star) {
        float s = Math.max(0f, Math.min(STAR_COUNT, star));
        // Example: 3.3 becomes 3.5 in Half steps (round(6.6) = 7, halved) and 3 in Full steps.
        this.star = stepSize == StepSize.Half ? Math.round(s * 2) / 2f : Math.round(s);
        invalidate();
    }

    public float getStar() {
        return star;
    }

    public void setStepSize(StepSize stepSize) {
        // Affects only later setStar calls and touches; the current value is not re-rounded.
        this.stepSize = stepSize;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: at density 1 the stars need 5 × 20 + 4 × 6 = 124 pixels plus padding.
        // resolveSize lets the parent's spec override this.
        int w = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding) + getPaddingLeft() + getPaddingRight();
        int h = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            float top = getPaddingTop();
            buildStar(left, top);
            // Every star is drawn empty first. The filled color is then drawn on top, clipped to
            // the filled fraction.
            canvas.drawPath(starPath, emptyPaint);
            // Example: a rating of 2.5 gives fill 1 for stars 0 and 1, 0.5 for star 2 (its left
            // half) and 0 for the rest.
            float fill = Math.max(0f, Math.min(1f, star - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(starPath, fullPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                float unit = starSize + starPadding;
                int index = (int) (x / unit);
                // Fraction of the way across star index. A value above 1 means the finger is in
                // the gap after that star.
                float inStar = (x - index * unit) / starSize;
                float value;
                // Example at density 1 (unit 26): x = 60 gives index 2 and inStar 0.4, so 2.5 in
                // Half steps or 3 in Full steps. x = 50 lies in the gap after star 1 and gives 2.
                if (x <= 0) value = 0;
                else if (stepSize == StepSize.Half && inStar <= 0.5f) value = index + 0.5f;
                else value = index + 1;
                // A touch past the last star yields index + 1 above 5, so the value is capped.
                value = Math.max(0f, Math.min(STAR_COUNT, value));
                // During a drag the listener fires only when the value actually changes.
                if (value != star) {
                    star = value;
                    invalidate();
                    if (onRatingChangeListener != null) onRatingChangeListener.onRatingChange(star);
                }
                // Reporting the click on release keeps click listeners and accessibility working.
                if (event.getAction() == MotionEvent.ACTION_UP) performClick();
                // Returning true for ACTION_DOWN makes this view receive the MOVE and UP events
                // that follow.
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void buildStar(float left, float top) {
        starPath.reset();
        float cx = left + starSize / 2f, cy = top + starSize / 2f;
        // Inner points at 40% of the outer radius set how deep the star's notches are.
        float outer = starSize / 2f, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten vertices 36 degrees apart, alternating outer and inner radius, starting straight
            // up at minus 90 degrees.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? outer : inner;
            float px = cx + (float) (r * Math.cos(angle));
            float py = cy + (float) (r * Math.sin(angle));
            if (k == 0) starPath.moveTo(px, py);
            else starPath.lineTo(px, py);
        }
        starPath.close();
    }
}
