/*
 * Changes the avatar twice and checks where the picture then appears. The camera and storage
 * permissions start denied, and a camera activity is registered so the capture intent has
 * somewhere to resolve. The first camera attempt is answered with a refusal through the permission
 * fragment. With permissions granted, the capture intent is answered by writing a generated
 * picture to its output URI and returning RESULT_OK before cropping. A restarted my page and,
 * later, a friend's list must show a drawable other than the default avatar resource, and the
 * album path through personal info must reach the backend's setIcon call.
 */
package com.dradafen.jxzh_employer.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.widget.AvatarView;
import com.dradafen.jxzh_employer.my.m_personal_setting.PersonalSettingActivity;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** A new avatar from the camera (my page) and from the album (personal info), cropped and saved. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    @Test
    public void cameraAndAlbumPicturesBecomeTheAvatar() throws Exception {
        Backend b = TestServer.get();
        MyActivity my = MyPages.open(MyPages.loggedIn(b, "13630000002"));
        // Denying all three before the first tap is what drives the refusal path below.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registering an activity for ACTION_IMAGE_CAPTURE gives the capture intent something to
        // resolve to in the shadow package manager.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        // "拍照" asks for the camera; the person refuses, and is told what is missing
        MyPages.click(my, R.id.my_avatar_iv);
        AppDriver.tapInDialog(R.id.btn_popfrompic_layo_photo);
        // The permission request goes through a fragment added under this tag, so its result
        // callback is called directly to play back the refusal.
        Fragment ask = my.getFragmentManager().findFragmentByTag("XXPermissions");
        ask.onRequestPermissionsResult(0x5850, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Both toasts are shown: the storage one is the latest, and showedToast confirms the
        // camera one came earlier.
        assertEquals("请打开存储权限", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("请打开拍照权限"));

        // granted, "拍照" opens the camera, whose picture is cropped and saved as the avatar
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyPages.click(my, R.id.my_avatar_iv);
        AppDriver.tapInDialog(R.id.btn_popfrompic_layo_photo);
        Intent capture = AppDriver.nextStarted(2000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The app chooses where the photo goes; the test writes its picture to that URI, as a
        // camera would.
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = my.getContentResolver().openOutputStream(out)) {
            os.write(Files.readAllBytes(MyPages.picture("shot", Color.RED).toPath()));
        }
        // Returning the capture intent with RESULT_OK is what lets the app go on to the crop step.
        shadowOf(my).receiveResult(capture, Activity.RESULT_OK, null);
        MyPages.crop(my);
        TestServer.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // after a restart the my page shows the saved picture, loaded from the server
        my = MyPages.open(AppDriver.home());
        AvatarView avatar = my.findViewById(R.id.my_avatar_iv);
        // The drawable stops reporting the default resource once the loaded picture replaces the
        // placeholder.
        TestServer.await(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.icon_default_avatar);

        // personal info: "从相册选择" opens the system picker
        Activity info = MyPages.tap(my, R.id.my_personal_setting);
        assertTrue(info instanceof PersonalSettingActivity);
        // Cleared so the wait below cannot be met by the toast from the earlier save.
        ShadowToast.reset();
        MyPages.click(info, R.id.ll_avatar_container);
        AppDriver.tapInDialog(R.id.btn_popfrompic_layo_album);
        MyPages.answerPicker(info, Uri.fromFile(MyPages.picture("album", Color.BLUE)));
        MyPages.crop(info);
        TestServer.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A recorded setIcon call shows that the album picture reached the backend.
        assertNotEquals(null, b.lastCall("common/user/setIcon"));

        // a friend's list shows the picture on the user's row
        MainActivity home = MyPages.loggedIn(b, "13630000012");
        b.messages.addFriend(b.userByMobile("13630000002"), "13630000012");
        home.findViewById(R.id.toolbar_notify_img_tv).performClick();
        AppDriver.follow(2000).findViewById(R.id.message_linearlayout_friends).performClick();
        RecyclerView friends = AppDriver.follow(2000).findViewById(R.id.mf_rv);
        // Exactly one row is expected, since the first user is this account's only friend.
        TestServer.await(() -> friends.getChildCount() == 1);
        ImageView row = friends.getChildAt(0).findViewById(R.id.friend_avatar);
        TestServer.await(() -> shadowOf(row.getDrawable()).getCreatedFromResId() != R.mipmap.icon_default_avatar);
    }
}
