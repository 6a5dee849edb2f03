/*
 * Alpha is 1 minus the page's distance from centre, clamped at 0: position 0.25 gives 0.75, and ±1
 * or beyond gives 0.
 */
package pl.galnera.engmatters.utils;

import androidx.viewpager.widget.ViewPager;

public final class PageTransformers {

    /**
     * Fades a page out as it slides away from the centre.
     */
    public static ViewPager.PageTransformer create() {
        return (page, position) -> page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
