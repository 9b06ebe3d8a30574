/*
 * Clips its picture to a centred circle and loads pictures by URL through Glide.
 */
package com.ixlelin.sjs.widget.approve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** An ImageView that shows its picture inside a circle. */
public class RoundImageView extends ImageView {
    private final Path clip = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // Rebuilt on every size change: a 300x200 view gets radius 100 centred at 150,100.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only what onDraw paints is clipped; the view's background, drawn before onDraw, stays
        // rectangular.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }

    /** Loads the picture at the url into this view. */
    public void setImageUrl(String url) {
        Glide.with(getContext()).load(url).into(this);
    }
}
