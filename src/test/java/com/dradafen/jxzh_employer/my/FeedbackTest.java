/*
 * Drives the feedback screen against the test backend. A logged-in user opens it from settings and
 * adds photos in two album picks. Two photos are deleted, text is typed and the form is submitted;
 * the test then checks which uploads the backend stored and which keys the last addFeedback call
 * listed. addPhotos does one pick and returns only after the upload spinner closes, so the counter
 * can be read right after it. A second visit reroutes the upload endpoint to fail, and that
 * reroute applies only to calls made after it.
 */
package com.dradafen.jxzh_employer.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Feedback with photos uploaded at once, one deleted before sending. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackWithPhotosLeavesOutTheDeletedOnes() throws Exception {
        Backend b = TestServer.get();
        MyActivity my = MyPages.open(MyPages.loggedIn(b, "13630000010"));
        Activity fb = MyPages.tap(MyPages.tap(my, R.id.my_settings), R.id.settings_feedback_rl);
        View submit = fb.findViewById(R.id.submit);
        // nothing typed yet: submit can't be tapped
        assertFalse(submit.isEnabled());
        LinearLayout photos = fb.findViewById(R.id.photos_lin);

        // Shown and uploaded order is red, green, blue; deleting index 1 drops green, leaving 2 of
        // the 4-photo limit.
        addPhotos(fb, Color.RED, Color.GREEN, Color.BLUE);
        assertEquals("3/4", MyPages.text(fb, R.id.pic_num_tv));
        delete(photos, 1);
        assertEquals("2/4", MyPages.text(fb, R.id.pic_num_tv));
        addPhotos(fb, Color.YELLOW, Color.CYAN);
        // Red, blue, yellow and cyan fill all four places, so the add image is hidden.
        assertFalse(MyPages.visible(fb, R.id.add_photos_iv));
        // Indices count photos currently shown, so index 3 is cyan, the 5th upload; red, blue and
        // yellow remain, the 1st, 3rd and 4th uploads.
        delete(photos, 3);

        ((EditText) fb.findViewById(R.id.feedback_content_tv)).setText("地图定位不准");
        assertTrue(submit.isEnabled());
        MyPages.click(fb, R.id.submit);
        TestServer.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(fb.isFinishing());

        // the server got the keys of the photos still shown: the 1st, 3rd and 4th uploaded
        List<String> keys = new ArrayList<>();
        // Keys look like feedback_<uid>_<n>.<ext>; the comparator below parses n, so
        // "feedback_7_12.jpg" sorts after "feedback_7_3.jpg" instead of before it as plain strings
        // would.
        String prefix = "feedback_" + SpUtils.getNamed("userInfo").getIntDefault("uid") + "_";
        for (String k : b.files.keySet()) {
            if (k.startsWith(prefix)) {
                keys.add(k);
            }
        }
        keys.sort((x, y) -> Integer.parseInt(x.split("_")[2].split("\\.")[0]) - Integer.parseInt(y.split("_")[2].split("\\.")[0]));
        // All five uploads stay stored, the deleted ones included; only the submitted list leaves
        // them out.
        assertEquals(5, keys.size());
        // Byte arrays have no value equality, so each file's bytes are turned into a string before
        // counting distinct contents; five distinct strings show each color produced its own file.
        assertEquals(5, new HashSet<>(Arrays.asList(keys.stream().map(k -> Arrays.toString(b.files.get(k))).toArray())).size());
        // Sorted positions 0, 2 and 3 are the 1st, 3rd and 4th uploads, in the order the photos
        // are shown.
        assertEquals("[\"" + keys.get(0) + "\",\"" + keys.get(2) + "\",\"" + keys.get(3) + "\"]",
                b.lastCall("common/feedback/addFeedback").body.get("filePaths").toString());

        // the upload refused: the spinner closes, and the photo shown without a key can be deleted
        b.route("POST", "zh-file/oss/fileUploadMultiple", c -> Backend.fail(500, "上传失败"));
        Activity again = MyPages.tap(MyPages.tap(my, R.id.my_settings), R.id.settings_feedback_rl);
        addPhotos(again, Color.MAGENTA);
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        // The failed photo is still shown and must be removable; with nothing left the counter
        // reads 0/4.
        delete(again.findViewById(R.id.photos_lin), 0);
        assertEquals("0/4", MyPages.text(again, R.id.pic_num_tv));
    }

    /** "+", the album, several pictures picked; they are uploaded at once. */
    private static void addPhotos(Activity fb, int... colors) throws Exception {
        MyPages.click(fb, R.id.add_photos_iv);
        AppDriver.tapInDialog(R.id.btn_popfrompic_layo_album);
        Uri[] picked = new Uri[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // Each file is named after its color value, so the pictures in one pick never share a
            // file.
            picked[i] = Uri.fromFile(MyPages.picture("fb" + colors[i], colors[i]));
        }
        MyPages.answerPicker(fb, picked);
        // uploaded at once: the "上传中" spinner stays until the keys come back
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertTrue(uploading instanceof ProgressDialog);
        // Callers read the photo counter next, so this blocks until the upload answer has closed
        // the spinner.
        TestServer.await(() -> !uploading.isShowing());
    }

    /** The delete mark of the i-th photo shown. */
    private static void delete(LinearLayout photos, int i) {
        ViewGroup photo = (ViewGroup) photos.getChildAt(i);
        // Assumes child 1 of each photo row is its delete mark.
        photo.getChildAt(1).performClick();
    }
}
