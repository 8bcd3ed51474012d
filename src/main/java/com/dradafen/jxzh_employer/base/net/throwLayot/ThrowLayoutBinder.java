/*
 * Finds the ThrowLayout with id base_throw inside an Activity or a View, then hides it again on
 * reset.
 */
package com.dradafen.jxzh_employer.base.net.throwLayot;

import android.app.Activity;
import android.view.View;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.Logger;

public class ThrowLayoutBinder {
    ThrowLayout throwLayout;

    public void bindLayout(Object o) {
        // Null input, or any type other than Activity or View, leaves the previous reference
        // unchanged; a view with that id but another class fails the cast, and the exception is
        // only logged.
        if (o == null) return;
        try {
            if (o instanceof Activity)
                throwLayout = (ThrowLayout) ((Activity) o).findViewById(R.id.base_throw);
            else if (o instanceof View)
                throwLayout = (ThrowLayout) ((View) o).findViewById(R.id.base_throw);
        }catch (Exception e){
            e.printStackTrace();
            Logger.error("如需使用公共异常布局,请先在布局文件中添加异常布局");
        }

    }

    public void reset() {
        if (throwLayout != null) {
            throwLayout.reset();
        }
    }


}
