/*
 * Launches the system camera with ACTION_IMAGE_CAPTURE, handing it the output Uri with read and
 * write grants. When no app can handle the intent, a toast is shown instead.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Starts the camera app to take a picture into the given Uri.
 */
public final class CameraUtils {

    private CameraUtils() {
    }

    public static void openCamera(Activity activity, Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Checking resolveActivity first means a device without a camera app shows a message
        // instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            ToastUtils.show("未找到相机应用");
        }
    }
}
