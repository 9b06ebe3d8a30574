/*
 * Holds page transformer classes to hand to Banner.setBannerAnimation, which instantiates them
 * itself.
 */
package com.ixlelin.sjs.widget.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page animations for Banner.setBannerAnimation.
 */
public class Transformer {

    /** The leaving page folds toward its outer edge and the coming page unfolds from it. */
    public static final Class<? extends ViewPager.PageTransformer> Accordion = AccordionTransformer.class;

    static class AccordionTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Pivot on the outer edge and scale by 1 - |position|: at -0.5 a page is half width,
            // anchored left.
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setScaleX(position < 0 ? 1f + position : 1f - position);
        }
    }
}
