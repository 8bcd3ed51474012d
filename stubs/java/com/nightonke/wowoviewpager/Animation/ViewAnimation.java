// Stand-in for the WoWoViewPager library (not served): the page animations of one view.
package com.nightonke.wowoviewpager.Animation;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ViewAnimation {

    private final View view;
    private final List<PageAnimation> animations = new ArrayList<>();

    public ViewAnimation(View view) {
        this.view = view;
    }

    public void addPageAnimation(PageAnimation animation) {
        animations.add(animation);
        Collections.sort(animations, new Comparator<PageAnimation>() {
            @Override
            public int compare(PageAnimation a, PageAnimation b) {
                return Integer.compare(a.page, b.page);
            }
        });
    }

    /**
     * Shows the state at the given position of the pager: animations of earlier pages have ended, the one of
     * the current page runs at positionOffset, later ones have not started (they are left alone).
     */
    public void play(int position, float positionOffset) {
        for (PageAnimation animation : animations) {
            if (animation.page < position) {
                animation.play(view, 1f);
            } else if (animation.page == position) {
                animation.play(view, positionOffset);
            }
        }
    }
}
