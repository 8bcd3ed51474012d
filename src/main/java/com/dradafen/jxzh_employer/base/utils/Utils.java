/*
 * Keeps the process-wide Application and a recency-ordered list of live activities, fed by
 * lifecycle callbacks that init registers. Creating or resuming an activity moves it to the end of
 * the list and destroying it removes it, so getTopActivity walks from the end. The list holds weak
 * references, and all synchronized methods share the class lock. The class also starts other apps
 * or a store page, adding FLAG_ACTIVITY_NEW_TASK when the context is not an activity, because
 * starting an activity from such a context requires that flag.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Holds the Application (set by init) and tracks the started activities so the top one can be
 * asked for.
 */
public final class Utils {

    /**
     * Set only through init. getApp fills it lazily if init was never called.
     */
    private static Application sApp;
    /**
     * Weak references so the list never keeps a destroyed activity alive. The last entry is the
     * activity most recently created or resumed.
     */
    private static final LinkedList<WeakReference<Activity>> ACTIVITIES = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            remove(activity);
        }
    };

    private Utils() {
    }

    public static void init(Application app) {
        // A repeated init with the same Application does nothing, so the callbacks are never
        // registered twice.
        if (app == null || sApp == app) return;
        // Switching to another Application first unregisters from the old one, so it stops feeding
        // the list.
        if (sApp != null) sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        sApp = app;
        sApp.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Application getApp() {
        if (sApp == null) {
            // Same Application the framework created, when init was not called yet.
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                // Goes through init, so the lifecycle callbacks get registered as a side effect.
                // If reflection fails, sApp stays null and callers get null.
                if (app instanceof Application) init((Application) app);
            } catch (Exception ignored) {
            }
        }
        return sApp;
    }

    public static synchronized Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITIES.get(i).get();
            // Finishing activities are skipped, so an activity on its way out is not returned.
            if (activity != null && !activity.isFinishing()) return activity;
        }
        return null;
    }

    /** Starts another installed app; false when it is not installed. */
    public static boolean openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // Null when the package is absent or has no launchable activity.
        if (intent == null) return false;
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /** Opens the app store page of the package (market: link, else the web page). */
    public static void openAppStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            if (!(context instanceof Activity)) web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
                ToastUtils.show("未找到应用市场");
            }
        }
    }

    private static synchronized void moveToTop(Activity activity) {
        // Removing first keeps a single entry per activity. Example: with the list [A, B], A
        // resumes and the list becomes [B, A].
        remove(activity);
        ACTIVITIES.add(new WeakReference<>(activity));
    }

    private static synchronized void remove(Activity activity) {
        // Walks backwards so that removing at index i does not shift entries still to be visited.
        // Cleared references are purged along the way.
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity a = ACTIVITIES.get(i).get();
            if (a == null || a == activity) ACTIVITIES.remove(i);
        }
    }
}
