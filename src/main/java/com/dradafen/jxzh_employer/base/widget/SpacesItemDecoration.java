/*
 * A RecyclerView decoration that adds space below every item and above the first item only. With
 * includeEdge, the default, it also adds space on both sides. Adjacent items are therefore one
 * space apart vertically.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean includeEdge = true;

    public SpacesItemDecoration(int space) {
        this(space, true);
    }

    public SpacesItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (includeEdge) {
            outRect.left = space;
            outRect.right = space;
        }
        outRect.bottom = space;

        if (parent.getChildPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
