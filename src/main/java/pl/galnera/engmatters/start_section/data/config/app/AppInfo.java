/*
 * Configuration read by Gson and stored whole in UserPreferences through persist. The getters hand
 * raw values to screens, parsing colours on each call and building a Location from lat and lng.
 * Two static helpers map icons and image URLs to the SVG files StartActivity saved, using the same
 * naming: the icon key for icons and the last URL path segment for images. getHomeTransaction
 * builds the dashboard controller from the layout letter.
 */
package pl.galnera.engmatters.start_section.data.config.app;

import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.storage.StorageManager;
import lib.app.core.events.ControllerTransaction;
import pl.galnera.engmatters.activities.main.MainPresenter;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.start_section.data.config.IconNames;
import pl.galnera.engmatters.start_section.data.content.CarouselItem;
import pl.galnera.engmatters.start_section.data.model.SectionConfig;
import pl.galnera.engmatters.start_section.data.model.ThemeColors;

/**
 * App configuration, the Gson body of "app/info". persist stores it in UserPreferences, which
 * every screen reads it from. Colours arrive as hex strings such as "#1565C0".
 */
public class AppInfo {
    @SerializedName("app_name") private String appName;
    @SerializedName("tracking_id") private String trackingId;
    /**
     * Dashboard layout letter, "a".."s" (see MainPresenter.createLayoutController).
     */
    @SerializedName("layout") private String layout;
    /**
     * 1 portrait, 2 landscape.
     */
    @SerializedName("orientation") private Integer orientation;
    /**
     * Gson leaves these flags false when their keys are missing, unlike the Integer and Double
     * fields, which stay null.
     */
    @SerializedName("left_menu") private boolean leftMenu;
    @SerializedName("search") private boolean search;
    @SerializedName("font_size") private boolean fontSize;
    /**
     * "map" or "file".
     */
    @SerializedName("plan_module") private String planModule;
    @SerializedName("facebook_url") private String facebookUrl;
    /**
     * Boxed so that a missing coordinate stays null; getLocation then returns null rather than a
     * point at 0,0.
     */
    @SerializedName("lat") private Double lat;
    @SerializedName("lng") private Double lng;
    @SerializedName("logo_url") private String logoUrl;
    @SerializedName("background_image_url") private String backgroundImageUrl;
    /**
     * These hex strings are parsed by Color.parseColor in the getters, not when the answer is
     * read.
     */
    @SerializedName("background_color") private String backgroundColor;
    @SerializedName("color") private String color;
    @SerializedName("text_color") private String textColor;
    @SerializedName("accent_text_color") private String accentTextColor;
    @SerializedName("theme_colors") private ThemeColors themeColors;
    @SerializedName("icon_colors") private ThemeColors iconColors;
    /**
     * Icon URL per IconNames key; each icon is kept as the SVG file getIconFile returns.
     */
    @SerializedName("icons") private Map<String, String> icons;
    @SerializedName("sections") private List<SectionConfig> sections;
    @SerializedName("carousel") private List<CarouselItem> carouselItems;
    /**
     * Gson skips transient fields, so this flag never comes from the answer and is set only
     * through its setter.
     */
    private transient boolean specialSectionEnabled;

    public static File getIconFile(IconNames icon) {
        // No exists check is made here, unlike getImageFile, so callers must test the returned
        // file themselves.
        return StorageManager.getInstance().getFile(icon.name(), StorageManager.StorageFolder.SVGs);
    }

    /**
     * The local copy of the SVG at url, named after the URL's last path segment; null when there
     * is none.
     */
    public static File getImageFile(String url) {
        if (TextUtils.isEmpty(url)) return null;
        // Example: a url ending in /icons/pin.svg looks up pin.svg in the SVGs folder, the name
        // StartActivity saved it under.
        File file = StorageManager.getInstance().getFile(Uri.parse(url).getLastPathSegment(), StorageManager.StorageFolder.SVGs);
        return file.exists() ? file : null;
    }

    public void persist() {
        // Replaces the stored AppInfo, so screens that read preferences afterwards see this one.
        ThisApplication.getPreferences().setAppInfo(this);
    }

    public ControllerTransaction getHomeTransaction() {
        // The layout letter is read at call time, so the dashboard follows whichever AppInfo this
        // is.
        return new ControllerTransaction(MainPresenter.createLayoutController(getStartLayout()), "ControllerMenu", true, false);
    }

    public String getAppName() {
        return appName;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getStartLayout() {
        return layout;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public boolean hasLeftMenu() {
        return leftMenu;
    }

    public boolean isSearchEnabled() {
        return search;
    }

    public boolean isFontSizeEnabled() {
        return fontSize;
    }

    public String getPlanModule() {
        return planModule;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public Location getLocation() {
        if (lat == null || lng == null) return null;
        Location location = new Location("");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    public String getImageUrl() {
        return logoUrl;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public int getBackgroundColor() {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and a few colour names, and throws
        // IllegalArgumentException for anything else. For example, "1565C0" without the # fails.
        return Color.parseColor(backgroundColor);
    }

    public int getPrimaryColor() {
        return Color.parseColor(color);
    }

    public int getTextColor() {
        return Color.parseColor(textColor);
    }

    public int getAccentTextColor() {
        return Color.parseColor(accentTextColor);
    }

    public ThemeColors getThemeColors() {
        return themeColors;
    }

    /**
     * Returns the icon_colors set, not the theme_colors one.
     */
    public ThemeColors getIconColor() {
        return iconColors;
    }

    public Map<String, String> getIcons() {
        return icons;
    }

    public List<SectionConfig> getSections() {
        return sections;
    }

    public List<CarouselItem> getCarouselItems() {
        return carouselItems;
    }

    public void setSpecialSectionEnabled(boolean specialSectionEnabled) {
        this.specialSectionEnabled = specialSectionEnabled;
    }
}
