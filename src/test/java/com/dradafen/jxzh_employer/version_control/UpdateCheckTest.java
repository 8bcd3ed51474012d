/*
 * Robolectric tests of the update check run when the home screen starts. They publish versions on
 * the backend with publishVersion(version, notes, download path, forced), start the home screen
 * through AppDriver.home(), and read the update dialog that appears. updateDialog polls for a new
 * dialog holding a version view, and the @After method republishes 1.0.0 so that no test leaves a
 * newer version behind for the next one.
 */
package com.dradafen.jxzh_employer.version_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.arialyy.aria.core.AriaManager;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.inf.AbsReceiver;
import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.StartupTest;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The update check at start against the versions the backend has published. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /** The update dialog shown after the one given (null: any). */
    static Dialog updateDialog(Dialog before) {
        // The identity check against before lets a caller wait for a second update dialog while
        // the first is still the latest one. Requiring R.id.version skips other dialogs, such as
        // the download's progress dialog.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.version) != null);
        return ShadowDialog.getLatestDialog();
    }

    @After
    public void installedIsLatestAgain() {
        // This runs after every test, including a failed one, with no download path and no forced
        // flag.
        TestServer.get().publishVersion("1.0.0", "", "", false);
    }

    @Test
    public void newerVersionAsksOnceThenAForcedOneDownloadsAndInstalls() {
        Backend b = TestServer.get();
        // Empties the preference store named "device" before the first start, so nothing left from
        // another test's starts decides whether the dialog appears.
        SpUtils.getNamed("device").clear2(true);
        // storage granted at an earlier start (internet at install): the download may run
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartupTest.ASKED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        ShadowStatFs.registerStats("/", 100000, 100000, 100000); // free space on the device
        // An optional update: the notes and the path show up in the dialog's content and in the
        // download that follows.
        b.publishVersion("1.1.0", "修复若干问题", "download/jxzh-1.1.0.apk", false);
        AppDriver.home();
        Dialog d = updateDialog(null);
        assertEquals("新版本：V 1.1.0", ((TextView) d.findViewById(R.id.version)).getText().toString());
        assertEquals("修复若干问题", ((TextView) d.findViewById(R.id.content)).getText().toString());
        d.findViewById(R.id.cancel).performClick();
        // Turning the update down only shows a toast.
        assertEquals("取消下载", ShadowToast.getTextOfLatestToast());
        // a later start does not ask again for the version turned down
        AppDriver.home();
        AppDriver.idle(1000);
        // After a further start and a second of idling, the latest dialog is still the one turned
        // down, so no new dialog was shown for 1.1.0.
        assertTrue(ShadowDialog.getLatestDialog() == d);

        // A forced version must be asked about even though 1.1.0 was turned down, and its dialog
        // hides the cancel button.
        b.publishVersion("1.2.0", "必须更新", "download/jxzh-1.2.0.apk", true);
        MainActivity home = AppDriver.home();
        // the home screens of earlier starts are gone, as on a device: only this one listens to downloads
        for (AbsReceiver r : new ArrayList<>(AriaManager.getInstance().getReceiver().values())) {
            if (r instanceof DownloadReceiver && r.obj != home) {
                ((DownloadReceiver) r).unRegister();
            }
        }
        d = updateDialog(d);
        assertEquals("新版本：V 1.2.0", ((TextView) d.findViewById(R.id.version)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.cancel).getVisibility());
        // back does not close a forced update
        d.onBackPressed();
        assertTrue(d.isShowing());
        d.findViewById(R.id.confirm).performClick();
        // Confirming starts the download, shown as a ProgressDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Intent install = null;
        long end = System.currentTimeMillis() + 10000;
        // The test polls for up to 10 s of wall time, and each pass moves the main looper's clock
        // 500 ms. Started intents other than ACTION_VIEW are skipped; if none comes, install stays
        // null and the test fails at install.getType().
        while (install == null && System.currentTimeMillis() < end) {
            // Aria reports progress on a timer: let the main looper's clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent i = AppDriver.nextStarted(100);
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) {
                install = i;
            }
        }
        // The install intent opens the downloaded file, named after the published path, as an APK.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("jxzh-1.2.0.apk"));
        // Once the install intent has been sent, the progress dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aVersionWithoutADownloadAddressSaysSo() {
        Backend b = TestServer.get();
        b.publishVersion("1.3.0", "无安装包", "", false);
        AppDriver.home();
        // An empty download path gives a toast instead of a dialog; the toast is awaited because
        // the check runs after the start.
        TestServer.await(() -> "下载地址为空".equals(ShadowToast.getTextOfLatestToast()));
    }
}
