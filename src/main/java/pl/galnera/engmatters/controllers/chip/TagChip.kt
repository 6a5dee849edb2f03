/*
 * Builds a Material chip filled with the tag's colour, with a white outline, white text and the
 * bold font. Every entry in both colour lists holds the same colour, so the chip looks the same
 * whether it is enabled, disabled, unchecked or pressed. Nothing in the class reads or changes
 * enable.
 */
package pl.galnera.engmatters.controllers.chip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import pl.galnera.engmatters.controllers.articles.list.state.TagShort
import pl.galnera.engmatters.utils.ThemeUtils
import pl.galnera.italia.R

/**
 * Chip showing an article tag in the tag's colour
 *
 * public fields:
 *
 * - enable: Boolean = false
 */
class TagChip(context: Context, val articleTag: TagShort) : Chip(context) {

    var enable: Boolean = false

    init {
        // ColorStateList picks the first state set that matches. Each entry here has the same
        // colour, so the order of these four sets has no visible effect.
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_pressed))
        val colors = intArrayOf(ThemeUtils.colorOf(articleTag.color), ThemeUtils.colorOf(articleTag.color), ThemeUtils.colorOf(articleTag.color), ThemeUtils.colorOf(articleTag.color))
        // Opaque white gives a white outline around the tag colour.
        val strokeColors = intArrayOf(Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE)
        val strokeColorsState = ColorStateList(states, strokeColors)
        val colorState = ColorStateList(states, colors)

        setChipBackgroundColor(colorState)

        setChipStrokeColor(strokeColorsState)

        // The width is in pixels, not dp, so the outline looks thinner on denser screens.
        setChipStrokeWidth(8F)

        setTextColor(ContextCompat.getColor(context, R.color.karta_white))

        ThemeUtils.applyFont(ThemeUtils.FontStyle.bold, this)
    }
}
