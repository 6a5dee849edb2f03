/*
 * Keeps the two colour strings as read from JSON or set directly, and turns them into ARGB ints
 * only when asked: every getter runs Color.parseColor again, so a string it cannot parse fails at
 * that call, not when it is stored. The normal and pressed getters just forward to primary and
 * secondary.
 */
package pl.galnera.engmatters.start_section.data.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

/**
 * A pair of hex colours: primary for the normal state, secondary for the pressed state.
 */
public class ThemeColors {
    @SerializedName("primary") private String primaryColor;
    @SerializedName("secondary") private String secondaryColor;

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public int getPrimaryColor() {
        return Color.parseColor(primaryColor);
    }

    public int getSecondaryColor() {
        return Color.parseColor(secondaryColor);
    }

    public int getNormalColor() {
        return getPrimaryColor();
    }

    public int getPressedColor() {
        return getSecondaryColor();
    }
}
