/*
 * Edit text that passes touch events and enabled and selected changes to a TextViewHelper built
 * from its XML attributes, which callers reach through getHelper().
 */
package com.dradafen.jxzh_employer.base.widget.rCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dradafen.jxzh_employer.base.widget.rCustom.helper.TextViewHelper;
import com.dradafen.jxzh_employer.base.widget.rCustom.provider.HelperProvider;

public class REditText extends android.support.v7.widget.AppCompatEditText implements HelperProvider<TextViewHelper> {

    private TextViewHelper helper;

    public REditText(Context context) {
        this(context, null);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new TextViewHelper(context, this, attrs);
    }

    @Override
    public TextViewHelper getHelper() {
        return helper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a notification: the superclass still decides whether the event is consumed.
        if (helper != null)
            helper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }


    @Override
    public void setEnabled(boolean enabled) {
        // The superclass is updated first and the helper second, while for selection the order is
        // reversed. The null checks cover calls made before the constructor assigns helper.
        super.setEnabled(enabled);
        if (helper != null)
            helper.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        if (helper != null)
            helper.setSelected(selected);
        super.setSelected(selected);
    }

}
