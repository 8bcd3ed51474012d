/*
 * Supplies Matisse's image engine using Glide. Both thumbnail methods decode to a Bitmap cropped
 * into a resize-by-resize square with a placeholder, so a GIF thumbnail shows a still frame. The
 * full-image methods crop to resizeX by resizeY at high priority, using the default Drawable
 * builder for still images and asGif() for GIFs.
 */
package com.dradafen.jxzh_employer.base.widget.photo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.dradafen.jxzh_employer.R;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Every load applies centerCrop() first and ends by passing the ImageView, which starts the
 * request. The uri and options must therefore be set before that last call.
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // override(resize, resize) asks Glide for a square target. For example, resize 300 gives a
        // 300×300 bitmap after centerCrop.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .placeholder(R.drawable.ic_placeholder)
                .override(resize, resize);

        // asBitmap() makes Glide decode a single Bitmap rather than an animated drawable.
        RequestBuilder<Bitmap> thumbnail = Glide.with(context)
                .asBitmap();

        thumbnail.load(uri);
        thumbnail.apply(options);
        thumbnail.into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .placeholder(R.drawable.ic_placeholder)
                .override(resize, resize);

        // As in loadThumbnail, asBitmap() decodes only a still Bitmap of the GIF.
        RequestBuilder<Bitmap> thumbnail = Glide.with(context)
                .asBitmap();

        thumbnail.load(uri);
        thumbnail.apply(options);
        thumbnail.into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Priority.HIGH lets these full-size loads run ahead of queued normal-priority requests.
        RequestOptions override = new RequestOptions()
                .centerCrop()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH);

        RequestBuilder<Drawable> drawable = Glide.with(context)
                .load(uri);
        drawable.apply(override);
        drawable.into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions override = new RequestOptions()
                .centerCrop()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH);

        // Same size and priority as the overload above, but requested through the asGif() builder.
        RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> gif = Glide.with(context)
                .asGif();

        gif.load(uri);
        gif.apply(override);
        gif.into(imageView);
    }
}
