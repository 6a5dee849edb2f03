/*
 * Fills one LayoutItem field by field through setters, which return nothing and so cannot be
 * chained.
 */
package pl.galnera.engmatters.controllers.dashboard.layout_schemas.model;

import android.view.View;

public class LayoutItemBuilder {
    /**
     * One instance per builder: build hands out this same object, so a setter called after build
     * still changes the built item, and every build returns it.
     */
    private final LayoutItem item = new LayoutItem();

    public void setTitle(String title) {
        item.title = title;
    }

    public void setSubtitle(String subtitle) {
        item.subtitle = subtitle;
    }

    public void setIcon(String icon) {
        item.icon = icon;
    }

    public void setBackground(String background) {
        item.background = background;
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        item.clickListener = clickListener;
    }

    public void setImageUrl(String imageUrl) {
        item.imageUrl = imageUrl;
    }

    public void setColor(int color) {
        item.color = color;
    }

    public LayoutItem build() {
        return item;
    }
}
