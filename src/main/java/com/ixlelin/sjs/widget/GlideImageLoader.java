/*
 * Hands each banner image to Glide. The path object goes unchanged to load, so any model Glide
 * accepts works, and the request follows the context's lifecycle.
 */
package com.ixlelin.sjs.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixlelin.sjs.widget.banner.BannerImageLoader;

/**
 * Loads a banner image (a url or path) with Glide.
 */
public class GlideImageLoader implements BannerImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
