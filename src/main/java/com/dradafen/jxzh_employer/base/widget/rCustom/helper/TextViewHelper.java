/*
 * Extends the state-background helper with per-state text colours. The constructor lets ViewHelper
 * read the background attributes first, then reads up to five optional colours into textColors and
 * turns them into one ColorStateList on the view. States left unset take the normal colour. When
 * no colour attribute is present at all, the view keeps its own text colours.
 */
package com.dradafen.jxzh_employer.base.widget.rCustom.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

/**
 * ViewHelper plus a text colour per state (text_color_normal/pressed/unable/selected/checked).
 */
public class TextViewHelper<T extends TextView> extends ViewHelper<T> {

    /**
     * Indexed by the inherited NORMAL..CHECKED constants; null means the attribute was absent.
     */
    private final Integer[] textColors = new Integer[5];

    public TextViewHelper(Context context, T view, AttributeSet attrs) {
        super(context, view, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RWidget);
        readColor(a, NORMAL, R.styleable.RWidget_text_color_normal);
        readColor(a, PRESSED, R.styleable.RWidget_text_color_pressed);
        readColor(a, UNABLE, R.styleable.RWidget_text_color_unable);
        readColor(a, SELECTED, R.styleable.RWidget_text_color_selected);
        readColor(a, CHECKED, R.styleable.RWidget_text_color_checked);
        a.recycle();
        updateTextColor();
    }

    private void readColor(TypedArray a, int state, int index) {
        if (a.hasValue(index)) textColors[state] = a.getColor(index, 0);
    }

    public void setTextColorNormal(int color) {
        textColors[NORMAL] = color;
        updateTextColor();
    }

    private void updateTextColor() {
        boolean any = false;
        for (Integer c : textColors) any |= c != null;
        if (!any) return;
        // Without a normal colour the fallback is whatever colour the view shows now. For example,
        // with only text_color_pressed set, pressed gets that colour and every other state gets
        // the current one.
        int normal = textColors[NORMAL] != null ? textColors[NORMAL] : view.getCurrentTextColor();
        // The first matching spec wins, so disabled beats pressed and pressed beats selected; the
        // empty spec must stay last as the default.
        int[][] states = {
                {-android.R.attr.state_enabled},
                {android.R.attr.state_pressed},
                {android.R.attr.state_selected},
                {android.R.attr.state_checked},
                {}};
        int[] colors = {
                or(textColors[UNABLE], normal),
                or(textColors[PRESSED], normal),
                or(textColors[SELECTED], normal),
                or(textColors[CHECKED], normal),
                normal};
        view.setTextColor(new ColorStateList(states, colors));
    }

    private static int or(Integer color, int fallback) {
        return color != null ? color : fallback;
    }
}
