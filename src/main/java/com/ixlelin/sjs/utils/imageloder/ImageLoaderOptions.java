/*
 * Carries one image request's settings from a Builder to ImageLoaderManager, which reads the
 * package-private final fields directly; once built, the options cannot change.
 */
package com.ixlelin.sjs.utils.imageloder;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** What to load (a url or a resource) into which view, and how. */
public class ImageLoaderOptions {
    final ImageView view;
    /**
     * Null when built with a resource id; ImageLoaderManager then loads resId instead.
     */
    final String url;
    /**
     * 0 when built with a url.
     */
    final int resId;
    final int placeholder;
    final int error;
    final boolean crossFade;
    final BitmapTransformation transformation;

    /**
     * Copies every builder field, so later builder calls do not change options that were already
     * built.
     */
    private ImageLoaderOptions(Builder b) {
        view = b.view;
        url = b.url;
        resId = b.resId;
        placeholder = b.placeholder;
        error = b.error;
        crossFade = b.crossFade;
        transformation = b.transformation;
    }

    /**
     * Starts from a view plus either a url or a resource id; values left unset stay 0, false or
     * null, meaning no placeholder, no error image, no fade and no transformation.
     */
    public static class Builder {
        private final ImageView view;
        private String url;
        private int resId;
        private int placeholder;
        private int error;
        private boolean crossFade;
        private BitmapTransformation transformation;

        public Builder(ImageView view, String url) {
            this.view = view;
            this.url = url;
        }

        public Builder(ImageView view, int resId) {
            this.view = view;
            this.resId = resId;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder error(int error) {
            this.error = error;
            return this;
        }

        public Builder isCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public Builder transformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
