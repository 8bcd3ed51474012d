/*
 * Starts driving-route planning in one of two external map apps, identified by GAODE_PACKAGE and
 * BAIDU_PACKAGE. Each open method builds an app-specific deep-link URI from the start and
 * destination coordinates and names. start then sends an ACTION_VIEW intent restricted to that
 * package. Because the intent targets one package, callers should first check isGaodeInstalled or
 * isBaiduInstalled; otherwise startActivity throws ActivityNotFoundException.
 */
package com.dradafen.jxzh_employer.base.utils.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dradafen.jxzh_employer.base.utils.Utils;

/**
 * Route navigation in the installed AMap (Gaode) or Baidu map app. Coordinates are GCJ-02.
 */
public final class MapNavigationUtils {

    public static final String GAODE_PACKAGE = "com.autonavi.minimap";
    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    private MapNavigationUtils() {
    }

    public static boolean isGaodeInstalled() {
        return isInstalled(GAODE_PACKAGE);
    }

    public static boolean isBaiduInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    public static void openGaodeNavigation(Context context, double startLat, double startLng, String startName,
                                           double destLat, double destLng, String destName) {
        // appendQueryParameter percent-encodes each value, so names containing spaces or non-ASCII
        // text are encoded into the URI.
        Uri uri = Uri.parse("amapuri://route/plan/").buildUpon()
                .appendQueryParameter("sourceApplication", context.getPackageName())
                .appendQueryParameter("slat", String.valueOf(startLat))
                .appendQueryParameter("slon", String.valueOf(startLng))
                .appendQueryParameter("sname", startName)
                .appendQueryParameter("dlat", String.valueOf(destLat))
                .appendQueryParameter("dlon", String.valueOf(destLng))
                .appendQueryParameter("dname", destName)
                .appendQueryParameter("dev", "0")
                .appendQueryParameter("t", "0")
                .build();
        start(context, uri, GAODE_PACKAGE);
    }

    public static void openBaiduNavigation(Context context, double startLat, double startLng, String startName,
                                           double destLat, double destLng, String destName) {
        // Latitude comes before longitude in each point. Example: before encoding, origin becomes
        // latlng:31.2,121.5|name:Home. coord_type tells the app that the coordinates are GCJ-02.
        Uri uri = Uri.parse("baidumap://map/direction").buildUpon()
                .appendQueryParameter("origin", "latlng:" + startLat + "," + startLng + "|name:" + startName)
                .appendQueryParameter("destination", "latlng:" + destLat + "," + destLng + "|name:" + destName)
                .appendQueryParameter("coord_type", "gcj02")
                .appendQueryParameter("mode", "driving")
                .appendQueryParameter("src", context.getPackageName())
                .build();
        start(context, uri, BAIDU_PACKAGE);
    }

    private static void start(Context context, Uri uri, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting the intent to the package keeps the system chooser and other apps from
        // handling the link.
        intent.setPackage(pkg);
        // Starting an activity from a non-activity context needs the new-task flag, or the
        // platform throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isInstalled(String pkg) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and this is
            // turned into false.
            Utils.getApp().getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
