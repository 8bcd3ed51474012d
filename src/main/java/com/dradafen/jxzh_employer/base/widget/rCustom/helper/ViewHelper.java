/*
 * Turns the R-widget attributes into a StateListDrawable background. The constructor reads corner
 * radii, plus a fill (colour or drawable) and a border per state, into parallel arrays indexed by
 * the state constants, and sets styled once any of them is present. updateBackground only runs
 * when styled is set, and every setter writes its arrays, marks styled and rebuilds the whole
 * list. stateDrawable builds each state's drawable, falling back to the normal state's values.
 */
package com.dradafen.jxzh_employer.base.widget.rCustom.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dradafen.jxzh_employer.R;

/**
 * Builds a view's background from the R-widget attributes: a rounded shape per state (normal,
 * pressed, unable = disabled, selected, checked) with its own fill and border. Without any of these
 * attributes the view keeps its own background.
 */
public class ViewHelper<T extends View> {

    protected static final int NORMAL = 0, PRESSED = 1, UNABLE = 2, SELECTED = 3, CHECKED = 4;
    private static final int STATES = 5;

    protected final Context context;
    protected final T view;

    /**
     * The per-state arrays are parallel; a null colour or a zero width means the state has no
     * value of its own.
     */
    private final Integer[] backgroundColors = new Integer[STATES];
    private final Drawable[] backgroundDrawables = new Drawable[STATES];
    private final Integer[] borderColors = new Integer[STATES];
    private final int[] borderWidths = new int[STATES];
    /**
     * A positive cornerRadius wins over the four per-corner values; see radii.
     */
    protected float cornerRadius;
    protected float topLeft, topRight, bottomRight, bottomLeft;
    private boolean styled;

    public ViewHelper(Context context, T view, AttributeSet attrs) {
        this.context = context;
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RWidget);
        cornerRadius = a.getDimension(R.styleable.RWidget_corner_radius, 0);
        topLeft = a.getDimension(R.styleable.RWidget_corner_radius_top_left, 0);
        topRight = a.getDimension(R.styleable.RWidget_corner_radius_top_right, 0);
        bottomRight = a.getDimension(R.styleable.RWidget_corner_radius_bottom_right, 0);
        bottomLeft = a.getDimension(R.styleable.RWidget_corner_radius_bottom_left, 0);
        readBackground(a, NORMAL, R.styleable.RWidget_background_normal);
        readBackground(a, PRESSED, R.styleable.RWidget_background_pressed);
        readBackground(a, UNABLE, R.styleable.RWidget_background_unable);
        readBackground(a, SELECTED, R.styleable.RWidget_background_selected);
        readBackground(a, CHECKED, R.styleable.RWidget_background_checked);
        readBorder(a, NORMAL, R.styleable.RWidget_border_width_normal, R.styleable.RWidget_border_color_normal);
        readBorder(a, PRESSED, R.styleable.RWidget_border_width_pressed, R.styleable.RWidget_border_color_pressed);
        readBorder(a, UNABLE, R.styleable.RWidget_border_width_unable, R.styleable.RWidget_border_color_unable);
        readBorder(a, SELECTED, R.styleable.RWidget_border_width_selected, R.styleable.RWidget_border_color_selected);
        readBorder(a, CHECKED, R.styleable.RWidget_border_width_checked, R.styleable.RWidget_border_color_checked);
        a.recycle();
        // Without any R-widget attribute the background is left untouched, so plain XML
        // backgrounds keep working.
        if (styled) updateBackground();
    }

    private void readBackground(TypedArray a, int state, int index) {
        if (!a.hasValue(index)) return;
        styled = true;
        TypedValue value = a.peekValue(index);
        // Colour literals and colour references become the fill of a rounded shape. Anything else,
        // such as a drawable resource, is kept as a drawable and used as is, with no radii or
        // border.
        if (value != null && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            backgroundColors[state] = a.getColor(index, 0);
        } else {
            backgroundDrawables[state] = a.getDrawable(index);
        }
    }

    private void readBorder(TypedArray a, int state, int widthIndex, int colorIndex) {
        if (a.hasValue(widthIndex)) {
            styled = true;
            borderWidths[state] = a.getDimensionPixelSize(widthIndex, 0);
        }
        if (a.hasValue(colorIndex)) {
            styled = true;
            borderColors[state] = a.getColor(colorIndex, 0);
        }
    }

    /** The fill of every state. */
    public void setBackgroundColor(int color) {
        for (int i = 0; i < STATES; i++) {
            backgroundColors[i] = color;
            // Clearing the drawables matters because stateDrawable prefers a drawable over a
            // colour.
            backgroundDrawables[i] = null;
        }
        styled = true;
        updateBackground();
    }

    public void setBackgroundColorNormal(int color) {
        backgroundColors[NORMAL] = color;
        backgroundDrawables[NORMAL] = null;
        styled = true;
        updateBackground();
    }

    /** The border colour of every state. */
    public void setBorderColor(int color) {
        for (int i = 0; i < STATES; i++) borderColors[i] = color;
        styled = true;
        updateBackground();
    }

    /** The border width (px) of every state. */
    public void setBorderWidth(int width) {
        for (int i = 0; i < STATES; i++) borderWidths[i] = width;
        styled = true;
        updateBackground();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // The per-corner values are zeroed so that only the single radius applies, even when it is
        // 0.
        topLeft = topRight = bottomRight = bottomLeft = 0;
        styled = true;
        updateBackground();
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Zeroing the single radius is required, since a positive cornerRadius would otherwise
        // override these corners.
        cornerRadius = 0;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        styled = true;
        updateBackground();
    }

    /** Called with every touch event of the view; the state background follows the pressed state. */
    public void onTouchEvent(MotionEvent event) {
        // A non-clickable view does not set its own pressed state from touches. So the helper sets
        // it on down and clears it on up or cancel, and leaves clickable views to the view's own
        // handling.
        if (styled && !view.isClickable()) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) view.setPressed(true);
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) view.setPressed(false);
        }
    }

    public void setEnabled(boolean enabled) {
        // Asks the view to re-evaluate its drawable state so the state list shows the matching
        // background.
        view.refreshDrawableState();
    }

    public void setSelected(boolean selected) {
        view.refreshDrawableState();
    }

    /** Corner radii in GradientDrawable order (pairs: top-left, top-right, bottom-right, bottom-left). */
    protected float[] radii() {
        // Example: cornerRadius 8 gives eight 8s, while cornerRadius 0 with topLeft 4 gives
        // {4,4,0,0,0,0,0,0}, each corner as an x/y pair.
        if (cornerRadius > 0) {
            return new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        }
        return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    protected void updateBackground() {
        if (!styled) return;
        // A fresh list is built on every change. The first spec matching the view's state wins, so
        // the order sets priority and the empty default spec must stay last.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, stateDrawable(UNABLE));
        states.addState(new int[]{android.R.attr.state_pressed}, stateDrawable(PRESSED));
        states.addState(new int[]{android.R.attr.state_selected}, stateDrawable(SELECTED));
        states.addState(new int[]{android.R.attr.state_checked}, stateDrawable(CHECKED));
        states.addState(new int[]{}, stateDrawable(NORMAL));
        view.setBackground(states);
    }

    /** A state without its own value uses the normal one. */
    private Drawable stateDrawable(int state) {
        // A state's own drawable comes first, and a state with neither drawable nor colour borrows
        // the normal drawable. A state with its own colour gets no drawable here and falls through
        // to a shape.
        Drawable drawable = backgroundDrawables[state] != null ? backgroundDrawables[state]
                : backgroundColors[state] == null ? backgroundDrawables[NORMAL] : null;
        // Drawables with a constant state are copied and mutated, so each state has its own
        // instance and changing one does not alter the others.
        if (drawable != null) return drawable.getConstantState() != null
                ? drawable.getConstantState().newDrawable().mutate() : drawable;
        GradientDrawable shape = new GradientDrawable();
        Integer fill = backgroundColors[state] != null ? backgroundColors[state] : backgroundColors[NORMAL];
        shape.setColor(fill != null ? fill : 0);
        shape.setCornerRadii(radii());
        Integer border = borderColors[state] != null ? borderColors[state] : borderColors[NORMAL];
        // A width of 0 counts as unset, so a state cannot drop a border that normal has. Example:
        // with a normal border of 2px red and a pressed border colour of blue only, pressed gets a
        // 2px blue stroke over the normal fill.
        int width = borderWidths[state] > 0 ? borderWidths[state] : borderWidths[NORMAL];
        if (border != null && width > 0) shape.setStroke(width, border);
        return shape;
    }
}
