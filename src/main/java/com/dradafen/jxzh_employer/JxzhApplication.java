/*
 * Sets up process-wide state at start-up and keeps two long-lived behaviours: location updates and
 * the forced return to login. onCreate stores the application context in static fields and reads
 * the version name. It then initialises utilities, the cart database, push and the IM core, and
 * only then registers on EventBus, so the token handler stays live for the whole process.
 * restartLocation lazily builds one shared location client whose listener writes each good fix
 * into LocationHolder's static fields and then posts LocationEvent. restartLocation must only be
 * called after onCreate has set appContext.
 */
package com.dradafen.jxzh_employer;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.dradafen.jxzh_employer.base.net.event.MarkerEvent;
import com.dradafen.jxzh_employer.base.utils.GsonUtils;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.base.utils.Utils;
import com.dradafen.jxzh_employer.cart.CartDatabase;
import com.dradafen.jxzh_employer.home.m_nearby_machine.LocationEvent;
import com.dradafen.jxzh_employer.chat.user.AppCore;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.status.LocationHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Application: app-wide context and version, utilities, the cart database, push, IM and
 * location, and the return to login when the server reports the token invalid (MarkerEvent).
 */
public class JxzhApplication extends Application {

    /**
     * Set in onCreate and null before it; restartLocation builds its client from this.
     */
    public static Context appContext;
    /** The same application context, under the name the cart database uses. */
    public static Context context;
    /** versionName, sent as the sys-version header. */
    public static String appVersion;

    /**
     * One client shared by all callers of restartLocation; it is created on the first call and is
     * not released in this class.
     */
    private static AMapLocationClient locationClient;

    // Every SmartRefreshLayout in the app pulls to refresh and loads more with the classic header
    // and footer.
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        context = appContext;
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package leaves the version as an empty string rather than null, so readers
            // of appVersion never get null.
            appVersion = "";
        }
        Utils.init(this);
        CartDatabase.getInstance().initDatabase();
        JPushInterface.init(this);
        AppCore.getInstance().init(this);
        // Registering activates onTokenInvalid; EventBus accepts the registration because the
        // class has a @Subscribe method.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, so on a device the registration
        // lasts until the process ends.
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }

    /**
     * (Re)starts locating; each fix updates LocationHolder and posts LocationEvent.
     */
    public static void restartLocation() {
        // The listener is attached only when the client is created; later calls reuse both.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(appContext);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // A null fix or a non-zero error code is dropped: the holders keep the
                    // previous fix and no event is posted.
                    if (location == null || location.getErrorCode() != 0) {
                        return;
                    }
                    LocationHolder.lastLocation = location;
                    LocationHolder.currentLocation = location;
                    LocationHolder.currentCity = location.getCity();
                    LocationHolder.city = location.getCity();
                    // The located province is the default area until the user picks one; its
                    // code comes from the area list (assets/city.json), as the map screen does.
                    if (LocationHolder.locationCode == 0 && location.getProvince() != null) {
                        try {
                            // The asset is read and parsed on every fix while no area code is set.
                            // Once a province matches, locationCode becomes non-zero and later
                            // fixes skip this block. An unmatched province leaves the code at 0,
                            // so the file is read again on the next fix.
                            JSONArray areas = new JSONArray(GsonUtils.readAsset(appContext, "city.json"));
                            for (int i = 0; i < areas.length(); i++) {
                                // Matching is exact string equality between the located province
                                // and each entry's "name" field.
                                if (location.getProvince().equals(areas.getJSONObject(i).getString("name"))) {
                                    LocationHolder.locationName = location.getProvince();
                                    LocationHolder.locationCode = areas.getJSONObject(i).getLong("code");
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed asset is only logged; the event below is still posted.
                            e.printStackTrace();
                        }
                    }
                    // Posted after all holders are updated, so a subscriber reading LocationHolder
                    // sees this fix.
                    EventBus.getDefault().post(new LocationEvent());
                }
            });
        }
        // Stopping first means each call begins a fresh request, whether or not one was already
        // running.
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    /**
     * Token expired or invalid (HTTP-body code 401/402): the session is cleared, keeping the
     * mobile number for the login form, and the login screen is opened. The other calls of the
     * same session answer alike after it was cleared, and open nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenInvalid(MarkerEvent event) {
        // This check is the guard against repeated events: the clear below empties the token, so
        // the check must stay before it.
        if (SpUtils.getUserInfo().getStringOrEmpty("token").isEmpty()) {
            return;
        }
        SpUtils.getUserInfo().clearKeepMobile(true);
        Intent intent = new Intent(this, LoginSmsActivity.class);
        // An Application context is not an Activity, so starting an activity from it needs
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
