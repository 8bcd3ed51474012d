/*
 * Base class for models that hold resources to free. release is the hook presenters call;
 * releaseAll lets a subclass fire several listeners' onAction in one call.
 */
package com.dradafen.jxzh_employer.common.mvp;

import com.dradafen.jxzh_employer.mvp.base.callback.ActionListener;

public abstract class ReleaseHelper {

    public ReleaseHelper() {

    }

    /**
     * 释放接口
     */
     public abstract void release();

    /**
     * 释放接口
     *
     * @param events 释放事件监听
     */
    public void releaseAll(ActionListener... events) {
        // A null or empty argument does nothing, and null entries in the array are skipped.
        if (events == null || events.length <= 0) return;
        for (ActionListener event : events) {
            if (event != null) event.onAction();
        }

    }
}
