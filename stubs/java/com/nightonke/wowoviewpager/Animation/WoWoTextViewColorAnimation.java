// Stand-in for the WoWoViewPager library (not served): blends a TextView's text colour between two colours.
package com.nightonke.wowoviewpager.Animation;

import android.animation.ArgbEvaluator;
import android.view.View;
import android.widget.TextView;

public class WoWoTextViewColorAnimation extends PageAnimation {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private final int from;
    private final int to;

    private WoWoTextViewColorAnimation(Builder builder) {
        super(builder);
        this.from = builder.from;
        this.to = builder.to;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void apply(View view, float progress) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor((Integer) EVALUATOR.evaluate(progress, from, to));
        }
    }

    public static class Builder extends PageAnimation.Builder<Builder> {
        private int from;
        private int to;

        public Builder from(Integer color) {
            this.from = color;
            return this;
        }

        public Builder to(int color) {
            this.to = color;
            return this;
        }

        public WoWoTextViewColorAnimation build() {
            return new WoWoTextViewColorAnimation(this);
        }
    }
}
