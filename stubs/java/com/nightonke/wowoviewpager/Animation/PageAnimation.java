// Stand-in for the WoWoViewPager library (not served): an animation of one view during the swipe from one
// page to the next; it runs over the part [start, end] of that swipe.
package com.nightonke.wowoviewpager.Animation;

import android.view.View;

public abstract class PageAnimation {

    final int page;
    final float start;
    final float end;

    protected PageAnimation(Builder<?> builder) {
        this.page = builder.page;
        this.start = (float) builder.start;
        this.end = (float) builder.end;
    }

    /** Applies the animation at the swipe offset (0 = on the page, 1 = on the next one). */
    final void play(View view, float offset) {
        float progress = end > start ? (offset - start) / (end - start) : (offset >= end ? 1f : 0f);
        apply(view, Math.max(0f, Math.min(1f, progress)));
    }

    /** Sets the view's state for a progress from 0 to 1. */
    protected abstract void apply(View view, float progress);

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        int page;
        double start = 0;
        double end = 1;

        public T page(int page) {
            this.page = page;
            return (T) this;
        }

        public T start(double start) {
            this.start = start;
            return (T) this;
        }

        public T end(double end) {
            this.end = end;
            return (T) this;
        }
    }
}
