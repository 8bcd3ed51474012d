// Stand-in for the WoWoViewPager library (not served): moves a view horizontally (translationX) while keeping
// its translationY.
package com.nightonke.wowoviewpager.Animation;

import android.view.View;

public class WoWoTranslationAnimation extends PageAnimation {

    private final float fromX;
    private final float toX;
    private final float keepY;

    private WoWoTranslationAnimation(Builder builder) {
        super(builder);
        this.fromX = builder.fromX;
        this.toX = builder.toX;
        this.keepY = builder.keepY;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void apply(View view, float progress) {
        view.setTranslationX(fromX + (toX - fromX) * progress);
        view.setTranslationY(keepY);
    }

    public static class Builder extends PageAnimation.Builder<Builder> {
        private float fromX;
        private float toX;
        private float keepY;

        public Builder fromX(float fromX) {
            this.fromX = fromX;
            return this;
        }

        public Builder toX(float toX) {
            this.toX = toX;
            return this;
        }

        public Builder keepY(float keepY) {
            this.keepY = keepY;
            return this;
        }

        public WoWoTranslationAnimation build() {
            return new WoWoTranslationAnimation(this);
        }
    }
}
