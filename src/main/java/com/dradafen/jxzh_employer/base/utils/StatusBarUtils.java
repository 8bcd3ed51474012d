/*
 * Makes the status bar transparent with content drawn under it, and switches its icons between
 * dark and light. setStatusBarDarkMode tries setMiuiDarkIcon first, then setMeizuDarkIcon. Each of
 * these works through reflection and returns false when the fields or methods it looks for are
 * absent. Only if both fail does setStatusBarDarkMode set the system UI flags itself, on API 23
 * and up.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {
    /**
     * 设置状态栏背景颜色为透明
     *
     * @param activity
     */
    public static void setTransparentStatusBar(final Activity activity) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View view = window.getDecorView();
                // Content is laid out behind the status bar; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
                // needed for setStatusBarColor to take effect.
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                // On API 19 and 20 the translucent flag is OR'ed into the existing flags so the
                // others stay set; below 19 nothing happens.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }


    }


    /**
     * 设置黑色字体和图标， android 原生支持6.0 以上版本
     *
     * @param activity
     * @param isDarkMode 是否用深色模式
     */
    public static void setStatusBarDarkMode(Activity activity, boolean isDarkMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isDarkMode) {
                boolean result = setMiuiDarkIcon(activity, isDarkMode);

                if (!result) {
                    result = setMeizuDarkIcon(activity.getWindow(), isDarkMode);
                }

                // LIGHT_STATUS_BAR gives dark icons. LAYOUT_FULLSCREEN is passed again because
                // setSystemUiVisibility replaces all the flags at once.
                if (!result && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //前面的方式都未成功时才执行
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } else {
                boolean result = setMiuiDarkIcon(activity, isDarkMode);

                if (!result) {
                    result = setMeizuDarkIcon(activity.getWindow(), isDarkMode);
                }

                // Passing 0 clears every system UI flag, including the layout flags that
                // setTransparentStatusBar set.
                if (!result && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //前面的方式都未成功时才执行
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        }
    }

    public static boolean setMeizuDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Reads a static bit from one declared field and the current mask from another on
                // this window's LayoutParams, then sets or clears the bit. The params are written
                // back with setAttributes so the window applies them.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                // Reached only when both fields were found; any reflection error leaves result
                // false.
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static boolean setMiuiDarkIcon(Activity activity, boolean darkmode) {
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    // setExtraFlags takes a value and a mask: passing the flag as both sets it,
                    // and passing 0 with the flag clears only that bit.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
        try {
            // After the reflected call succeeds, the system flags are also set on API 23 and up,
            // and the method returns true even if this step throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (darkmode) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {

        }

        return true;
    }

}
