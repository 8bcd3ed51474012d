/*
 * Text view that passes touch events and enabled and selected changes to a TextViewHelper made
 * from its XML attributes, which callers reach through getHelper().
 */
package com.dradafen.jxzh_employer.base.widget.rCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dradafen.jxzh_employer.base.widget.rCustom.helper.TextViewHelper;
import com.dradafen.jxzh_employer.base.widget.rCustom.provider.HelperProvider;

public class RTextView extends android.support.v7.widget.AppCompatTextView implements HelperProvider<TextViewHelper> {
    private TextViewHelper helper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new TextViewHelper(context, this, attrs);
    }

    @Override
    public TextViewHelper getHelper() {
        return helper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Passing the event on does not consume it, and the superclass result is returned
        // unchanged.
        if (helper != null) helper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabled reaches the superclass before the helper, while selected reaches the helper
        // first. The null checks cover calls made before the constructor assigns helper.
        super.setEnabled(enabled);
        if (helper != null) helper.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        if (helper != null) helper.setSelected(selected);
        super.setSelected(selected);
    }

}
