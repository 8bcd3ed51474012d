/*
 * Checks that the nearby-device count on the vehicle and machine tabs follows the position the
 * AMap location client reports. The test sets that position through
 * AMapLocationClient.setMockLocation and reads the app's static LocationHolder to see what the app
 * took from it. No position at first means no count; a Beijing position yields counts from the
 * seeded owners, and a Shanghai position, far from every owner, yields zero. The mock is cleared
 * after each test so that no other test receives a position.
 */
package com.dradafen.jxzh_employer.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.home.fragment.MachineFragment;
import com.dradafen.jxzh_employer.home.fragment.VehicleFragment;
import com.dradafen.jxzh_employer.status.LocationHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "您附近有 N 台可用设备": the seeded owners' machines of the tab's category near the device's position. */
@RunWith(RobolectricTestRunner.class)
public class NearbyMachinesTest {

    /**
     * City is set to the province's name as well, and the test later expects
     * LocationHolder.currentCity to equal that name.
     */
    public static AMapLocation position(double lng, double lat, String province) {
        AMapLocation l = new AMapLocation("gps");
        l.setLongitude(lng);
        l.setLatitude(lat);
        l.setProvince(province);
        l.setCity(province);
        return l;
    }

    @After
    public void noPosition() {
        AMapLocationClient.setMockLocation(null);
    }

    @Test
    public void eachTabCountsItsCategoryNearTheReportedPosition() {
        TestServer.get();
        SpUtils.getNamed("device").clear2(true);
        // The location and storage permissions are granted up front, so no permission request
        // stands between the screen and the location client.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The static holder outlives tests, so it is reset here; otherwise a position from an
        // earlier test could already show a count.
        LocationHolder.lastLocation = null;
        MainActivity home = AppDriver.home();
        TextView vehicles = HomeTest.tab(home, 0, VehicleFragment.class).findViewById(R.id.nearby_machine_count_tv);
        View machinesTab = HomeTest.tab(home, 1, MachineFragment.class);
        TextView machines = machinesTab.findViewById(R.id.nearby_machine_count_tv);
        // no fix yet (the client failed to locate): no count
        AppDriver.idle(300);
        // With no mock set, no position is recorded and the text is only the greeting.
        assertEquals(null, LocationHolder.lastLocation);
        assertEquals("您好，", vehicles.getText().toString());

        AMapLocationClient.setMockLocation(position(116.40, 39.91, "北京市"));
        // The machine tab's text is awaited, and by the time it updates, the vehicle tab's text is
        // already expected to be filled.
        TestServer.await(() -> machines.getText().toString().contains("台"));
        assertEquals("您好，\n您附近有 4 台可用设备", machines.getText().toString());
        assertEquals("您好，\n您附近有 2 台可用设备", vehicles.getText().toString());
        assertEquals("北京市", LocationHolder.currentCity);
        assertEquals(39.91, LocationHolder.currentLocation.getLatitude(), 1e-9);

        // far from every owner
        AMapLocationClient.setMockLocation(position(121.47, 31.23, "上海市"));
        // Matching " 0 " with its spaces accepts a count of zero but not 10 or 20.
        TestServer.await(() -> machines.getText().toString().contains(" 0 "));
        assertEquals("上海市", LocationHolder.currentCity);
    }
}
