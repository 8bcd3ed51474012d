// Stand-in for the CoorChice SuperTextView library (not served): a TextView with a rounded solid/stroked
// background and a state drawable (drawn left of the text, or as the whole background in "fill" mode).
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dradafen.jxzh_employer.R;

public class SuperTextView extends AppCompatTextView {

    public static final int DRAWABLE_MODE_LEFT = 0;
    public static final int DRAWABLE_MODE_TOP = 1;
    public static final int DRAWABLE_MODE_RIGHT = 2;
    public static final int DRAWABLE_MODE_BOTTOM = 3;
    public static final int DRAWABLE_MODE_FILL = 4;

    private float corner;
    private int solid;
    private float strokeWidth;
    private int strokeColor;
    private int drawableMode = DRAWABLE_MODE_LEFT;
    private Drawable drawable;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
            corner = a.getDimension(R.styleable.SuperTextView_stv_corner, 0);
            solid = a.getColor(R.styleable.SuperTextView_stv_solid, 0);
            strokeWidth = a.getDimension(R.styleable.SuperTextView_stv_stroke_width, 0);
            strokeColor = a.getColor(R.styleable.SuperTextView_stv_stroke_color, 0);
            drawableMode = a.getInt(R.styleable.SuperTextView_stv_state_drawable_mode, DRAWABLE_MODE_LEFT);
            drawable = a.getDrawable(R.styleable.SuperTextView_stv_state_drawable);
            a.recycle();
        }
        applyShape();
        applyDrawable();
    }

    private void applyShape() {
        if (solid == 0 && strokeWidth == 0 && corner == 0) {
            return;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(corner);
        shape.setColor(solid);
        if (strokeWidth > 0) {
            shape.setStroke((int) strokeWidth, strokeColor);
        }
        if (drawableMode != DRAWABLE_MODE_FILL || drawable == null) {
            setBackground(shape);
        }
    }

    private void applyDrawable() {
        if (drawableMode == DRAWABLE_MODE_FILL) {
            if (drawable != null) {
                setBackground(drawable);
            }
            return;
        }
        // Here the state drawable becomes an ordinary compound drawable at its intrinsic size; the
        // library's SuperTextView draws it on its own canvas, with its own size and offset
        // attributes.
        Drawable left = drawableMode == DRAWABLE_MODE_LEFT ? drawable : null;
        Drawable top = drawableMode == DRAWABLE_MODE_TOP ? drawable : null;
        Drawable right = drawableMode == DRAWABLE_MODE_RIGHT ? drawable : null;
        Drawable bottom = drawableMode == DRAWABLE_MODE_BOTTOM ? drawable : null;
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /** Sets the state drawable from a resource. */
    public SuperTextView setDrawable(int drawableRes) {
        this.drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        applyDrawable();
        return this;
    }

    /** Sets the colour the text is filled with. */
    public SuperTextView setTextFillColor(int color) {
        setTextColor(color);
        return this;
    }
}
