/*
 * Starts the backend stub on a fixed port, gives the device permissions and a mock position, then
 * launches the app and follows every activity it opens until none comes for 5 s. The guide is the
 * only screen acted on. Once the chain settles, the test polls the last screen's texts, prints
 * them, and saves what the screen shows.
 */
package com.dradafen.jxzh_employer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.Backend;

/**
 * The start command (see README): runs stubs/backend on 127.0.0.1:8080 and the app from its
 * manifest launcher, on a device that allows location and reports a position in Beijing. On this first run the guide comes up: the privacy terms are agreed to and the
 * guide is paged through, as a person would. It prints the texts the home screen shows and saves a
 * screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 8080 is fixed, unlike TestServer's free port, so the run fails if another process
        // holds it. The backend is stopped in finally even when the run fails.
        Backend backend = Backend.start(8080);
        try {
            // the device: location and storage granted, and a position near the seeded owners (a mock location)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            AMapLocation here = new AMapLocation("gps");
            here.setLongitude(116.40);
            here.setLatitude(39.91);
            here.setProvince("北京市");
            here.setCity("北京市");
            AMapLocationClient.setMockLocation(here);
            Activity screen = AppDriver.launch();
            System.out.println("[start] " + screen.getClass().getSimpleName());
            Activity next;
            // The loop ends when follow gets no activity within 5 s. screen then holds the last
            // activity started.
            while ((next = AppDriver.follow(5000)) != null) {
                screen = next;
                System.out.println("[start] " + screen.getClass().getSimpleName());
                if (screen.getClass().getSimpleName().equals("GuideActivity")) {
                    // The guide first shows the terms dialog, whose submit button is tapped before
                    // paging. Whatever the guide opens next is picked up by the loop.
                    AppDriver.tapInDialog(R.id.btn_submit);
                    AppDriver.leaveGuide(screen, R.id.guide_view_pager);
                }
            }
            // the first located position's count of nearby machines comes with the next fix (2 s)
            for (int i = 0; i < 50 && !String.join("", AppDriver.visibleTexts(screen)).contains("可用设备"); i++) {
                AppDriver.idle(200);
            }
            System.out.println("[start] the screen shows:");
            for (String t : AppDriver.visibleTexts(screen)) {
                System.out.println("  " + t);
            }
            File png = new File("target/start-screen.png");
            // Drawn with native graphics as set by @GraphicsMode, at the 360x720 dp xhdpi size
            // that @Config gives.
            AppDriver.screenshot(screen, png);
            System.out.println("[start] screenshot: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }
}
