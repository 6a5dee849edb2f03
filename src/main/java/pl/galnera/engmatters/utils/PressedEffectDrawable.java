/*
 * Builds a StateListDrawable that shows a pressed image while the view is pressed or focused and a
 * normal image otherwise, crossfading 500 ms between them. Every constructor except the first
 * decodes SVG files through SvgDrawable. The single-file ones decode the same file twice and tint
 * each copy with a pressed or normal colour through an SRC_IN colour filter, taking the colours
 * from arguments, the stored app theme or a LayoutItem. In every constructor the empty default
 * state is added after the state-specific ones, because the first matching state wins. An
 * OutOfMemoryError during loading is logged and leaves the drawable with only the states added
 * before it.
 */
package pl.galnera.engmatters.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;

import java.io.File;
import java.lang.ref.WeakReference;

import app.svg.SvgDrawable;
import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.engmatters.controllers.dashboard.layout_schemas.model.LayoutItem;
import pl.galnera.engmatters.start_section.data.model.ThemeColors;
import pl.galnera.engmatters.start_section.data.config.app.AppInfo;

public class PressedEffectDrawable extends StateListDrawable {


    /**
     * States are matched in insertion order, so the empty default state must be added last. Added
     * first, it would match every state and the pressed, hovered and focused images would never
     * show.
     */
    public PressedEffectDrawable(final Drawable normalDrawable, final Drawable pressedDrawable) {
        // Each fade lasts 500 ms when a state's image enters or leaves.
        setExitFadeDuration(500);
        setEnterFadeDuration(500);
        // One drawable serves pressed, hovered and focused, so keyboard focus and pointer hover
        // look the same as a press.
        addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        addState(new int[]{android.R.attr.state_hovered}, pressedDrawable);
        addState(new int[]{android.R.attr.state_focused}, pressedDrawable);
        addState(new int[]{}, normalDrawable);
    }

    /**
     * Resolves svgImageUrl to a local file through AppInfo. When there is no file, the drawable
     * gets no states, only the fade durations.
     */
    public PressedEffectDrawable(final Context context, final String svgImageUrl, final int pressedColor, final int defaultColor) {

        try {
            final File localImage = AppInfo.getImageFile(svgImageUrl);
            if (localImage != null) {

                SvgDrawable svgDrawablePressed = new SvgDrawable(localImage.getAbsolutePath());
                Drawable pressedDrawable = svgDrawablePressed.getDrawable(context);
                // A failed decode ends the constructor here, leaving no states and no fade
                // durations.
                if (pressedDrawable == null) {
                    return;
                }
                // SRC_IN keeps the icon's alpha shape and replaces its colours: a black icon with
                // a red pressedColor shows as a red silhouette.
                pressedDrawable.setColorFilter(pressedColor, PorterDuff.Mode.SRC_IN);
                WeakReference<Drawable> pressedDrawableWeakRef = new WeakReference<Drawable>(pressedDrawable);

                // get() returns the drawable here, since the local pressedDrawable still holds it
                // strongly. The same object serves both pressed and focused.
                addState(new int[]{android.R.attr.state_pressed}, pressedDrawableWeakRef.get());
                addState(new int[]{android.R.attr.state_focused}, pressedDrawableWeakRef.get());
            }


            if (localImage != null) {

                // The normal image is decoded again rather than reusing pressedDrawable. One
                // Drawable carries one colour filter, so tinting it again would recolour the
                // pressed state too.
                SvgDrawable svgDrawableNormal = new SvgDrawable(localImage.getAbsolutePath());
                Drawable normalDrawable = svgDrawableNormal.getDrawable(context);
                // Returning here keeps the pressed and focused states already added but leaves no
                // default state, so an idle view draws nothing, and the fade durations stay unset.
                if (normalDrawable == null) {
                    return;
                }
                normalDrawable.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN);
                WeakReference<Drawable> normalDrawableWeakRef = new WeakReference<Drawable>(normalDrawable);
                addState(new int[]{}, normalDrawableWeakRef.get());
            }

            setEnterFadeDuration(500);
            setExitFadeDuration(500);
        } catch (OutOfMemoryError e) {
            // Only OutOfMemoryError is caught; any other exception from the file lookup or
            // decoding reaches the caller.
            Log.e("PressedEffectStateList", "LOW MEMORY, CANT LOAD SELECTOR!");

        }

    }


    /**
     * Takes two separate files and leaves them untinted: the pressed file feeds pressed and
     * focused, and the normal file feeds the default state. Either file may be null, which leaves
     * its states out.
     */
    public PressedEffectDrawable(final Context context, final File fileToImageNormal, final File fileToImagePressed) {
        try {
            if (fileToImagePressed != null) {

                SvgDrawable svgDrawablePressed = new SvgDrawable(fileToImagePressed.getAbsolutePath());
                WeakReference<Drawable> pressedDrawableWeakRef = new WeakReference<Drawable>(svgDrawablePressed.getDrawable(context));

                // No colour filter is applied here, so the file's own colours show in the pressed
                // and focused states.
                addState(new int[]{android.R.attr.state_pressed}, pressedDrawableWeakRef.get());
                addState(new int[]{android.R.attr.state_focused}, pressedDrawableWeakRef.get());
            }


            if (fileToImageNormal != null) {

                SvgDrawable svgDrawableNormal = new SvgDrawable(fileToImageNormal.getAbsolutePath());
                WeakReference<Drawable> normalDrawableWeakRef = new WeakReference<Drawable>(svgDrawableNormal.getDrawable(context));
                addState(new int[]{}, normalDrawableWeakRef.get());
            }
            setEnterFadeDuration(500);
            setExitFadeDuration(500);
        } catch (OutOfMemoryError e) {
            Log.e("PressedEffectStateList", "LOW MEMORY, CANT LOAD SELECTOR!");

        }

    }

    /**
     * Works like the two-file constructor but sizes both images first. The parameters come height
     * then width, while setSize receives width first.
     */
    public PressedEffectDrawable(final Context context, final File fileToImageNormal, final File fileToImagePressed, int height, int width) {

        try {

            if (fileToImagePressed != null) {

                SvgDrawable svgDrawablePressed = new SvgDrawable(fileToImagePressed.getAbsolutePath());
                svgDrawablePressed.setSize(width, height);
                WeakReference<Drawable> pressedDrawableWeakRef = new WeakReference<Drawable>(svgDrawablePressed.getDrawable(context));

                addState(new int[]{android.R.attr.state_pressed}, pressedDrawableWeakRef.get());
                addState(new int[]{android.R.attr.state_focused}, pressedDrawableWeakRef.get());
            }


            if (fileToImageNormal != null) {

                SvgDrawable svgDrawableNormal = new SvgDrawable(fileToImageNormal.getAbsolutePath());
                svgDrawableNormal.setSize(width, height);
                WeakReference<Drawable> normalDrawableWeakRef = new WeakReference<Drawable>(svgDrawableNormal.getDrawable(context));
                addState(new int[]{}, normalDrawableWeakRef.get());
            }
            setEnterFadeDuration(500);
            setExitFadeDuration(500);
        } catch (OutOfMemoryError e) {
            Log.e("PressedEffectStateList", "LOW MEMORY, CANT LOAD SELECTOR!");

        }
    }


    /**
     * Reads both colours from the theme held by ThisApplication's preferences when the object is
     * constructed, so a later theme change does not recolour an existing instance.
     */
    public PressedEffectDrawable(final Context context, final File fileToImage) {
        try {
            // A null file adds no states, but the fade durations below are still set.
            if (fileToImage != null) {
                ThemeColors themeColors = ThisApplication.getPreferences().getAppInfo().getThemeColors();

                SvgDrawable svgDrawablePressed = new SvgDrawable(fileToImage.getAbsolutePath());

                Drawable pressedDrawable = svgDrawablePressed.getDrawable(context);
                // Unlike the URL and LayoutItem constructors, a null decode skips only that state
                // and carries on.
                if (pressedDrawable != null) {
                    pressedDrawable.setColorFilter(themeColors.getPressedColor(), PorterDuff.Mode.SRC_IN);
                    WeakReference<Drawable> pressedDrawableWeakRef = new WeakReference<Drawable>(pressedDrawable);

                    addState(new int[]{android.R.attr.state_pressed}, pressedDrawableWeakRef.get());
                    addState(new int[]{android.R.attr.state_focused}, pressedDrawableWeakRef.get());
                }

                SvgDrawable svgDrawableNormal = new SvgDrawable(fileToImage.getAbsolutePath());

                Drawable backgroundColorDrawable = svgDrawableNormal.getDrawable(context);
                if (backgroundColorDrawable != null) {
                    backgroundColorDrawable.setColorFilter(themeColors.getNormalColor(), PorterDuff.Mode.SRC_IN);
                    WeakReference<Drawable> backgroundColorWeakRef = new WeakReference<Drawable>(backgroundColorDrawable);

                    addState(new int[]{}, backgroundColorWeakRef.get());
                }
            }

            setEnterFadeDuration(500);
            setExitFadeDuration(500);
        } catch (OutOfMemoryError e) {
            Log.e("PressedEffectStateList", "LOW MEMORY, CANT LOAD SELECTOR!");

        }

    }

    /**
     * Same as the preceding constructor but with the theme passed in; the theme is dereferenced
     * whenever fileToImage is non-null.
     */
    public PressedEffectDrawable(final Context context, final File fileToImage, final ThemeColors themeColors) {
        try {
            if (fileToImage != null) {

                SvgDrawable svgDrawablePressed = new SvgDrawable(fileToImage.getAbsolutePath());

                Drawable pressedDrawable = svgDrawablePressed.getDrawable(context);
                if (pressedDrawable != null) {
                    pressedDrawable.setColorFilter(themeColors.getPressedColor(), PorterDuff.Mode.SRC_IN);
                    WeakReference<Drawable> pressedDrawableWeakRef = new WeakReference<Drawable>(pressedDrawable);

                    addState(new int[]{android.R.attr.state_pressed}, pressedDrawableWeakRef.get());
                    addState(new int[]{android.R.attr.state_focused}, pressedDrawableWeakRef.get());
                }

                // svgDrawablePressed is reassigned to a fresh SvgDrawable, which here decodes the
                // normal image.
                svgDrawablePressed = new SvgDrawable(fileToImage.getAbsolutePath());

                Drawable backgroundColorDrawable = svgDrawablePressed.getDrawable(context);
                if (backgroundColorDrawable != null) {
                    // With SRC_IN both states share the icon's outline and differ only in colour.
                    backgroundColorDrawable.setColorFilter(themeColors.getNormalColor(), PorterDuff.Mode.SRC_IN);
                    WeakReference<Drawable> backgroundColorWeakRef = new WeakReference<Drawable>(backgroundColorDrawable);

                    addState(new int[]{}, backgroundColorWeakRef.get());
                }
            }
            setEnterFadeDuration(500);
            setExitFadeDuration(500);
        } catch (OutOfMemoryError e) {
            Log.e("PressedEffectStateList", "LOW MEMORY, CANT LOAD SELECTOR!");
        }

    }

    /**
     * Sized variant of the theme constructor; height and width reach setSize as (width, height).
     */
    public PressedEffectDrawable(final Context context, final File fileToImage, int height, int width, ThemeColors themeColors) {
        try {
            if (fileToImage != null) {

                SvgDrawable svgDrawablePressed = new SvgDrawable(fileToImage.getAbsolutePath());
                svgDrawablePressed.setSize(width, height);

                Drawable pressedDrawable = svgDrawablePressed.getDrawable(context);
                if (pressedDrawable != null) {
                    pressedDrawable.setColorFilter(themeColors.getPressedColor(), PorterDuff.Mode.SRC_IN);
                    WeakReference<Drawable> pressedDrawableWeakRef = new WeakReference<Drawable>(pressedDrawable);

                    addState(new int[]{android.R.attr.state_pressed}, pressedDrawableWeakRef.get());
                    addState(new int[]{android.R.attr.state_focused}, pressedDrawableWeakRef.get());
                }

                SvgDrawable svgDrawable = new SvgDrawable(fileToImage.getAbsolutePath());
                svgDrawable.setSize(width, height);

                Drawable backgroundColorDrawable = svgDrawable.getDrawable(context);
                if (backgroundColorDrawable != null) {
                    backgroundColorDrawable.setColorFilter(themeColors.getNormalColor(), PorterDuff.Mode.SRC_IN);
                    WeakReference<Drawable> backgroundColorWeakRef = new WeakReference<Drawable>(backgroundColorDrawable);

                    addState(new int[]{}, backgroundColorWeakRef.get());
                }
            }
            setEnterFadeDuration(500);
            setExitFadeDuration(500);
        } catch (OutOfMemoryError e) {
            Log.e("PressedEffectStateList", "LOW MEMORY, CANT LOAD SELECTOR!");

        }

    }

    /**
     * Resolves the icon from the item's image URL and tints it with the given theme. As in the URL
     * constructor, a null decode returns at once, so a failed normal decode leaves the pressed
     * states without a default.
     */
    public PressedEffectDrawable(final Context context, LayoutItem layoutItem, ThemeColors themeColors, int height, int width) {
        try {
            final File iconFile = AppInfo.getImageFile(layoutItem.getImageUrl());
            //noinspection ConstantConditions
            if (iconFile != null) {

                SvgDrawable svgDrawablePressed = new SvgDrawable(iconFile.getAbsolutePath());
                svgDrawablePressed.setSize(width, height);

                Drawable pressedDrawable = svgDrawablePressed.getDrawable(context);
                if (pressedDrawable == null) {
                    return;
                }
                pressedDrawable.setColorFilter(themeColors.getPressedColor(), PorterDuff.Mode.SRC_IN);
                WeakReference<Drawable> pressedDrawableWeakRef = new WeakReference<Drawable>(pressedDrawable);

                addState(new int[]{android.R.attr.state_pressed}, pressedDrawableWeakRef.get());
                addState(new int[]{android.R.attr.state_focused}, pressedDrawableWeakRef.get());
            }


            //noinspection ConstantConditions
            if (iconFile != null) {

                SvgDrawable svgDrawableNormal = new SvgDrawable(iconFile.getAbsolutePath());
                svgDrawableNormal.setSize(width, height);
                Drawable backgroundDrawable = svgDrawableNormal.getDrawable(context);
                if (backgroundDrawable == null) {
                    return;
                }
                backgroundDrawable.setColorFilter(themeColors.getNormalColor(), PorterDuff.Mode.SRC_IN);
                WeakReference<Drawable> backgroundWeakRef = new WeakReference<Drawable>(backgroundDrawable);
                addState(new int[]{}, backgroundWeakRef.get());
            }
            setEnterFadeDuration(500);
            setExitFadeDuration(500);
        } catch (OutOfMemoryError e) {
            Log.e("PressedEffectStateList", "LOW MEMORY, CANT LOAD SELECTOR!");

        }

    }

    /**
     * Takes its colours from the LayoutItem itself rather than from a theme, and sets no size on
     * either image.
     */
    public PressedEffectDrawable(final Context context, LayoutItem layoutItem) {
        try {
            final File iconFile = AppInfo.getImageFile(layoutItem.getImageUrl());
            //noinspection ConstantConditions
            if (iconFile != null) {

                SvgDrawable svgDrawablePressed = new SvgDrawable(iconFile.getAbsolutePath());

                Drawable pressedDrawable = svgDrawablePressed.getDrawable(context);
                if (pressedDrawable == null) {
                    return;
                }
                pressedDrawable.setColorFilter(layoutItem.getPressedColor(), PorterDuff.Mode.SRC_IN);
                WeakReference<Drawable> pressedDrawableWeakRef = new WeakReference<Drawable>(pressedDrawable);

                addState(new int[]{android.R.attr.state_pressed}, pressedDrawableWeakRef.get());
                addState(new int[]{android.R.attr.state_focused}, pressedDrawableWeakRef.get());
            }


            //noinspection ConstantConditions
            if (iconFile != null) {

                SvgDrawable svgDrawableNormal = new SvgDrawable(iconFile.getAbsolutePath());
                Drawable backgroundDrawable = svgDrawableNormal.getDrawable(context);
                if (backgroundDrawable == null) {
                    return;
                }
                backgroundDrawable.setColorFilter(layoutItem.getNormalColor(), PorterDuff.Mode.SRC_IN);
                WeakReference<Drawable> backgroundWeakRef = new WeakReference<Drawable>(backgroundDrawable);
                addState(new int[]{}, backgroundWeakRef.get());
            }
            setEnterFadeDuration(500);
            setExitFadeDuration(500);
        } catch (OutOfMemoryError e) {
            Log.e("PressedEffectStateList", "LOW MEMORY, CANT LOAD SELECTOR!");

        }

    }
}
