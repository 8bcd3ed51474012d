/*
 * Runs the crop screen for an image picked elsewhere. onCreate reads the input and output Uris and
 * the crop limits from the starting intent and loads the image into the gesture crop view. The
 * save button writes the framed area to the output Uri. Every exit sets a result before finish:
 * RESULT_OK with the output Uri, or UCrop.RESULT_ERROR with the throwable under UCrop.EXTRA_ERROR.
 */
package com.dradafen.jxzh_employer.base.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.dradafen.jxzh_employer.R;
import com.kevin.crop.UCrop;
import com.kevin.crop.callback.BitmapCropCallback;
import com.kevin.crop.view.GestureCropImageView;
import com.kevin.crop.view.UCropView;

/**
 * The crop screen UCrop starts (withTargetActivity): shows the input picture under the crop frame;
 * the save button writes the framed part to the output Uri and returns it (RESULT_OK), or returns
 * the error (UCrop.RESULT_ERROR).
 */
public class CropActivity extends RootActivity {

    UCropView mUCropView;
    FloatingActionButton mSaveFab;

    private GestureCropImageView mGestureCropImageView;
    private Uri mOutputUri;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGestureCropImageView = mUCropView.getCropImageView();
        setImageData(getIntent());
        mSaveFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSaveImage();
            }
        });
    }

    private void setImageData(Intent intent) {
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        mOutputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Both Uris are required; if either is missing, the screen sets an error result and closes
        // without loading the image.
        if (inputUri == null || mOutputUri == null) {
            setResultError(new NullPointerException("Both input and output Uri must be specified"));
            finish();
            return;
        }
        // A ratio is set only when both parts are positive; for example, 16 and 9 give about 1.78.
        // A missing or zero part leaves the view's own ratio and avoids dividing by zero.
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        if (ratioX > 0 && ratioY > 0) {
            mGestureCropImageView.setTargetAspectRatio(ratioX / ratioY);
        }
        // Sizes absent from the intent reach the view as 0.
        mGestureCropImageView.setMaxResultImageSizeX(intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));
        mGestureCropImageView.setMaxResultImageSizeY(intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
        try {
            mGestureCropImageView.setImageUri(inputUri, mOutputUri);
        } catch (Exception e) {
            setResultError(e);
            finish();
        }
    }

    private void cropAndSaveImage() {
        // Disabling the button stops a second tap from starting another crop while the first is
        // writing. The button is never re-enabled, because both outcomes finish the activity.
        mSaveFab.setEnabled(false);
        // Written as JPEG at quality 90 on a scale of 0 to 100.
        mGestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped() {
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, mOutputUri));
                finish();
            }

            @Override
            public void onCropFailure(Throwable t) {
                setResultError(t);
                finish();
            }
        });
    }

    private void setResultError(Throwable throwable) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
    }
}
