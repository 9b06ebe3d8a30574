/*
 * Fills a Banner page's image view from one element of the list passed to setImages.
 */
package com.ixlelin.sjs.widget.banner;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one of a Banner's images (as given to setImages) into its image view.
 */
public interface BannerImageLoader {
    void displayImage(Context context, Object path, ImageView imageView);
}
