/*
 * Helpers shared by this package's tests: they reach the my page as a user would and stand in for
 * the system's share of picking and cropping photos. loggedOut wipes the shared session store.
 * loggedIn builds on it by granting photo permissions and logging in through AppDriver. open, tap
 * and click then move between screens, letting the main thread run after each tap. picture writes
 * a small JPEG in one color, and answerPicker and crop return it to the activity that asked. The
 * text and visibility readers go through the view tree of a given activity or view.
 */
package com.dradafen.jxzh_employer.my;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** The way to the my page and the system's part of picking a photo, for this area's tests. */
public final class MyPages {

    private MyPages() {
    }

    /** The home screen of a fresh start, logged out (the session store is shared by the tests of this JVM). */
    static MainActivity loggedOut() {
        // Must run before each login: the store is shared by every test in this JVM, so without it
        // one test's session would leak into the next.
        SpUtils.getNamed("userInfo").clear2(true);
        return AppDriver.home();
    }

    /** Logged in with this mobile, as a person does from the home screen; taking photos is allowed. */
    static MainActivity loggedIn(Backend b, String mobile) {
        // Permissions are granted before login, so later photo steps meet no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return AppDriver.login(loggedOut(), b, mobile);
    }

    /** The home toolbar's navigation icon, as a person taps it. */
    static MyActivity open(MainActivity home) {
        Toolbar bar = home.findViewById(R.id.toolbar_main);
        // Every ImageButton child of the toolbar is tapped; the navigation icon is one of them.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        // The cast fails, ending the test, if the started screen is not the my page.
        return (MyActivity) AppDriver.follow(2000);
    }

    /** Taps a view (then lets the main thread run, as between two taps). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Running the queued main-thread work lets the tap's effects, such as toasts, dialogs or
        // started intents, happen before the caller checks them.
        AppDriver.idle(0);
    }

    /** Taps a view and starts the app's screen it asks for. */
    static Activity tap(Activity a, int id) {
        click(a, id);
        return AppDriver.follow(2000);
    }

    /** A small JPEG, as a picture in the gallery or one the camera took. */
    public static File picture(String name, int color) throws Exception {
        // Files live in the app's external files directory; writing the same name again replaces
        // the earlier picture.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".jpg");
        Bitmap bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // A 40 by 40 bitmap in one color; different colors give different JPEG bytes, which
        // FeedbackTest relies on.
        bmp.eraseColor(color);
        try (OutputStream os = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return f;
    }

    /** The system picker's answer to the request the app started (an intent for another app). */
    static void answerPicker(Activity a, Uri... picked) {
        // Takes the intent the app started, so the result is delivered against the app's own
        // request.
        Intent request = AppDriver.nextStarted(2000);
        Intent result = new Intent().setData(picked[0]);
        // One picture travels as the intent's data alone; with more, all of them, the first
        // included, also go into clip data with an empty label.
        if (picked.length > 1) {
            android.content.ClipData clip = android.content.ClipData.newRawUri("", picked[0]);
            for (int i = 1; i < picked.length; i++) {
                clip.addItem(new android.content.ClipData.Item(picked[i]));
            }
            result.setClipData(clip);
        }
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** The crop screen the app opens: save the framed part, and its result goes back to the app. */
    static void crop(Activity a) {
        // Follows the crop screen the app opened after the picker's answer.
        Activity crop = AppDriver.follow(2000);
        crop.findViewById(R.id.fabCheckCrop).performClick();
        // Sends the crop screen's result code and intent back to the app, as the system does when
        // that screen finishes.
        shadowOf(a).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        AppDriver.idle(0);
    }

    /** Taps the text view that reads this text under root (dialog buttons built in code). */
    static void tapText(View root, String text) {
        // Walks the whole tree and taps every text view that matches, not only the first.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                tapText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    static String text(Activity a, int id) {
        // Searches from the decor view, so views outside the content area can be found as well.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        // The view must be a TextView; any other type throws ClassCastException.
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    static boolean visible(Activity a, int id) {
        // True only for VISIBLE; INVISIBLE and GONE both give false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
