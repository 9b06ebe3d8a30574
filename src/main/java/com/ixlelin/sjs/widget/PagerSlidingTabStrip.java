/*
 * Builds a row of title tabs for a ViewPager and draws a moving indicator under them. setViewPager
 * registers a page listener, then builds one TextView per adapter page in tabsContainer. The
 * listener stores the page position and offset for onDraw, restyles the selected tab, scrolls it
 * to the middle and forwards every event to the delegate. Style setters store a value and then
 * either restyle the tabs or just redraw. The pager must have its adapter before setViewPager, and
 * tabs are rebuilt only by setViewPager or setShouldExpand.
 */
package com.ixlelin.sjs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.sjs.R;

/**
 * Tab strip for a ViewPager: one tab per page title, the current tab in the selected colour and an
 * indicator under it that follows the paging. Sizes are in pixels, colours as noted.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * The scroll view's only child; child i is the tab for page i.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegate;
    /**
     * The leftmost page shown during a drag, and the fraction (0 up to but not including 1)
     * scrolled toward the next page, as ViewPager reports them; onDraw reads both.
     */
    private int currentPosition;
    private float currentOffset;
    private int indicatorHeight;
    private int underlineHeight;
    private int textSize;
    private int indicatorColor;
    private int underlineColor;
    private int textColor;
    private int selectedTextColor;
    private boolean indicatorFollowsText;
    private boolean indicatorSinks;
    private boolean shouldExpand = true;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the container to the strip's width, which weighted tabs need in
        // order to fill it; without setWillNotDraw(false) this ViewGroup skips onDraw and no
        // indicator appears.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        underlineHeight = dp(1);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        // The indicator and the selected title share one colour until one of them is changed.
        indicatorColor = selectedTextColor = getResources().getColor(R.color.blue);
        underlineColor = getResources().getColor(R.color.divider);
        textColor = getResources().getColor(R.color.base_text);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // During a drag from page 2 to page 3, position stays 2 while offset rises from 0
                // toward 1.
                currentPosition = position;
                currentOffset = offset;
                invalidate();
                if (delegate != null) {
                    delegate.onPageScrolled(position, offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentOffset = 0;
                // onPageScrolled does not restyle, so title colours switch only here, when the
                // selection changes.
                updateTabStyles();
                View tab = tabsContainer.getChildAt(position);
                // Centres the tab: left 400, width 100 and strip width 300 give 400 - 100 = 300;
                // the scroll view clamps this to its range.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                invalidate();
                if (delegate != null) {
                    delegate.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegate != null) {
                    delegate.onPageScrollStateChanged(state);
                }
            }
        });
        // Set before building, so the first draw puts the indicator under the current page without
        // waiting for a scroll.
        currentPosition = pager.getCurrentItem();
        buildTabs();
    }

    /** Receives the pager's page changes after the strip has handled them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }

    public void setIndicatorHeight(float px) {
        indicatorHeight = (int) px;
        invalidate();
    }

    public void setIndicatorColorResource(int colorRes) {
        indicatorColor = getResources().getColor(colorRes);
        invalidate();
    }

    /** true: the indicator is as wide as the tab's text; false: as wide as the tab. */
    public void setIndicatorinFollowerTv(boolean follow) {
        indicatorFollowsText = follow;
        invalidate();
    }

    /** true: the indicator sits on the strip's bottom edge; false: right under the tab's text. */
    public void setIndicatorAtBottom(boolean sink) {
        indicatorSinks = sink;
        invalidate();
    }

    /** @param color a colour value */
    public void setTextColor(int color) {
        textColor = color;
        updateTabStyles();
    }

    public void setTextSize(int px) {
        textSize = px;
        updateTabStyles();
    }

    public void setSelectedTextColorResource(int colorRes) {
        selectedTextColor = getResources().getColor(colorRes);
        updateTabStyles();
    }

    public void setUnderlineHeight(int px) {
        underlineHeight = px;
        invalidate();
    }

    /** true: tabs share the strip's width; false: each tab is as wide as its title. */
    public void setShouldExpand(boolean expand) {
        shouldExpand = expand;
        // Before a pager is set, the flag is only stored, and the build in setViewPager uses it.
        if (pager != null) {
            buildTabs();
        }
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // The tab count is read now; later adapter changes show only after a rebuild.
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting through the pager lets the page listener restyle and scroll, the
                    // same path a swipe takes.
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share; otherwise each tab is as wide
            // as its padded title.
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Uses the pager's current item, not currentPosition, which during a drag may be the
            // page to the left.
            tab.setTextColor(i == pager.getCurrentItem() ? selectedTextColor : textColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        // Nothing is drawn before tabs exist, or if the pager reports a page past the last tab.
        if (count == 0 || currentPosition >= count) {
            return;
        }
        int height = getHeight();
        paint.setColor(underlineColor);
        // Drawn across the whole container in content coordinates, so the line scrolls with the
        // tabs.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        TextView tab = (TextView) tabsContainer.getChildAt(currentPosition);
        float[] from = bounds(tab);
        // Moves both edges toward the next tab by the offset: from [0, 100], to [100, 250] and
        // offset 0.4 give [40, 160].
        if (currentOffset > 0 && currentPosition + 1 < count) {
            float[] to = bounds((TextView) tabsContainer.getChildAt(currentPosition + 1));
            from[0] += (to[0] - from[0]) * currentOffset;
            from[1] += (to[1] - from[1]) * currentOffset;
        }
        Paint.FontMetrics fm = tab.getPaint().getFontMetrics();
        // Unless the indicator sinks to the bottom edge, its top is the tab's middle plus half the
        // text height plus 2 dp: a 48 px tab with ascent -13 and descent 4 gives 24 + 8.5 + 2 dp.
        float top = indicatorSinks ? height - indicatorHeight
                : tab.getHeight() / 2f + (fm.descent - fm.ascent) / 2 + dp(2);
        paint.setColor(indicatorColor);
        canvas.drawRect(from[0], top, from[1], top + indicatorHeight, paint);
    }

    /**
     * Returns left and right edges in container coordinates; when following the text, this is a
     * span of the measured title width centred on the tab.
     */
    private float[] bounds(TextView tab) {
        if (!indicatorFollowsText) {
            return new float[]{tab.getLeft(), tab.getRight()};
        }
        float half = tab.getPaint().measureText(tab.getText().toString()) / 2;
        float centre = (tab.getLeft() + tab.getRight()) / 2f;
        return new float[]{centre - half, centre + half};
    }

    private int dp(int v) {
        // Truncates: 1 dp at density 1.5 is 1 px.
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
