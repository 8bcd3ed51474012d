// Stand-in for the AMap location SDK (the device fix and AMap's location server can't be had here). As with a
// mock location on a device, a position is reported only when a test or the start sets one (setMockLocation):
// a started client answers at once and then every 2 s (the client's default, continuous locating), and at once
// again when a new position is set. Without a mock position
// the answer is a failed location (no coordinates), as the real client gives when it can't locate: error 12
// without the location permission, else error 4 (location request failed).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {

    private static volatile AMapLocation mockLocation;
    private static final CopyOnWriteArrayList<AMapLocationClient> STARTED = new CopyOnWriteArrayList<>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Sets the device's mock position (null: none); a new position is reported to the started clients. */
    public static void setMockLocation(AMapLocation location) {
        mockLocation = location;
        for (AMapLocationClient client : location == null ? new CopyOnWriteArrayList<AMapLocationClient>() : STARTED) {
            client.report();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        STARTED.addIfAbsent(this);
        report();
    }

    /** Reports now, then every INTERVAL_MS while started: the client's default, continuous locating. */
    private void report() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    /**
     * The 2 s period is fixed and no AMapLocationClientOption is taken, so interval, one-shot mode
     * and accuracy can't be set as with the SDK.
     */
    private static final long INTERVAL_MS = 2000;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!STARTED.contains(AMapLocationClient.this) || listener == null) {
                return;
            }
            AMapLocation location = new AMapLocation("lbs");
            AMapLocation mock = mockLocation;
            boolean permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
            if (!permitted) {
                location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
                location.setErrorInfo("missing location permission");
            } else if (mock == null) {
                location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_CONNECTION);
                location.setErrorInfo("location request failed");
            } else {
                location.set(mock);
                location.setProvince(mock.getProvince());
                location.setCity(mock.getCity());
                location.setDistrict(mock.getDistrict());
                location.setAddress(mock.getAddress());
            }
            listener.onLocationChanged(location);
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public void stopLocation() {
        STARTED.remove(this);
        handler.removeCallbacks(tick);
    }

}
