/*
 * The pager registers itself as its own page transformer, so transformPage runs for every page on
 * each scroll, and alpha depends only on the page's offset from the centre. Both flags start false
 * and the factor starts at 0, so there is no fade and no smooth scroll until they are set.
 */
package com.dradario.video_status_wp.view_pager_adepter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose side pages fade with their distance from the centre, and whose
 * setCurrentItem(int) scrolls smoothly only while animation is enabled.
 */
public class KKViewPager extends ViewPager implements ViewPager.PageTransformer {
    private boolean animationEnabled;
    private boolean fadeEnabled;
    private float fadeFactor;

    public KKViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // false keeps the normal drawing order of pages.
        setPageTransformer(false, this);
    }

    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
    }

    public void setFadeEnabled(boolean enabled) {
        this.fadeEnabled = enabled;
    }

    /**
     * Share of opacity a page loses one page away from the centre: 0.6 leaves it at 40%.
     */
    public void setFadeFactor(float factor) {
        this.fadeFactor = factor;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload follows the flag; calling setCurrentItem(int, boolean) directly
        // bypasses it.
        super.setCurrentItem(item, animationEnabled);
    }

    @Override
    public void transformPage(View page, float position) {
        // The offset is clamped to one page. With factor 0.6, a page at position 0.5 gets 1 - 0.3
        // = 0.7, and any page two or more away gets 0.4.
        page.setAlpha(fadeEnabled ? 1f - fadeFactor * Math.min(1f, Math.abs(position)) : 1f);
    }
}
