// Stand-in for the WoWoViewPager library (not served): a ViewPager that plays the added view animations as
// the pages are swiped.
package com.nightonke.wowoviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.nightonke.wowoviewpager.Animation.ViewAnimation;

import java.util.ArrayList;
import java.util.List;

public class WoWoViewPager extends ViewPager {

    private final List<ViewAnimation> animations = new ArrayList<>();
    private int ease;
    private boolean useSameEaseBack = true;

    public WoWoViewPager(Context context) {
        this(context, null);
    }

    public WoWoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                play(position, positionOffset);
            }
        });
    }

    public void addAnimation(ViewAnimation animation) {
        animations.add(animation);
    }

    /** Puts every animated view in its state for the current page. */
    public void ready() {
        play(getCurrentItem(), 0f);
    }

    private void play(int position, float positionOffset) {
        for (ViewAnimation animation : animations) {
            animation.play(position, positionOffset);
        }
    }

    public void setEase(int ease) {
        this.ease = ease;
    }

    public void setUseSameEaseBack(boolean useSameEaseBack) {
        this.useSameEaseBack = useSameEaseBack;
    }

}
