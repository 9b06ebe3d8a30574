/*
 * Hosts a ViewPager filling the frame and a row of dots along the bottom. setImages only stores
 * the list; start builds the dots and a fresh adapter from it, then starts or stops auto-play. A
 * page listener added in the constructor keeps the lit dot in step with the pager, and auto-play
 * is a runnable that re-posts itself on this view.
 */
package com.ixlelin.sjs.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlelin.sjs.widget.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through images with a dot indicator, flips on by itself every delay when auto-play is on,
 * and reports taps with the image's position.
 */
public class Banner extends FrameLayout {

    private final ViewPager pager;
    private final LinearLayout indicator;
    /**
     * Holds a copy of the list passed to setImages; the adapter and auto-play read it, so changes
     * show only after start.
     */
    private final List<Object> images = new ArrayList<>();
    private BannerImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageListener;
    private boolean autoPlay = true;
    private int delayTime = 2000;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            // Moves one page on and wraps from the last image to the first (with 3 images, page 2
            // becomes 0), then re-posts itself until removed.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    /** 0 hides the dot indicator; any other style shows it. */
    public void setBannerStyle(int style) {
        indicator.setVisibility(style == 0 ? GONE : VISIBLE);
    }

    public void setImageLoader(BannerImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
    }

    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // Instantiates the class through its no-argument constructor, rethrowing a failure as
            // IllegalArgumentException; true reverses the pages' drawing order.
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /** Places the indicator: 5 left, 7 right, otherwise centred. */
    public void setIndicatorGravity(int gravity) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM
                | (gravity == 5 ? Gravity.LEFT : gravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        indicator.requestLayout();
    }

    public void setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Only the listener set here is replaced; the dot listener added in the constructor stays
        // attached.
        if (pageListener != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pageListener = listener;
        pager.addOnPageChangeListener(listener);
    }

    /** Shows the images set last from the first one, and starts auto-play if it is on. */
    public void start() {
        indicator.removeAllViews();
        // Dots are 6dp square, with half that as side margins and the full size above and below:
        // at density 2, 12px dots with 6px side margins.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < images.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            indicator.addView(new View(getContext()), lp);
        }
        // A new adapter makes the pager drop the old pages and build its pages from the current
        // list.
        pager.setAdapter(new ImageAdapter());
        // The page listener does not fire for the first page, so its dot is lit here.
        showDot(0);
        if (autoPlay) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    public void startAutoPlay() {
        // Removing first keeps a single flip chain even when called repeatedly.
        removeCallbacks(flip);
        // With zero or one image nothing is posted, so the runnable's modulo never sees a size of
        // zero.
        if (images.size() > 1) {
            postDelayed(flip, delayTime);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(flip);
    }

    /** Maps a pager position to the image position; the pager does not loop, so they are equal. */
    public int toRealPosition(int position) {
        // Guards the empty list so the modulo never divides by zero.
        return images.isEmpty() ? 0 : position % images.size();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // no flipping under the finger
        if (autoPlay) {
            // Pauses on finger down and restarts the full delay on release or cancel, only when
            // auto-play was turned on.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                startAutoPlay();
            }
        }
        // The event is always passed on, so swipes and page taps still reach the pager.
        return super.dispatchTouchEvent(ev);
    }

    private void showDot(int position) {
        // Gives every dot a fresh oval, white for the selected position and grey otherwise; a
        // position past the last dot lights none.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88888888);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page is a new centre-cropped image view, added to the container and returned as
            // its own key for the identity check above.
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(position), image);
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerListener != null) {
                        // Reports the position captured when the page was built, which is the
                        // image index.
                        bannerListener.OnBannerClick(position);
                    }
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
