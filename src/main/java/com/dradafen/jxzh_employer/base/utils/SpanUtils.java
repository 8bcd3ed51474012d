/*
 * Provides a text span that sets the paint's typeface for both measuring and drawing, and fakes
 * through the paint any bold or italic style the old typeface had that the new one lacks.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class SpanUtils {


    private static final String LINE_SEPARATOR = System.getProperty("line.separator");


    /**
     * <pre>
     *     desc   : 设置字体设置和类型
     * </pre>
     */

    @SuppressLint("ParcelCreator")
    static class CustomTypefaceSpan extends TypefaceSpan {

        private Typeface typeface;

        @Override
        public void updateDrawState(TextPaint ds) {
            applyTypeface(ds, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyTypeface(paint, typeface);
        }

        /**
         * Faked bits are the old style minus the new one: old BOLD_ITALIC (3) with a NORMAL (0)
         * new typeface gives 3 & ~0 = 3, so text gets fake bold and a -0.25 skew; a null typeface
         * counts as style 0.
         */
        private void applyTypeface(Paint paint, Typeface tf) {
            Typeface old = paint.getTypeface();
            int oldStyle = old == null ? 0 : old.getStyle();

            int fake = oldStyle & ~(tf == null ? 0 : tf.getStyle());
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.getShader();
            paint.setTypeface(tf);
        }

        /**
         * The cast picks TypefaceSpan's String family constructor, so no family is set and the
         * span's effect comes only from applyTypeface.
         */
        protected CustomTypefaceSpan() {
            super((String) null);
        }
    }


}
