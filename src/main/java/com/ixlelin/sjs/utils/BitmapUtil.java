/*
 * Decodes a picture file scaled down by a power of two for display, and writes bitmaps back as
 * JPEG files; the two static helpers share no state.
 */
package com.ixlelin.sjs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /** Decodes the picture at the path, sampled down so its longer side is at most 1280 pixels. */
    public static Bitmap resizeImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side divided by it is at most 1280: a 4000x3000
        // photo gives 4000, then 2000, then 1000, so it decodes at 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes the bitmap to the path as a JPEG. */
    public static void saveMyBitmap(String path, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality is 90 of 100; a failed write is only printed to the log and is not passed to
            // the caller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
