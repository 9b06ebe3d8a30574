/*
 * Opens the gallery picker as soon as initData runs and copies the chosen image into a timestamped
 * cache file. It then starts CutPicturceActivity with that path, passing topageFrom and shape
 * through unchanged. The screen finishes after any result, whether picked, cancelled or failed.
 */
package com.ixlelin.sjs.ui.activity.photo;

import android.content.Intent;
import android.provider.MediaStore;

import com.ixlelin.sjs.base.PlainActivity;
import com.ixlelin.sjs.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择图片: picks a picture from the gallery, copies it to a file and hands it to
 * CutPicturceActivity with topageFrom and shape.
 */
public class PhoneimageActivity extends PlainActivity {

    @Override
    protected void initData() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, skips the copy and only finishes.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks, writing exactly the n bytes each read returned, and stops
                // once read reports no more data.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The cutter starts only after the whole copy succeeded. Try-with-resources closes
                // both streams whether or not an exception is thrown.
                startActivity(new Intent(this, CutPicturceActivity.class)
                        .putExtra("picPath", file.getPath())
                        .putExtra("topageFrom", getIntent().getStringExtra("topageFrom"))
                        .putExtra("shape", getIntent().getStringExtra("shape")));
            } catch (IOException e) {
                ToastUtils.showShort(this, "图片读取失败");
            }
        }
        // Finishing in every case keeps this screen off the back stack, so back from the cutter
        // does not return here.
        finish();
    }
}
