/*
 * Carries one tile's text, images, colour and click action; the fields are filled only through
 * LayoutItemBuilder, and the pressed colour is taken from the app's theme colours on each call
 * rather than stored.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas.model;

import android.app.Activity;
import android.view.View;

import pl.galnera.engmatters.application.ThisApplication;

/**
 * One dashboard tile, made from a configured section by LayoutItemBuilder.
 */
public class LayoutItem {
    /**
     * Package-private with no setters, so only code in this package, LayoutItemBuilder, assigns
     * them.
     */
    String title;
    String subtitle;
    String icon;
    String background;
    String imageUrl;
    int color;
    View.OnClickListener clickListener;
    private Activity activity;

    public String getTitle() {
        return title;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public int getColor() {
        return color;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The icon's colour at rest: the item's own colour.
     */
    public int getNormalColor() {
        // Returns the same value as getColor.
        return color;
    }

    /**
     * The icon's colour while pressed: the theme's pressed colour.
     */
    public int getPressedColor() {
        // Looked up in preferences on every call, so a changed theme takes effect at the next call
        // without rebuilding the item.
        return ThisApplication.getPreferences().getAppInfo().getThemeColors().getPressedColor();
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }
}
