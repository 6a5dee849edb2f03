/*
 * Holds one section's JSON as Gson maps it: each field comes from the key named in its annotation,
 * and since there are no setters or constructors, deserialization is the only way to fill it. A
 * key missing from the JSON leaves its field null.
 */
package pl.galnera.engmatters.start_section.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One dashboard section of the app configuration. type picks the screen it opens (see
 * BaseDashboardController.createClickListener).
 */
public class SectionConfig {
    /**
     * Boxed, so a missing type key gives null, not 0, and a caller that unboxes it must allow for
     * that.
     */
    @SerializedName("type") private Integer type;
    @SerializedName("title") private String title;
    @SerializedName("subtitle") private String subtitle;
    @SerializedName("icon") private String icon;
    @SerializedName("background") private String background;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("color") private String color;

    public Integer getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public String getBackground() {
        return background;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Hex colour, e.g. "#E53935".
     */
    public String getColor() {
        return color;
    }
}
