/*
 * Lets the calendar library's CalendarLayout ask whether a nested scrollable view is at its top.
 * It reads a child id from XML attributes and resolves that child once inflation ends. It then
 * tests the child in a way that depends on its widget type.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.haibin.calendarview.CalendarLayout;
import com.dradafen.jxzh_employer.R;

/**
 * Wraps a scrollable child named by a layout attribute. isScrollToTop() reports whether that child sits at its
 * scroll origin.
 */
public class CalendarScrollLinearLayout extends LinearLayout implements CalendarLayout.CalendarScrollView {

    /**
     * Read from index 0 of the CalendarScrollLinearLayout styleable; it stays 0 when the attribute
     * is absent or when the one-argument constructor is used.
     */
    private int scrollTargetId;
    ViewGroup scrollTarget;

    public CalendarScrollLinearLayout(Context context) {
        super(context);
    }

    public CalendarScrollLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarScrollLinearLayout);
        // Default 0 means no target id, so the lookup in onFinishInflate finds nothing.
        scrollTargetId = a.getResourceId(0,0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the children are inflated so the lookup can succeed. With id 0 or no match
        // the target stays null. The cast throws if the id names a view that is not a ViewGroup.
        scrollTarget = (ViewGroup) findViewById(scrollTargetId);
    }

    @Override
    public boolean isScrollToTop() {
        // With no resolved target the layout never reports being at the top.
        if (scrollTarget==null) return false;
        if (scrollTarget instanceof CalendarLayout.CalendarScrollView){
            return ((CalendarLayout.CalendarScrollView) scrollTarget).isScrollToTop();
        }else if (scrollTarget instanceof RecyclerView){
            // Offset 0 means the RecyclerView is scrolled to its very first pixel.
            return ((RecyclerView) scrollTarget).computeVerticalScrollOffset() == 0;
        }else if (scrollTarget instanceof AbsListView){
            AbsListView absListView = (AbsListView) scrollTarget;
            // At top means the first item is visible and its top edge is flush with the list, or
            // the list has no children. For example, position 0 with a child top of -12 is not at
            // top.
            return absListView.getFirstVisiblePosition() == 0 && (absListView.getChildCount() == 0 || absListView
                    .getChildAt(0).getTop() == 0);
        }else {
            // Any other ViewGroup falls back to its own scrollY.
            return scrollTarget.getScrollY() == 0;
        }
    }
}
