// Stand-in for the kevin crop library (not served): result of saving a crop.
package com.kevin.crop.callback;

public interface BitmapCropCallback {

    void onBitmapCropped();

    void onCropFailure(Throwable t);
}
