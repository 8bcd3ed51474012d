/*
 * Custom drawing for an ImageView. The constructor reads the circle flag and the border attributes
 * from RWidget, and useDefaultDraw tells whether none of them apply. onDraw clips the drawable to
 * a circle, or to a rounded rectangle built from the corner radii held by ViewHelper, and then
 * strokes the border along the same shape. The border and corner setters only store the value and
 * invalidate, so the next draw uses it. updateBackground is empty, so no background shape is
 * built.
 */
package com.dradafen.jxzh_employer.base.widget.rCustom.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dradafen.jxzh_employer.R;

/**
 * Draws an ImageView's picture clipped to a circle (is_circle) or rounded corners, with a border.
 * Without any of these the view draws itself (useDefaultDraw).
 */
public class ImageViewHelper extends ViewHelper<ImageView> {

    /**
     * Read once from is_circle; this class has no setter for it.
     */
    private boolean isCircle;
    private int imageBorderWidth;
    private int imageBorderColor;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public ImageViewHelper(Context context, ImageView view, AttributeSet attrs) {
        super(context, view, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RWidget);
        isCircle = a.getBoolean(R.styleable.RWidget_is_circle, false);
        imageBorderWidth = a.getDimensionPixelSize(R.styleable.RWidget_border_width_normal, 0);
        imageBorderColor = a.getColor(R.styleable.RWidget_border_color_normal, 0);
        a.recycle();
        // Stroke style, so the border is an outline along the clip shape rather than a filled
        // area.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void updateBackground() {
        // Corners and border belong to the picture (see onDraw), not to a background.
    }

    @Override
    public void setBorderColor(int color) {
        imageBorderColor = color;
        view.invalidate();
    }

    @Override
    public void setBorderWidth(int width) {
        imageBorderWidth = width;
        view.invalidate();
    }

    @Override
    public void setCornerRadius(float radius) {
        super.setCornerRadius(radius);
        view.invalidate();
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        super.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        view.invalidate();
    }

    public boolean useDefaultDraw() {
        boolean rounded = cornerRadius > 0 || topLeft > 0 || topRight > 0 || bottomRight > 0 || bottomLeft > 0;
        // A circle, any rounded corner or a border needs the custom onDraw; only the plain case
        // returns true.
        return !isCircle && !rounded && imageBorderWidth <= 0;
    }

    public void onDraw(Canvas canvas) {
        float w = view.getWidth(), h = view.getHeight();
        float half = imageBorderWidth / 2f;
        // The stroke is centered on the path, so insetting by half the border width keeps it
        // inside the view. Example: a border of 4 on a 100 × 100 view gives 2, 2, 98, 98.
        rect.set(half, half, w - half, h - half);
        clipPath.reset();
        if (isCircle) {
            // The circle uses the full radius of the shorter side and ignores the inset rectangle.
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radii(), Path.Direction.CW);
        }
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            int save = canvas.save();
            canvas.clipPath(clipPath);
            // Applying the padding and then the image matrix reproduces the position and scale the
            // ImageView would give the drawable.
            canvas.translate(view.getPaddingLeft(), view.getPaddingTop());
            if (view.getImageMatrix() != null) canvas.concat(view.getImageMatrix());
            drawable.draw(canvas);
            // Restoring before the border removes the clip, so the clip does not cut the stroke in
            // half.
            canvas.restoreToCount(save);
        }
        if (imageBorderWidth > 0) {
            borderPaint.setStrokeWidth(imageBorderWidth);
            borderPaint.setColor(imageBorderColor);
            // The circle border's radius is reduced by half the width so it stays inside the view;
            // the rounded border reuses clipPath.
            if (isCircle) canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - half, borderPaint);
            else canvas.drawPath(clipPath, borderPaint);
        }
    }
}
