// Stand-in for the kevin crop library (not served): shows the picture under a crop frame of the target
// aspect ratio; dragging moves the picture; cropAndSaveImage writes the framed part to the output URI.
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.kevin.crop.callback.BitmapCropCallback;

import java.io.InputStream;
import java.io.OutputStream;

public class GestureCropImageView extends View {

    private Bitmap bitmap;
    private Uri outputUri;
    private float targetAspectRatio = 1f;
    private int maxSizeX;
    private int maxSizeY;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        dimPaint.setColor(0x8C000000);
    }

    /** Loads the picture from inputUri; the crop will be written to outputUri. */
    public void setImageUri(Uri inputUri, Uri outputUri) throws Exception {
        this.outputUri = outputUri;
        InputStream in = getContext().getContentResolver().openInputStream(inputUri);
        try {
            // This decodes the whole picture at full size on the caller's thread, while the
            // library loads a downsampled bitmap in the background.
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("Cannot decode image: " + inputUri);
        }
        fitToFrame();
        invalidate();
    }

    public void setTargetAspectRatio(float ratio) {
        if (ratio > 0) {
            targetAspectRatio = ratio;
            fitToFrame();
            invalidate();
        }
    }

    public void setMaxResultImageSizeX(int maxSizeX) {
        this.maxSizeX = maxSizeX;
    }

    public void setMaxResultImageSizeY(int maxSizeY) {
        this.maxSizeY = maxSizeY;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToFrame();
    }

    private void fitToFrame() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float pad = 16 * getResources().getDisplayMetrics().density;
        float fw = w - 2 * pad;
        float fh = fw / targetAspectRatio;
        if (fh > h - 2 * pad) {
            fh = h - 2 * pad;
            fw = fh * targetAspectRatio;
        }
        frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        if (bitmap != null) {
            scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
            offsetX = frame.centerX() - bitmap.getWidth() * scale / 2;
            offsetY = frame.centerY() - bitmap.getHeight() * scale / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.save();
            canvas.translate(offsetX, offsetY);
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.restore();
        }
        canvas.drawRect(0, 0, getWidth(), frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger dragging is handled here, so scale keeps the cover-fit value from
        // fitToFrame, while the library's view also zooms by pinch and double tap and rotates.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (bitmap != null) {
                    offsetX += event.getX() - lastX;
                    offsetY += event.getY() - lastY;
                    // The picture always covers the frame.
                    offsetX = Math.min(frame.left, Math.max(frame.right - bitmap.getWidth() * scale, offsetX));
                    offsetY = Math.min(frame.top, Math.max(frame.bottom - bitmap.getHeight() * scale, offsetY));
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Crops the framed part of the picture and writes it to the output URI. */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        if (bitmap == null || outputUri == null || frame.isEmpty()) {
            callback.onCropFailure(new IllegalStateException("No image to crop"));
            return;
        }
        // This crops, scales and writes on the caller's thread and calls back before returning,
        // while the library does this in a background task.
        int left = Math.max(0, Math.round((frame.left - offsetX) / scale));
        int top = Math.max(0, Math.round((frame.top - offsetY) / scale));
        int width = Math.min(bitmap.getWidth() - left, Math.round(frame.width() / scale));
        int height = Math.min(bitmap.getHeight() - top, Math.round(frame.height() / scale));
        try {
            Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
            if (maxSizeX > 0 && maxSizeY > 0 && (cropped.getWidth() > maxSizeX || cropped.getHeight() > maxSizeY)) {
                float s = Math.min((float) maxSizeX / cropped.getWidth(), (float) maxSizeY / cropped.getHeight());
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * s)),
                        Math.max(1, Math.round(cropped.getHeight() * s)), true);
            }
            OutputStream out = getContext().getContentResolver().openOutputStream(outputUri);
            try {
                cropped.compress(format, quality, out);
            } finally {
                if (out != null) {
                    out.close();
                }
            }
            callback.onBitmapCropped();
        } catch (Exception e) {
            callback.onCropFailure(e);
        }
    }
}
