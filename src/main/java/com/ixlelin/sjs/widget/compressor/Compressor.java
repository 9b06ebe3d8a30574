/*
 * Shared instance that decodes an image file at a reduced sample size, scales it to fit 612x816
 * and writes it as a JPEG in the app cache directory; the work runs only when the returned
 * Observable is subscribed.
 */
package com.ixlelin.sjs.widget.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import rx.Observable;

/** Scales a picture down to at most 612x816 and stores it as a JPEG (quality 80) in the cache dir. */
public class Compressor {
    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static Compressor instance;
    private final File cacheDir;

    private Compressor(Context context) {
        cacheDir = context.getApplicationContext().getCacheDir();
    }

    public static synchronized Compressor getDefault(Context context) {
        if (instance == null) {
            instance = new Compressor(context);
        }
        return instance;
    }

    /** Emits the compressed copy of the file when subscribed. */
    public Observable<File> compressToFileAsObservable(final File file) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compress(file);
            }
        });
    }

    private File compress(File file) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only decode fills outWidth and outHeight without loading pixels.
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        // Doubles the sample size while halving again would keep both sides at or above the
        // limits: 2448x3264 stops at 4, decoding to about 612x816.
        while (options.outWidth / (options.inSampleSize * 2) >= MAX_WIDTH
                && options.outHeight / (options.inSampleSize * 2) >= MAX_HEIGHT) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        // Shrinks only, never enlarges: a 1000x1000 decode gets ratio 0.612 and becomes 612x612,
        // while 400x300 keeps ratio 1.
        float ratio = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        // Strips the last extension, so photo.png becomes compressed_photo.jpg; same-named inputs
        // overwrite each other's output.
        File out = new File(cacheDir, "compressed_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } finally {
            stream.close();
        }
        return out;
    }
}
