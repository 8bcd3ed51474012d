/*
 * Decides whether a click repeats the previous one: a single static id and time shared by all
 * views, so a click on a different view always passes and becomes the new reference.
 */
package com.dradafen.jxzh_employer.aop_single_click;

import android.view.View;

/**
 * Option: 防止双击,快速点击
 */

public final class DoubleClickUtils {

  private static int lastClickId;

  private static long lastClickTime;

  public static boolean isFastDoubleClick(View v, long intervalMills) {
    int viewId = v.getId();
    long currentTime = System.currentTimeMillis();
    long timeInterval = currentTime - lastClickTime;
    // A rejected click leaves the stored time alone: accepted at 5000, clicked again at 5600 with
    // 1000, rejected; clicked at 6200, 1200 has passed, accepted.
    if (Math.abs(timeInterval) < intervalMills && viewId == lastClickId) {
      return true;

    } else {
      lastClickTime = currentTime;
      lastClickId = viewId;
      return false;

    }

  }
}
