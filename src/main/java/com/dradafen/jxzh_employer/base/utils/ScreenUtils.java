/*
 * Static helpers that read display metrics from a Context's resources to give screen size,
 * density, unit conversions and an estimate of the physical diagonal in inches. Conversions
 * multiply or divide by density or scaledDensity, then add 0.5 before truncating to round to the
 * nearest whole unit. dp2pxApp does the same through JxzhApplication.appContext, so it needs no
 * caller context once that field is set.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import com.dradafen.jxzh_employer.JxzhApplication;

import java.lang.reflect.Method;
import java.math.BigDecimal;

/**
 * 屏幕工具
 */
public class ScreenUtils {
    public static float getDensity(Context paramContext) {
        return getDisplayMetrics2(paramContext).density;
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getScaledDensity(Context context) {
        return getDisplayMetrics2(context).scaledDensity;
    }

    public static int getScreenHeight(Context paramContext) {
        return getDisplayMetrics2(paramContext).heightPixels;
    }

    public static int getScreenWidth(Context paramContext) {
        return getDisplayMetrics2(paramContext).widthPixels;
    }

    /**
     * dp转化为像素
     */
    public static int dp2px(Context context, int dpValue) {
        // With density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, truncated to 28 px.
        return (int) (dpValue * getDensity(context) + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (getScaledDensity(context) * spValue + 0.5f);
    }

    /**
     * dp转化为像素 用application上下文
     */
    public static int dp2pxApp(int dpValue) {
        return (int) (dpValue * getDensity(JxzhApplication.appContext) + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        // With scaledDensity 3.0, 40 px gives 13.33 + 0.5 = 13.83, truncated to 13 sp.
        return (int) (pxValue / getScaledDensity(context) + 0.5f);
    }

    /**
     * 获取屏幕尺寸
     *
     * @return 屏幕对角线英寸数，出错时返回 0
     */
    public static double getScreenInches(Activity context) {
        try {
            Display display = context.getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            int widthPixels = 0;
            int heightPixels = 0;
            display.getMetrics(dm);
            // From API 17, getRealSize includes system bars such as the navigation bar, giving the
            // full panel size.
            if (Build.VERSION.SDK_INT >= 17) {
                Point outPoint = new Point();
                display.getRealSize(outPoint);
                heightPixels = outPoint.y;
                widthPixels = outPoint.x;
            } else if ((Build.VERSION.SDK_INT < 17) && (Build.VERSION.SDK_INT >= 14)) {
                // On API 14 to 16 the raw size methods are reached by reflection; any failure
                // lands in the catch and returns 0.
                Method method = Display.class.getMethod("getRawHeight");
                widthPixels = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                heightPixels = (Integer) method.invoke(display);
            } else {
                // Older versions fall back to the metrics size, which may leave out system
                // decorations.
                widthPixels = dm.widthPixels;
                heightPixels = dm.heightPixels;
            }

            // Pixels divided by dots per inch give inches per side, combined by Pythagoras. For
            // example, 1080 by 1920 px at 400 dpi both ways gives sqrt(2.7² + 4.8²) ≈ 5.507, which
            // rounds to 5.5.
            double x = Math.sqrt((widthPixels / dm.xdpi * (widthPixels / dm.xdpi))
                    + (heightPixels / dm.ydpi * (heightPixels / dm.ydpi)));
            double size = 1.0;
            size = roundTo(x, 1);

            return size;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    private static double roundTo(double d, int decimalPlace) {
        // new BigDecimal(double) keeps the exact binary value, so HALF_UP rounds that value: 5.507
        // at one place gives 5.5, and 2.25, exact in binary, gives 2.3.
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);// 四舍五入保留指定位数小数
        return bd.doubleValue();
    }
}
