package com.dradafen.jxzh_employer;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.Backend;

/**
 * The start command (see README): runs stubs/backend on 127.0.0.1:8080 and the app from its
 * manifest launcher. On this first run the guide comes up: the privacy terms are agreed to and the
 * guide is paged through, as a person would. It prints the texts the home screen shows and saves a
 * screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start(8080);
        try {
            Activity screen = AppDriver.launch();
            System.out.println("[start] " + screen.getClass().getSimpleName());
            Activity next;
            while ((next = AppDriver.follow(5000)) != null) {
                screen = next;
                System.out.println("[start] " + screen.getClass().getSimpleName());
                if (screen.getClass().getSimpleName().equals("GuideActivity")) {
                    AppDriver.tapInDialog(R.id.btn_submit);
                    AppDriver.leaveGuide(screen, R.id.guide_view_pager);
                }
            }
            AppDriver.idle(2000);
            System.out.println("[start] the screen shows:");
            for (String t : AppDriver.visibleTexts(screen)) {
                System.out.println("  " + t);
            }
            File png = new File("target/start-screen.png");
            AppDriver.screenshot(screen, png);
            System.out.println("[start] screenshot: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }
}
