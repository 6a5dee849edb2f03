/*
 * Static helpers shared by the app's screens. Colours come from the AppInfo in ThisApplication's
 * preferences, read afresh on each call, and go onto views as plain colours, pressed-state lists
 * or PressedEffectDrawables. Text sizes scale from a size each view remembers in its tag.
 * openController hands navigation to MainActivity.showController, and two static fields hold the
 * audio state for the whole process: clearScreen and playAudio update the current URL, and
 * playAudio also publishes it on SubjectHolder's subject.
 */
package pl.galnera.engmatters.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;

import java.io.File;

import app.svg.SvgDrawable;
import lib.app.core.events.ControllerTransaction;
import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.activities.main.model.StringPair;
import pl.galnera.engmatters.activities.main.model.SubjectHolder;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItem;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;
import pl.galnera.engmatters.start_section.data.model.SectionConfig;
import pl.galnera.engmatters.start_section.data.model.ThemeColors;
import pl.galnera.italia.R;
import rx.subjects.PublishSubject;

/**
 * Styles views with the colours of the saved AppInfo, opens controllers in MainActivity and keeps
 * the state of the audio played through its PlayerService.
 */
public final class ThemeUtils {
    public static final int NOTIFICATION_ID = 1;

    /**
     * Process-wide flag shared by every caller, written only by setAudioPlaying and read by
     * isAudioPlaying.
     */
    private static boolean audioPlaying;
    /**
     * Set by setCurrentAudio and playAudio, and reset to null by clearScreen on every screen
     * change.
     */
    private static String currentAudio;

    public enum FontStyle {
        /**
         * Each typeface is built once, when the enum is first used, and is shared by every view
         * given that style.
         */
        regular(Typeface.DEFAULT), bold(Typeface.DEFAULT_BOLD), light(Typeface.create("sans-serif-light", Typeface.NORMAL));

        private final Typeface typeface;

        FontStyle(Typeface typeface) {
            this.typeface = typeface;
        }
    }

    /**
     * primaryColor is AppInfo's main colour; alternativeColor and kolor2 are its theme colours
     * (secondary and primary).
     */
    public enum ColorKey {
        primaryColor, alternativeColor, kolor2
    }

    /**
     * The activity must be a MainActivity or the cast throws ClassCastException; tag, unique and
     * resetStack travel unchanged inside the ControllerTransaction.
     */
    public static void openController(Activity activity, Controller controller, String tag, boolean unique, boolean resetStack) {
        ((MainActivity) activity).showController(new ControllerTransaction(controller, tag, unique, resetStack));
    }

    /**
     * Called whenever another screen comes up (showController, or back). The screen left behind has
     * had its player stopped or released, so its audio URL is forgotten.
     */
    public static void clearScreen(Activity activity, String tag) {
        currentAudio = null;
    }

    /**
     * Reads AppInfo on each call, so colours follow the latest setAppInfo; it must already be
     * persisted, because getAppInfo returns null before that. kolor2 falls to the default branch.
     */
    public static int getColor(Context context, ColorKey key) {
        AppInfo appInfo = ThisApplication.getPreferences().getAppInfo();
        switch (key) {
            case primaryColor:
                return appInfo.getPrimaryColor();
            case alternativeColor:
                return appInfo.getThemeColors().getSecondaryColor();
            default:
                return appInfo.getThemeColors().getPrimaryColor();
        }
    }

    public static int getSectionColor(SectionConfig section) {
        // For example "#E53935" becomes the int 0xFFE53935, with alpha filled in as opaque.
        return colorOf(section.getColor());
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public static int colorOf(String hex) {
        return Color.parseColor(hex);
    }

    public static void applyFont(FontStyle style, TextView... views) {
        for (TextView view : views) {
            view.setTypeface(style.typeface);
        }
    }

    /**
     * Gives the views AppInfo's text colour; colours set afterwards override it.
     */
    public static void applyDefaultFont(Context context, TextView... views) {
        for (TextView view : views) {
            view.setTextColor(ThisApplication.getPreferences().getAppInfo().getTextColor());
        }
    }

    /**
     * Sets each view to ratio times its first-seen text size, scaled by the size the user picked
     * in MainActivity (TEXT_SIZE_TAG 0, 1 or 2; unset counts as 0). The first-seen size is kept in
     * the view's tag, so calling this again does not compound.
     */
    public static void applyTextSize(Context context, float ratio, TextView... views) {
        // -1 marks an unset preference; the max below turns it into 0, the normal size.
        int size = PreferenceManager.getDefaultSharedPreferences(context).getInt("TEXT_SIZE_TAG", -1);
        for (TextView view : views) {
            // Only the first call stores a size, so later calls scale from the original size
            // rather than from an already scaled one. The tag must be null or this Float, or the
            // cast below throws.
            if (view.getTag() == null)
                view.setTag(view.getTextSize());
            // getTextSize returns pixels, so the size is set back in pixels too. Example: a 40px
            // original, ratio 1 and choice 2 give 40 × 1 × 1.5 = 60px; choice 0 or unset leaves
            // 40px.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) view.getTag() * ratio * (1f + 0.25f * Math.max(size, 0)));
        }
    }

    public static void applyTextColors(Context context, int normalColor, int pressedColor, TextView view) {
        // State lists match in order, so the pressed entry comes first; the empty state set that
        // follows matches any state and supplies the normal colour.
        view.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressedColor, normalColor}));
    }

    public static void applyMenuIcon(Context context, MenuItem item, File icon, int width, int height, ThemeColors colors) {
        item.setIcon(new PressedEffectDrawable(context, icon, height, width, colors));
    }

    public static void refreshViews(View... views) {
        for (View view : views) {
            // invalidate redraws at the current size; requestLayout remeasures, which is needed
            // when a change such as text size alters how big the view is.
            view.invalidate();
            view.requestLayout();
        }
    }

    /**
     * Shows the locally stored SVG of the item's image URL; nothing when there is none.
     */
    public static void loadItemImage(Context context, ImageView imageView, LayoutItem item) {
        File image = AppInfo.getImageFile(item.getImageUrl());
        // A null file clears any drawable an earlier call left on the view, instead of keeping it.
        imageView.setImageDrawable(image == null ? null : new SvgDrawable(image.getAbsolutePath()).getDrawable(context));
    }

    /**
     * Leaves focus and clicks to the parent that holds the listener.
     */
    public static void applyTouchFeedback(View view) {
        view.setFocusable(false);
        view.setClickable(false);
    }

    public static void applyBackground(View view, int color) {
        view.setBackgroundColor(color);
    }

    /**
     * The colour normally and transparent while pressed, like the backgrounds in SchemaListHolder.
     */
    public static void applySelector(Context context, View view, int color) {
        view.setBackground(new PressedEffectDrawable(new ColorDrawable(color), new ColorDrawable(Color.TRANSPARENT)));
    }

    public static void setAudioPlaying(boolean playing) {
        audioPlaying = playing;
    }

    public static boolean isAudioPlaying() {
        return audioPlaying;
    }

    public static void setCurrentAudio(String url, Activity activity) {
        currentAudio = url;
    }

    /**
     * Announces the audio as the station of MainActivity's player bar, which plays it.
     */
    public static void playAudio(String url, Activity activity) {
        // The URL is recorded before the event is sent, so anything reacting to the event already
        // sees it as current. The cast requires the holder's subject to be a PublishSubject of
        // StringPair; the pair carries the URL and the localized station title.
        setCurrentAudio(url, activity);
        ((PublishSubject<StringPair>) SubjectHolder.getInstance().getSubject()).onNext(new StringPair(url, activity.getString(R.string.audio_station_title)));
    }

    public static void setButtonIcon(Context context, ImageButton button, File icon, ThemeColors colors) {
        button.setImageDrawable(new PressedEffectDrawable(context, icon, colors));
    }
}
