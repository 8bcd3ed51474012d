package com.dradafen.jxzh_employer.subscribe.s_map;

/**
 * <pre>
 *     desc   :           地图定位
 * </pre>
 */
public interface MarkerAnimator {
    /**
     * 进入动画
     */
    void animateIn();

    /**
     * 退出动画
     */
    void animateOut();
}
