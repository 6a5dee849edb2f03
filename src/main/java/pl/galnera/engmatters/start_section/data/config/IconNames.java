/*
 * The constant names double as keys in the icons map and as the stored SVG file names.
 */
package pl.galnera.engmatters.start_section.data.config;

/**
 * Keys of the app's icons in AppInfo's "icons" map; AppInfo.getIconFile gives the stored SVG.
 */
public enum IconNames {
    i_home_dashboard, menu_icon_i, i_search, i_text_scale, i_hamburger, i_audio_play
}
