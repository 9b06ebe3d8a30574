/*
 * Crops the picture named by the picPath extra to its largest centred square and keeps it in
 * square until the user decides. The back view and cut_confirm share one listener that always
 * finishes the screen. Confirm first writes the square to a timestamped cache file and restarts
 * the activity named by topageFrom with that file's path.
 */
package com.ixlelin.sjs.ui.activity.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.utils.BitmapUtil;

import java.io.File;

/**
 * 裁剪图片: shows the centre square of the picture at picPath; 确定 saves it to a file and returns
 * its path as "resultPic" to the screen named by topageFrom.
 */
public class CutPicturceActivity extends BaseActivity {
    /**
     * Set once in initView and read by returnPicture when the user confirms.
     */
    private Bitmap square;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cut_picture;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        // The crop below uses whatever size resizeImage returns, not the file's original size.
        Bitmap picture = BitmapUtil.resizeImage(getIntent().getStringExtra("picPath"));
        // The side is the shorter edge, and the offsets centre the square. For an 800x600 picture,
        // side is 600, the x offset is (800-600)/2 = 100 and the y offset is 0.
        int side = Math.min(picture.getWidth(), picture.getHeight());
        square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
        ((ImageView) findViewById(R.id.cut_image)).setImageBitmap(square);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.cut_confirm) {
                    returnPicture();
                }
                // Finishing after either button means back discards the crop, and confirm leaves
                // once the result has been sent.
                finish();
            }
        };
        findViewById(R.id.ll_backimg).setOnClickListener(listener);
        findViewById(R.id.cut_confirm).setOnClickListener(listener);
    }

    private void returnPicture() {
        // The millisecond timestamp gives each crop its own cache file name.
        File file = new File(getCacheDir(), "cut_" + System.currentTimeMillis() + ".jpg");
        // The file is saved before the caller is started with its path. CLEAR_TOP with SINGLE_TOP
        // brings an existing caller instance to the top and closes the screens above it, instead
        // of creating a new instance.
        BitmapUtil.saveMyBitmap(file.getPath(), square);
        // The caller (MainActivity) takes the path in onNewIntent.
        startActivity(new Intent().setClassName(this, getIntent().getStringExtra("topageFrom"))
                .putExtra("resultPic", file.getPath())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
