// Stand-in for the WoWoViewPager library (not served): fades a view between two alpha values.
package com.nightonke.wowoviewpager.Animation;

import android.view.View;

public class WoWoAlphaAnimation extends PageAnimation {

    private final float from;
    private final float to;

    private WoWoAlphaAnimation(Builder builder) {
        super(builder);
        this.from = builder.from;
        this.to = builder.to;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void apply(View view, float progress) {
        view.setAlpha(from + (to - from) * progress);
    }

    public static class Builder extends PageAnimation.Builder<Builder> {
        private float from;
        private float to;

        public Builder from(float from) {
            this.from = from;
            return this;
        }

        public Builder to(float to) {
            this.to = to;
            return this;
        }

        public WoWoAlphaAnimation build() {
            return new WoWoAlphaAnimation(this);
        }
    }
}
