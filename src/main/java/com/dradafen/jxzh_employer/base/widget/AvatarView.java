/*
 * Image view that loads a user picture through Glide, cropped to a circle. It shows the default
 * avatar until a load finishes, and also when the load fails or gets null.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradafen.jxzh_employer.R;

import java.io.File;

/**
 * A round user picture loaded from a URL or a file, with the default avatar while loading or when
 * there is none.
 */
public class AvatarView extends AppCompatImageView {

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shown before any load is requested.
        setImageResource(R.mipmap.icon_default_avatar);
    }

    public void setAvatarUrl(String url) {
        loadUrl(url);
    }

    public void loadUrl(String url) {
        // Loading into this view replaces any earlier Glide request for it.
        Glide.with(getContext()).load(url).apply(options()).into(this);
    }

    public void loadFile(File file) {
        Glide.with(getContext()).load(file).apply(options()).into(this);
    }

    private static RequestOptions options() {
        // placeholder covers loading, error covers a failed load, and fallback covers a null URL
        // or file.
        return new RequestOptions().circleCrop()
                .placeholder(R.mipmap.icon_default_avatar)
                .error(R.mipmap.icon_default_avatar)
                .fallback(R.mipmap.icon_default_avatar);
    }
}
