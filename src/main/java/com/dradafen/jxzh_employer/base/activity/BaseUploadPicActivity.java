/*
 * Lets a screen take a photo with the camera or pick from a Matisse gallery, crop it with UCrop
 * and hand the result to the subclass. showPhotoPicker opens a PhotoPickDialog whose callbacks
 * launch the camera (request 100) or the gallery (request 101). onActivityResult routes those
 * results into cropToCache or cropToExternal. The UCrop run comes back as request 69 and ends in
 * onImageFileReady, or in onImagesSelected when multiSelect is set, where gallery picks skip
 * cropping entirely. imageName and cameraUri are saved and restored, so a camera result reaching a
 * recreated instance still finds its Uri.
 */
package com.dradafen.jxzh_employer.base.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.CameraUtils;
import com.dradafen.jxzh_employer.base.utils.PermissionUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.photo.PhotoPickDialog;
import com.dradafen.jxzh_employer.base.widget.photo.engine.GlideImageEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class BaseUploadPicActivity extends BaseNetActivity implements PhotoPickDialog.PhotoPickListener {
    /**
     * Where the camera writes its photo; read again when request 100 returns, which is why it is
     * kept in the saved state.
     */
    private Uri cameraUri;
    private Uri cropUri;
    protected String imageName;
    /**
     * Camera output file, deleted once a crop succeeds or fails so only the cropped copy stays; it
     * is not part of the saved state.
     */
    private File tempFile;
    /**
     * When true, gallery picks are passed on uncropped and a cropped image is reported as a
     * one-item list through onImagesSelected.
     */
    private boolean multiSelect = false;


    /**
     * When true, each crop call draws a new UUID for imageName; when false, the current imageName
     * is reused, so repeated crops under one name replace each other in the cache folder.
     */
    private boolean useRandomName = false;

    /**
     * Removes the camera file, then shows UCrop's error message, or a generic message when UCrop
     * reports none.
     */
    private void handleCropError(Intent data) {
        if (tempFile != null && tempFile.exists() && tempFile.isFile()) {
            //删除原文件
            tempFile.delete();
        }
        final Throwable cropError = com.kevin.crop.UCrop.getError(data);
        if (cropError != null) {
            ToastUtils.show(cropError.getMessage());
        } else {
            ToastUtils.show("无法剪切选择图片");
        }
    }


    private void handleCropResult(Intent result) {
        if (tempFile != null && tempFile.exists() && tempFile.isFile()) {
            //删除原文件
            tempFile.delete();
        }
        Uri resultUri = com.kevin.crop.UCrop.getOutput(result);
        // A missing output is handled like a failed crop: only a toast is shown, and tempFile is
        // already gone.
        if (resultUri != null) {
            File croppedFiles = new File(resultUri.getPath());
            if (multiSelect) {
                List<Uri> uris = new ArrayList<>();
                uris.add(resultUri);
                onImagesSelected(uris);
            } else {
                onImageFileReady(croppedFiles);
            }
        } else {
            ToastUtils.show("无法剪切选择图片");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A failed crop comes back as request 69 with result 96.
        if (requestCode == 69 && resultCode == 96) handleCropError(data);
        // Cancelled results are ignored, so tempFile stays on disk in that case.
        if (resultCode == RESULT_OK) {
            // Only successful results reach this switch; 100 and 101 are this class's camera and
            // gallery launches, 69 is a finished crop.
            switch (requestCode) {
                // 裁剪完成
                case 69:
                    handleCropResult(data);
                    break;
                // 裁剪出错
                case 96:
                    handleCropError(data);
                    break;
                // 拍照返回
                case 100:
                    // Up to API 20 (KITKAT_WATCH) the crop goes to the jxzh_owner folder on
                    // external storage; newer versions crop into the app cache.
                    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.KITKAT_WATCH) {
                        cropToExternal(cameraUri);
                    } else {
                        cropToCache(cameraUri);
                    }
                    break;
                // 相册选择返回
                case 101:
                    // Without multiSelect only the first pick is cropped, so get(0) throws if the
                    // picker returns an empty list.
                    if (multiSelect) {
                        List<Uri> uris = com.zhihu.matisse.Matisse.obtainResult(data);
                        onImagesSelected(uris);
                    } else {
                        List<Uri> uris = com.zhihu.matisse.Matisse.obtainResult(data);
                        cropToCache(uris.get(0));
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring both values lets a camera result handled after recreation crop cameraUri under
        // the same imageName; an empty imageName was never saved and comes back null.
        imageName = savedInstanceState.getString("imageName");

        String imageUrl = savedInstanceState.getString("imageUrl");

        if (!TextUtils.isEmpty(imageUrl)) {
            cameraUri = Uri.parse(imageUrl);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (StringUtils.isNotEmpty(imageName)) {
            outState.putString("imageName", imageName);
        }
        if (cameraUri != null)
            outState.putString("imageUrl", cameraUri.toString());
    }


    public void setUseRandomName(boolean useRandomName) {
        this.useRandomName = useRandomName;
    }

    /**
     * 裁切Android4.4以下的Uri并保存到外部存储
     */
    private void cropToExternal(Uri uri) {
        // imageName is normally set by onAlbumSelected; if it is still null, string concatenation
        // names the file null.jpeg.
        if (useRandomName) {
            imageName = UUID.randomUUID().toString();
        }
        File cropFile = new File(Environment.getExternalStorageDirectory().getPath(), "/jxzh_owner/" + imageName + ".jpeg");
        // mkdir creates a single folder level, and a failed createNewFile is only printed; the
        // crop starts regardless.
        if (!cropFile.exists()) {
            File file_path = new File(Environment.getExternalStorageDirectory().getPath(), "/jxzh_owner/");
            if (!file_path.exists()) {
                file_path.mkdir();
            }
            try {
                cropFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        cropUri = Uri.fromFile(cropFile);

        com.kevin.crop.UCrop crop = com.kevin.crop.UCrop.of(uri, cropUri);
        // 4:4 asks for a square frame and the output is held to at most 1024 by 768 pixels;
        // cropToCache uses the same settings.
        crop.withAspectRatio(4.0F, 4.0F);
        crop.withMaxResultSize(1024, 768);
        crop.withTargetActivity(CropActivity.class);
        crop.start(this);
    }

    /**
     * 是否是多选打开相册
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * 裁切Uri并保存到缓存目录
     */
    public void cropToCache(Uri uri) {
        // Public so subclasses can crop any Uri themselves; the result still arrives in
        // onActivityResult as request 69.
        if (useRandomName) {
            imageName = UUID.randomUUID().toString();
        }
        File cropFile = new File(getCacheDir() + "/image_manager_disk_cache", "/" + imageName + ".jpeg");
        // A leftover file of the same name is removed first, e.g. with imageName fixed at avatar,
        // a second crop would otherwise find image_manager_disk_cache/avatar.jpeg already present.
        if (cropFile.isFile() && cropFile.exists())
            cropFile.delete();
        // Until a camera picture or Glide made it, the folder is missing and the crop can't be written.
        cropFile.getParentFile().mkdirs();
        cropUri = Uri.fromFile(new File(getCacheDir() + "/image_manager_disk_cache", "/" + imageName + ".jpeg"));

        com.kevin.crop.UCrop crop = com.kevin.crop.UCrop.of(uri, cropUri);
        crop.withAspectRatio(4.0F, 4.0F);
        crop.withMaxResultSize(1024, 768);
        crop.withTargetActivity(CropActivity.class);
        crop.start(this);
    }

    @Override
    public void onAlbumSelected() {
        // A fresh UUID per capture names both the camera file (.jpg) and its crop (.jpeg); the
        // different extensions keep the tempFile delete in handleCropResult from removing the
        // crop.
        imageName = UUID.randomUUID().toString();

        PermissionUtils.requestPermissions(this, true, true, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean isDeniedNeverAsk) {

            }

            @Override
            public void onDenied(boolean isDeniedNeverAsk, List<String> deniedPermissions) {
                // The camera starts only in this branch; otherwise each permission listed in
                // deniedPermissions gets its own toast, so both can appear.
                if (isDeniedNeverAsk) {
                    // Below API 23 the camera file goes to the jxzh_owner folder on external
                    // storage; from API 23 it goes into the app cache folder.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), "/jxzh_owner/" + BaseUploadPicActivity.this.imageName + ".jpg");

                        if (!tempFile.exists()) {
                            File file_path = new File(Environment.getExternalStorageDirectory().getPath(), "/jxzh_owner/");
                            if (!file_path.exists()) {
                                file_path.mkdir();
                            }
                            try {
                                tempFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        tempFile = new File(getCacheDir() + "/image_manager_disk_cache", "/" + BaseUploadPicActivity.this.imageName + ".jpg");
                        if (!tempFile.exists()) {
                            File file_path = new File(getCacheDir() + "/image_manager_disk_cache");
                            if (!file_path.exists()) {
                                file_path.mkdir();
                            }
                            try {
                                tempFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // From API 23 the camera gets a content Uri from FileProvider under the app's
                    // authority; older versions get a plain file Uri.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        cameraUri = FileProvider.getUriForFile(BaseUploadPicActivity.this, "com.dradafen.jxzh_employer.fileprovider", tempFile);
                    } else {
                        cameraUri = Uri.fromFile(tempFile);
                    }
                    CameraUtils.openCamera(BaseUploadPicActivity.this, cameraUri, 100);
                } else {
                    if (deniedPermissions.contains((Manifest.permission.CAMERA))) {
                        ToastUtils.show("请打开拍照权限");
                    }

                    if (deniedPermissions.contains((Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                        ToastUtils.show("请打开存储权限");
                    }
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @Override
    public void onPickTypeSelected(int pickType) {
        PermissionUtils.requestPermissions(this, true, true, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean isDeniedNeverAsk) {

            }

            @Override
            public void onDenied(boolean isDeniedNeverAsk, List<String> deniedPermissions) {
                // The picker starts under the same condition as the camera above: JPEG and PNG
                // only, numbered selection capped at pickType images, three columns, result
                // returned as request 101.
                if (isDeniedNeverAsk) {
                    com.zhihu.matisse.SelectionCreator mmatisse = com.zhihu.matisse.Matisse.from(BaseUploadPicActivity.this)
                            .choose(com.zhihu.matisse.MimeType.of(com.zhihu.matisse.MimeType.JPEG, com.zhihu.matisse.MimeType.PNG));
                    mmatisse.theme(R.style.Matisse_Theme);
                    mmatisse.countable(true);
                    mmatisse.maxSelectable(pickType);
                    mmatisse.spanCount(3);
                    mmatisse.restrictOrientation(-1);
                    mmatisse.thumbnailScale(0.85f);
                    mmatisse.imageEngine(new GlideImageEngine());
                    mmatisse.forResult(101);
                }
            }
        }, com.hjq.permissions.Permission.Group.STORAGE);

    }

    /**
     * Gets the uncropped gallery picks, or a one-item list holding the cropped Uri, whenever
     * multiSelect is on.
     */
    public abstract void onImagesSelected(List<Uri> imagesUri);

    /**
     * Gets the cropped file when multiSelect is off.
     */
    public abstract void onImageFileReady(File file);

    protected void showPhotoPicker(int maxCount) {
        // The dialog reports the user's choice back through onAlbumSelected or onPickTypeSelected
        // on this activity.
        PhotoPickDialog d = new PhotoPickDialog(this, maxCount);
        d.setOnClickPhotosListener(this);
        d.show();
    }
}
