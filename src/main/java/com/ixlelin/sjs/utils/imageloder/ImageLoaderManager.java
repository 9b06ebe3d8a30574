/*
 * Turns an ImageLoaderOptions into one Glide request and starts it into the options' view; the
 * enum's single value holds no state.
 */
package com.ixlelin.sjs.utils.imageloder;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Loads images with Glide as the options say. */
public enum ImageLoaderManager {
    INSTANCE;

    public void showImage(ImageLoaderOptions options) {
        // The request follows the lifecycle of the view's context.
        RequestManager glide = Glide.with(options.view.getContext());
        // A non-null url wins; otherwise the resource id is loaded.
        DrawableRequestBuilder<?> request = options.url != null ? glide.load(options.url) : glide.load(options.resId);
        // 0 means no placeholder, matching the builder's default; the error image below works the
        // same way.
        if (options.placeholder != 0) {
            request.placeholder(options.placeholder);
        }
        if (options.error != 0) {
            request.error(options.error);
        }
        // With crossFade true, Glide's default animation stays; false turns it off.
        if (!options.crossFade) {
            request.dontAnimate();
        }
        if (options.transformation != null) {
            request.bitmapTransform(options.transformation);
        }
        request.into(options.view);
    }
}
