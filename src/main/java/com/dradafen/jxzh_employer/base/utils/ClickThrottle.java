/*
 * Reports whether more than the given number of milliseconds passed since the previous call, using
 * one static timestamp shared by all callers in the process.
 */
package com.dradafen.jxzh_employer.base.utils;

public class ClickThrottle {
     private static volatile long lastCallTime;

    public static synchronized boolean isIntervalElapsed(int nThreshold) {
        long now = System.currentTimeMillis();
        if ((now - lastCallTime) > nThreshold) {
            lastCallTime = now;
            return true;
        }
        // The timestamp moves on a refused call too. With a threshold of 500, a first call returns
        // true, but calls every 300 ms after it keep returning false.
        lastCallTime = now;
        return false;
    }
}
