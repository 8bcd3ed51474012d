package com.dradafen.jxzh_employer.base.widget.photo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.h_2;
import com.bumptech.glide.q.e_2;
import com.dradafen.jxzh_employer.R;
import com.zhihu.matisse.d.a_2;

/**
 * Every load applies the first e_2 call (b()) and ends by passing the ImageView, which starts the
 * request. The uri and options must therefore be set before that last call.
 */
public class GlideImageEngine implements a_2 {

    @Override
    public void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Loads a Bitmap into a square of resize × resize pixels. For example, resize 200 gives
        // 200×200.
        e_2 options = new e_2()
                .b()
                .a(placeholder)
                .a(R.drawable.ic_placeholder)
                .a(resize, resize);

        RequestBuilder<Bitmap> thumbnail = Glide.e(context)
                .b();

        thumbnail.a(uri);
        thumbnail.a(options);
        thumbnail.a(imageView);
    }

    @Override
    public void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Same request as the other placeholder overload.
        e_2 options = new e_2()
                .b()
                .a(placeholder)
                .a(R.drawable.ic_placeholder)
                .a(resize, resize);

        RequestBuilder<Bitmap> thumbnail = Glide.e(context)
                .b();

        thumbnail.a(uri);
        thumbnail.a(options);
        thumbnail.a(imageView);
    }

    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Non-square target (resizeX × resizeY) loaded as a Drawable at HIGH priority.
        e_2 override = new e_2()
                .b()
                .a(resizeX, resizeY)
                .a(h_2.HIGH);

        RequestBuilder<Drawable> drawable = Glide.e(context)
                .a(uri);
        drawable.a(override);
        drawable.a(imageView);
    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        e_2 override = new e_2()
                .b()
                .a(resizeX, resizeY)
                .a(h_2.HIGH);

        // Same size and priority as the overload above, but requested through the d() builder.
        RequestBuilder<com.bumptech.glide.load.q.g.c_2> gif = Glide.e(context)
                .d();

        gif.a(uri);
        gif.a(override);
        gif.a(imageView);
    }
}
